/*
 * Sets up the rizz ball's throw for the shared charged-throw base class. It supplies a fixed-pitch
 * sound, speed and spread values, and a factory that builds a RizzBallProjectileEntity carrying
 * the thrown stack, using the shooter when one is given.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Rizz ball — the throwable counterpart to {@link RizzBallProjectileEntity}. No damage on hit; the projectile
 * applies its effects to the struck target instead.
 */
public final class RizzBallItem extends AbstractChargedThrowableItem {

	public RizzBallItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(class_1937 level, class_1657 player) {
		// Volume and pitch are fixed, unlike the reverse bouncy ball's randomised pitch, and the
		// sound plays at the player's position.
		level.method_43128(null,
				player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_20607, class_3419.field_15254,
				0.4f, 1.35f);
	}

	@Override protected float baseSpeed()      { return 1.28f; }
	@Override protected float baseInaccuracy() { return 0.88f; }

	@Override
	protected class_1676 createProjectileEntity(class_1937 level,
	                                               @Nullable class_1309 shooter,
	                                               class_1799 stack) {
		if (shooter != null) {
			return new RizzBallProjectileEntity(level, shooter, stack);
		}
		// Without a shooter, the entity type is read from its registry handle, which throws if it
		// is read before registration has bound it.
		return new RizzBallProjectileEntity(ZalririxMod.RIZZ_BALL_PROJECTILE.get(), level, stack);
	}
}
