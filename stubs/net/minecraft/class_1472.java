// Stand-in for Minecraft's SheepEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1472 extends class_1429 {
	private class_1767 hostColor = class_1767.field_7952;

	public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.23);
	}

	/** Sets the wool colour. */
	public void method_6631(class_1767 color) {
		this.hostColor = color;
	}

	public class_1767 hostColor() {
		return hostColor;
	}

	@Override
	protected void hostDropLoot(class_3218 world, class_1282 source) {
		if (!this.method_6109()) {
			// Unlike the game, drops ignore wool colour.
			this.hostDrop(world, class_1802.field_8748, 1 + this.method_59922().method_43048(2));
		}
	}
}
