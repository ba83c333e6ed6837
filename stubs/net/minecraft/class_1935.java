// Stand-in for Minecraft's ItemConvertible (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_1935 {
	/** The item for this thing: an item is itself; a block gives its block item (air when it has none). */
	default class_1792 method_8389() {
		class_1792 item = class_1747.hostItemForBlock(this);
		return item != null ? item : class_1802.field_8162;
	}
}
