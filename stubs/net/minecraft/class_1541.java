// Stand-in for Minecraft's TntEntity (not the real game): only what zalririx calls.
package net.minecraft;

/** Primed TNT: falls, counts its fuse down each tick and explodes through the world at 0. */
public class class_1541 extends class_1297 {
	private int fuse = 80;

	public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
		super(type, world);
	}

	public void method_6967(int fuse) {
		this.fuse = fuse;
	}

	@Override
	protected double method_7490() {
		return 0.04;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		this.method_56990();
		this.hostMove(this.method_18798());
		class_243 v = this.method_18798().method_1021(0.98);
		if (this.method_24828()) {
			v = new class_243(v.field_1352 * 0.7, v.field_1351 * -0.5, v.field_1350 * 0.7);
		}
		this.method_18799(v);
		this.fuse--;
		if (this.fuse <= 0) {
			this.method_31472();
			if (this.method_73183() instanceof class_3218) {
				this.method_73183().method_8437(this, this.method_23317(), this.method_23318() + this.method_17682() / 16.0, this.method_23321(), 4.0F,
					class_1937.class_7867.field_40891);
			}
		}
	}
}
