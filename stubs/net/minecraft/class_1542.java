// Stand-in for Minecraft's ItemEntity (not the real game): only what zalririx calls.
package net.minecraft;

/** A dropped stack: pickup delay, simple gravity with ground stop, player pickup, despawn after 6000 ticks. */
public class class_1542 extends class_1297 {
	private static final int NEVER = 32767;
	private class_1799 stack = class_1799.field_8037;
	private int pickupDelay;
	private int itemAge;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
		super(type, world);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6052, world);
		this.method_5814(x, y, z);
		this.method_36456(this.field_5974.method_43057() * 360.0F);
		this.method_18800(this.field_5974.method_43058() * 0.2 - 0.1, 0.2, this.field_5974.method_43058() * 0.2 - 0.1);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return this.stack;
	}

	public void method_6979(class_1799 stack) {
		this.stack = stack;
	}

	public void method_6982(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	/** Default pickup delay (10 ticks). */
	public void method_6988() {
		this.pickupDelay = 10;
	}

	/** Who threw it (not kept: nothing reads it). */
	public void method_6981(class_1297 thrower) {
	}

	@Override
	protected double method_7490() {
		return 0.04;
	}

	@Override
	public void method_5773() {
		if (this.stack.method_7960()) {
			this.method_31472();
			return;
		}
		super.method_5773();
		if (this.pickupDelay > 0 && this.pickupDelay != NEVER) {
			this.pickupDelay--;
		}
		this.method_56990();
		this.hostMove(this.method_18798());
		class_243 v = this.method_18798();
		double ground = this.method_24828() ? 0.6 : 1.0;
		// On the ground this stub only slows the item, unlike Minecraft, which also reverses and
		// halves a downward vertical speed so the item bounces.
		this.method_18800(v.field_1352 * 0.98 * ground, v.field_1351 * 0.98, v.field_1350 * 0.98 * ground);
		if (++this.itemAge >= 6000) {
			this.method_31472();
			return;
		}
		// In this stub the item scans for players itself and never merges with nearby equal
		// stacks, unlike Minecraft, where the player's collision starts the pickup and dropped
		// items merge.
		if (this.pickupDelay == 0 && this.method_73183() instanceof class_3218) {
			this.tryPickup();
		}
	}

	private void tryPickup() {
		class_238 reach = this.method_5829();
		for (class_1297 e : new java.util.ArrayList<>(this.method_73183().hostEntities)) {
			if (e instanceof class_1657 player && player.method_5805() && !player.method_7325()
					&& player.method_5829().method_1009(1.0, 0.5, 1.0).method_994(reach)) {
				player.method_31548().method_7394(this.stack);
				if (this.stack.method_7960()) {
					this.method_73183().hostRecord("pickup: " + player.hostName() + " picked up " + this.hostName());
					this.method_31472();
					return;
				}
			}
		}
	}
}
