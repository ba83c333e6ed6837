/*
 * Sets up the rotten meat ball's throw for the shared charged-throw base class. It supplies a
 * quiet fixed-pitch sound, speed and spread values, and a factory that builds a
 * RottenMeatBallProjectileEntity carrying the thrown stack.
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
 * Rotten meat ball throwable. Uses the shared {@link AbstractChargedThrowableItem} for throwing — only the
 * projectile type, throw sound, speed and inaccuracy differ.
 */
public final class RottenMeatBallItem extends AbstractChargedThrowableItem {

	public RottenMeatBallItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(class_1937 level, class_1657 player) {
		// Volume 0.22 is the quietest of the shown throw sounds, against 0.4 and 0.45 for the
		// others.
		level.method_43128(null,
				player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_23671, class_3419.field_15254,
				0.22f, 1.1f);
	}

	/**
	 * This is the lowest base speed among the shown throwables, and the inaccuracy equals the
	 * reverse bouncy ball's 0.9.
	 */
	@Override protected float baseSpeed()        { return 1.15f; }
	@Override protected float baseInaccuracy()   { return 0.9f; }

	@Override
	protected class_1676 createProjectileEntity(class_1937 level,
	                                               @Nullable class_1309 shooter,
	                                               class_1799 stack) {
		if (shooter != null) {
			return new RottenMeatBallProjectileEntity(level, shooter, stack);
		}
		// A throw without a shooter uses the registered projectile type, whose handle throws if it
		// is read before registration binds it.
		return new RottenMeatBallProjectileEntity(ZalririxMod.ROTTEN_MEAT_BALL_PROJECTILE.get(), level, stack);
	}
}
