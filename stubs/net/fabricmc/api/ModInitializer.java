// Stand-in for Fabric Loader's API (not the real library): only what zalririx calls.
package net.fabricmc.api;

/** The mod's main entrypoint. */
@FunctionalInterface
public interface ModInitializer {
	void onInitialize();
}
