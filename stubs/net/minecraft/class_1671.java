// Stand-in for Minecraft's FireworkRocketEntity (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * A flying firework rocket holding its stack: it speeds up and rises each tick and explodes
 * (recorded in the world's events; living entities within 5 blocks are hurt when it has explosions)
 * after its lifetime, which comes from the stack's flight duration.
 */
public class class_1671 extends class_1676 implements class_3856 {
	private class_1799 stack = class_1799.field_8037;
	private int life;
	private int lifeTime = 20;

	public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
		super(type, world);
	}

	public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6133, world);
		this.method_5814(x, y, z);
		this.stack = stack.method_7972();
		int flight = 1;
		class_9284 fw = stack.method_58694(class_9334.field_49616);
		if (fw != null) {
			flight += fw.comp_2391();
		}
		this.method_18800(this.field_5974.method_43059() * 0.001, 0.05, this.field_5974.method_43059() * 0.001);
		this.lifeTime = 10 * flight + this.field_5974.method_43048(6) + this.field_5974.method_43048(7);
	}

	@Override
	public class_1799 method_7495() {
		return this.stack.method_7960() ? new class_1799(class_1802.field_8639) : this.stack;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		class_243 v = this.method_18798();
		this.method_18800(v.field_1352 * 1.15, v.field_1351 + 0.04, v.field_1350 * 1.15);
		class_243 nv = this.method_18798();
		this.method_5814(this.method_23317() + nv.field_1352, this.method_23318() + nv.field_1351, this.method_23321() + nv.field_1350);
		this.method_26962();
		if (++this.life > this.lifeTime && !this.method_31481()) {
			this.explode();
		}
	}

	private void explode() {
		class_1937 world = this.method_73183();
		class_9284 fw = this.stack.method_58694(class_9334.field_49616);
		int explosions = fw == null ? 0 : fw.comp_2392().size();
		world.hostRecord(String.format(java.util.Locale.ROOT, "firework rocket exploded at (%.1f, %.1f, %.1f) with %d explosion(s)",
			this.method_23317(), this.method_23318(), this.method_23321(), explosions));
		if (explosions > 0 && world instanceof class_3218 sw) {
			float damage = 5.0F + explosions * 2;
			for (class_1297 e : new java.util.ArrayList<>(sw.hostEntities)) {
				if (e instanceof class_1309 && !e.method_31481() && e.method_5858(this) <= 25.0) {
					// Unlike the game, damage is not scaled by distance and walls do not block it.
					e.method_64397(sw, sw.method_48963().hostOf("fireworks", this, this.method_24921()), damage);
				}
			}
		}
		this.method_31472();
	}
}
