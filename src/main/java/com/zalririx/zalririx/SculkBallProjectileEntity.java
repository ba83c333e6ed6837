/*
 * A bouncy-ball projectile that spreads field_37568 blocks on block hits. Striking a field_37570
 * block makes 10 growth attempts around it. Otherwise it places a field_37570 block on the struck
 * face, if that spot allows it, then makes 6 attempts around the new block. Both successful paths
 * play sounds, call discardWithSlimePoof and return true. A spot that can't take the block returns
 * false with nothing changed.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

public final class SculkBallProjectileEntity extends AbstractBouncyBallProjectile {
	/**
	 * These are attempt counts, not block counts: failed candidates in growSculkAround are skipped
	 * without retry.
	 */
	private static final int GROW_SPREADS_NEW = 6;
	private static final int GROW_SPREADS_ON_CATALYST = 10;

	public SculkBallProjectileEntity(
		final class_1299<? extends SculkBallProjectileEntity> type,
		final class_1937 level
	) {
		super(type, level);
	}

	public SculkBallProjectileEntity(
		final class_1299<? extends SculkBallProjectileEntity> type,
		final class_1937 level,
		final class_1799 thrownStack
	) {
		super(type, level, thrownStack);
	}

	public SculkBallProjectileEntity(final class_1937 level, final class_1309 thrower, final class_1799 thrownStack) {
		super(ZalririxMod.SCULK_BALL_PROJECTILE.get(), level, thrower, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.SCULK_BALL.get());
	}

	@Override
	protected boolean handleBlockHit(final class_3965 hit, final class_243 incomingVelocity, final class_3218 level) {
		final class_2338 hitPos = hit.method_17777();
		final class_2350 face = hit.method_17780();
		final class_2680 hitState = level.method_8320(hitPos);

		// Hitting an existing field_37570 block places nothing new, it only grows the larger
		// number of attempts around it.
		if (hitState.method_27852(class_2246.field_37570)) {
			growSculkAround(level, hitPos, GROW_SPREADS_ON_CATALYST);
			level.method_43128(null, hitPos.method_10263() + 0.5, hitPos.method_10264() + 0.5, hitPos.method_10260() + 0.5,
				class_3417.field_37357, class_3419.field_15245, 0.55F, 1.2F);
			this.discardWithSlimePoof();
			return true;
		}

		// The neighbour across the hit face, which is where the new block would go.
		final class_2338 placePos = hitPos.method_10093(face);
		final class_2680 existing = level.method_8320(placePos);
		// The same method_45474 test growSculkAround applies to each candidate; a failing spot
		// leaves the hit unconsumed.
		if (!existing.method_45474()) {
			return false;
		}

		final class_2680 catalyst = class_2246.field_37570.method_9564();
		// Also refuses when method_26184 rejects the block at that spot, so nothing is placed or
		// grown.
		if (!catalyst.method_26184(level, placePos)) {
			return false;
		}
		level.method_8652(placePos, catalyst, 11);
		final class_2498 placeSound = catalyst.method_26231();
		// Volume and pitch come from the placed block's sound group: (volume + 1) / 2 and pitch *
		// 0.8.
		level.method_43128(null, placePos.method_10263() + 0.5, placePos.method_10264() + 0.5, placePos.method_10260() + 0.5,
			placeSound.method_10598(), class_3419.field_15245, (placeSound.method_10597() + 1.0F) / 2.0F, placeSound.method_10599() * 0.8F);

		growSculkAround(level, placePos, GROW_SPREADS_NEW);

		level.method_43128(null, placePos.method_10263() + 0.5, placePos.method_10264() + 0.5, placePos.method_10260() + 0.5,
			class_3417.field_37357, class_3419.field_15245, 0.55F, 1.2F);

		this.discardWithSlimePoof();
		return true;
	}

	/**
	 * Each attempt picks an offset in a 5x3x5 box: x and z in -2..2, y in -1..1. For example,
	 * draws 4, 0 and 1 give (+2, -1, -1). The same cell can come up twice, wasting an attempt.
	 */
	private static void growSculkAround(final class_3218 level, final class_2338 center, final int attempts) {
		final class_5819 rng = level.method_8409();
		for (int i = 0; i < attempts; i++) {
			final class_2338 candidate = center.method_10069(
				rng.method_43048(5) - 2,
				rng.method_43048(3) - 1,
				rng.method_43048(5) - 2
			);
			// Positions method_24794 rejects are skipped before any block is read.
			if (!level.method_24794(candidate)) {
				continue;
			}
			final class_2680 state = level.method_8320(candidate);
			if (!state.method_45474()) {
				continue;
			}

			final class_2680 below = level.method_8320(candidate.method_10074());
			// The block underneath must be non-empty and pass method_26206 for its upward face.
			if (below.method_26215() || !below.method_26206(level, candidate.method_10074(), class_2350.field_11036)) {
				continue;
			}

			final class_2680 sculk = class_2246.field_37568.method_9564();
			// A last placement check; a failure just moves to the next attempt.
			if (sculk.method_26184(level, candidate)) {
				level.method_8652(candidate, sculk, 11);
			}
		}
	}
}
