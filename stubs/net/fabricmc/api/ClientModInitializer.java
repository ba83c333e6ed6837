// Stand-in for Fabric Loader's API (not the real library): only what zalririx calls.
package net.fabricmc.api;

/** The mod's client entrypoint. */
@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
