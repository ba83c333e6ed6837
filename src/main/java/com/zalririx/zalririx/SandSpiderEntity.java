/*
 * A spider subclass that, on its first server tick, buries itself if it stands on a sand-like
 * block. It sets a synced byte flag and drops the base of its scale attribute to 0.38. While
 * burrowed, each server tick it clears path, velocity and target. It emerges when a visible player
 * within 4.5 blocks passes the two player checks. Emerging restores scale 1.0, adds a hop, targets
 * that player and plays a sound. Unburrowed, it tugs a living player target toward itself each
 * tick. Successful melee hits add an 80-tick effect. Spawning needs a sand-like block below, and
 * removal while burrowed restores scale.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1317;
import net.minecraft.class_1324;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public final class SandSpiderEntity extends class_1628 {
	/**
	 * A tracked byte rather than a plain field, so the burrowed state reaches clients. The value 0
	 * means above ground and any non-zero value means burrowed.
	 */
	private static final class_2940<Byte> DATA_BURROWED =
		class_2945.method_12791(SandSpiderEntity.class, class_2943.field_13319);

	/**
	 * A plain field that nothing in this class persists, so each new instance tries to burrow
	 * exactly once, on its first server tick.
	 */
	private boolean burrowInitDone;

	public SandSpiderEntity(final class_1299<? extends class_1628> type, final class_1937 level) {
		super(type, level);
	}

	@Override
	protected void method_5693(final class_2945.class_9222 builder) {
		super.method_5693(builder);
		// Defaults to 0, so every spider starts unburrowed until tryEnterSandBurrow decides
		// otherwise.
		builder.method_56912(DATA_BURROWED, (byte) 0);
	}

	public boolean isBurrowedInSand() {
		return this.field_6011.method_12789(DATA_BURROWED) != 0;
	}

	private void setBurrowedInSand(final boolean burrowed) {
		this.field_6011.method_12778(DATA_BURROWED, burrowed ? (byte) 1 : (byte) 0);
	}

	/**
	 * True for the field_15466 tag or any of five listed blocks. Burrowing and the spawn check
	 * share this test, so both accept the same ground.
	 */
	private static boolean isSandLike(final class_2680 state) {
		return state.method_26164(class_3481.field_15466)
			|| state.method_27852(class_2246.field_9979)
			|| state.method_27852(class_2246.field_10344)
			|| state.method_27852(class_2246.field_10361)
			|| state.method_27852(class_2246.field_10467)
			|| state.method_27852(class_2246.field_10292);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		final class_1937 level = this.method_73183();
		// Burrowing, emerging and the pull run only on the server. Clients learn the result
		// through DATA_BURROWED.
		if (level.method_8608()) {
			return;
		}

		if (!this.burrowInitDone) {
			// The flag is set before the attempt, so a spider that isn't on sand never gets a
			// second try and stays above ground.
			this.burrowInitDone = true;
			this.tryEnterSandBurrow();
		}

		// Clearing navigation, velocity and target every tick, after super.method_5773, undoes
		// whatever the base tick set, keeping the buried spider still.
		if (this.isBurrowedInSand()) {
			this.method_5942().method_6340();
			this.method_18799(class_243.field_1353);
			this.method_5980(null);

			// Emergence needs a player within 4.5 blocks, both player checks false, and line of
			// sight via method_6057.
			final class_1657 nearest = level.method_18460(this, 4.5);
			if (nearest != null && !nearest.method_68878() && !nearest.method_7325() && this.method_6057(nearest)) {
				this.emerge(nearest);
			}
			// Returning here means a burrowed spider never pulls anyone.
			return;
		}

		final class_1309 target = this.method_5968();
		if (target instanceof class_1657 player
			&& target.method_5805()
			&& !player.method_68878()
			&& !player.method_7325()) {
			final double distSq = this.method_5858(target);
			// These are squared distances: 42.0 is about 6.48 blocks and 0.25 is 0.5 blocks. A
			// target almost on top of the spider is left alone.
			if (distSq < 42.0 && distSq > 0.25) {

				// Pull the target horizontally toward the spider and slightly down
				class_243 dir = this.method_73189().method_1020(target.method_73189());
				// Takes spider minus target with Y dropped. Example: spider at (0,64,0), target at
				// (3,65,4) gives (-3,0,-4), which normalizes to (-0.6,0,-0.8). The push is then
				// (-0.09,-0.08,-0.12).
				dir = new class_243(dir.field_1352, 0.0, dir.field_1350);
				// Skips normalizing a near-zero vector, as when the target stands straight above
				// or below the spider.
				if (dir.method_1027() > 1.0e-4) {
					dir = dir.method_1029();

					final double strength = 0.15;
					target.method_5762(dir.field_1352 * strength, -0.08, dir.field_1350 * strength);
					target.field_6037 = true;

				}
			}
		}
	}

	/**
	 * Only the block directly under the feet position counts. If it isn't sand-like, neither the
	 * flag nor the scale changes.
	 */
	private void tryEnterSandBurrow() {
		final class_1937 level = this.method_73183();
		final class_2338 feet = this.method_24515();
		final class_2680 below = level.method_8320(feet.method_10074());
		if (!isSandLike(below)) {
			return;
		}
		this.setBurrowedInSand(true);
		// The attribute can be absent, hence the null check. A base of 0.38 is undone by emerge
		// and by method_5650.
		final class_1324 scale = this.method_5996(class_5134.field_47760);
		if (scale != null) {
			scale.method_6192(0.38);
		}
	}

	private void emerge(final class_1657 player) {
		this.setBurrowedInSand(false);
		final class_1324 scale = this.method_5996(class_5134.field_47760);
		if (scale != null) {
			scale.method_6192(1.0);
		}

		// Adds 0.52 to the current vertical velocity rather than replacing it, giving a hop out of
		// the ground.
		this.method_18799(this.method_18798().method_1031(0.0, 0.52, 0.0));
		this.field_6037 = true;
		this.method_5980(player);
		// Pitch is 0.85F plus 0.2F times the float drawn from field_5974.
		this.method_5783(class_3417.field_15074, 1.0F, 0.85F + this.field_5974.method_43057() * 0.2F);
	}

	@Override
	public boolean method_6121(final class_3218 level, final class_1297 entity) {
		// The effect is added only when the base attack reports success and the target is living.
		// The base result is returned unchanged either way.
		final boolean ok = super.method_6121(level, entity);
		if (ok && entity instanceof class_1309 living) {
			living.method_6092(new class_1293(class_1294.field_5909, 80, 0, false, true, true));
		}
		return ok;
	}

	/**
	 * Regular spawn rules, plus a sand-like block below the spawn position.
	 */
	public static boolean checkSandSpiderSpawn(
		final class_1299<SandSpiderEntity> type,
		final class_5425 level,
		final class_3730 reason,
		final class_2338 pos,
		final class_5819 random) {
		// Base spawn rules run first; the block below is read only if they pass.
		if (!class_1317.method_20638(type, level, reason, pos, random)) {
			return false;
		}
		final class_2680 below = level.method_8320(pos.method_10074());
		return isSandLike(below);
	}

	@Override
	public void method_5650(final class_1297.class_5529 reason) {
		// Resets the base scale from 0.38 back to 1.0, server side only, before the base removal
		// runs.
		if (!this.method_73183().method_8608() && this.isBurrowedInSand()) {
			final class_1324 scale = this.method_5996(class_5134.field_47760);
			if (scale != null) {
				scale.method_6192(1.0);
			}
		}
		super.method_5650(reason);
	}
}
