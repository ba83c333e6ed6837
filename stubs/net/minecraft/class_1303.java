// Stand-in for Minecraft's ExperienceOrbEntity (not the real game): only what zalririx calls.
package net.minecraft;

/** An experience orb holding an amount; falls and despawns after 6000 ticks. */
public class class_1303 extends class_1297 {
	public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
		super(type, world);
	}

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		this(class_1299.field_6044, world);
		this.method_5814(x, y, z);
		this.method_36456(this.field_5974.method_43057() * 360.0F);
		this.method_18800((this.field_5974.method_43058() * 0.2 - 0.1) * 2.0, this.field_5974.method_43058() * 0.2 * 2.0, (this.field_5974.method_43058() * 0.2 - 0.1) * 2.0);
	}

	@Override
	protected double method_7490() {
		return 0.03;
	}

	@Override
	public void method_5773() {
		// No pull toward players or merging here, unlike Minecraft's orb.
		super.method_5773();
		this.method_56990();
		this.hostMove(this.method_18798());
		class_243 v = this.method_18798();
		double ground = this.method_24828() ? 0.6 : 1.0;
		this.method_18800(v.field_1352 * 0.98 * ground, v.field_1351 * 0.98, v.field_1350 * 0.98 * ground);
		if (this.field_6012 >= 6000) {
			this.method_31472();
		}
	}
}
