// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public final class FabricItemGroup {
	private FabricItemGroup() {
	}

	/** A builder of an item group (icon, name, entries in order). */
	public static class_1761.class_7913 builder() {
		return new class_1761.class_7913();
	}
}
