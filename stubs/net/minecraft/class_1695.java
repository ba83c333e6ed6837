// Stand-in for Minecraft's MinecartEntity (not the real game): the host summons it, zalririx never names it.
package net.minecraft;

/** A minecart off its rails: it falls and stands, and projectiles can hit it though it is not living. */
public class class_1695 extends class_1297 {
	public class_1695(class_1299<? extends class_1695> type, class_1937 world) {
		super(type, world);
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
		this.method_18799(this.method_18798().method_1021(0.95));
	}

	@Override
	public boolean method_5863() {
		return !this.method_31481();
	}
}
