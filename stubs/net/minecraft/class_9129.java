// Stand-in for Minecraft's RegistryByteBuf (not the real game): only what zalririx calls.
package net.minecraft;

/** A packet buffer that also carries the registries. */
public class class_9129 extends class_2540 {
	private final class_5455 registries;

	public class_9129() {
		this(class_5455.hostInstance());
	}

	public class_9129(class_5455 registries) {
		this.registries = registries;
	}

	public class_5455 method_56349() {
		return registries;
	}
}
