// Stand-in for Minecraft's LightningEntity (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * A lightning bolt. On its first tick it is recorded in the world's events; a real (not cosmetic)
 * bolt hurts living entities near it, sets them on fire and lights fire on the struck spot. It goes
 * away after a few ticks.
 */
public class class_1538 extends class_1297 {
	private boolean cosmetic;
	private class_3222 channeler;
	private boolean struck;

	public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
		super(type, world);
	}

	public void method_29498(boolean cosmetic) {
		this.cosmetic = cosmetic;
	}

	public void method_6961(class_3222 channeler) {
		this.channeler = channeler;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!this.struck) {
			this.struck = true;
			this.strike();
		}
		if (this.field_6012 >= 3) {
			this.method_31472();
		}
	}

	private void strike() {
		class_1937 world = this.method_73183();
		world.hostRecord(String.format(java.util.Locale.ROOT, "lightning%s at (%.1f, %.1f, %.1f)",
			this.cosmetic ? " (cosmetic)" : "", this.method_23317(), this.method_23318(), this.method_23321()));
		if (this.cosmetic || !(world instanceof class_3218 sw)) {
			return;
		}
		class_2338 pos = this.method_24515();
		if (sw.method_8320(pos).method_26215() && sw.method_8320(pos.method_10074()).hostBlocksMovement()) {
			sw.method_8652(pos, class_2246.field_10036.method_9564(), 3);
		}
		class_238 area = new class_238(this.method_23317() - 3.0, this.method_23318() - 3.0, this.method_23321() - 3.0,
			this.method_23317() + 3.0, this.method_23318() + 9.0, this.method_23321() + 3.0);
		for (class_1297 e : new java.util.ArrayList<>(sw.hostEntities)) {
			if (e == this || e.method_31481() || !(e instanceof class_1309) || !e.method_5829().method_994(area)) {
				continue;
			}
			// Unlike the game, every living entity gets the same hit: no pig, villager or creeper
			// changes.
			e.method_20803(e.method_20802() + 1);
			e.method_56073(160);
			e.method_64397(sw, sw.method_48963().hostOf("lightning_bolt", this, this.channeler), 5.0F);
		}
	}
}
