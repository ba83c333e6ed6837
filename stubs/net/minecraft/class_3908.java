// Stand-in for Minecraft's NamedScreenHandlerFactory (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_3908 {
	/** getDisplayName */
	class_2561 method_5476();

	/** createMenu */
	class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
