/*
 * Charged throwable item thrown at base speed 1.28 with inaccuracy 0.88. It plays its throw sound
 * at the player's position and spawns a RainbowBallProjectileEntity that carries the thrown stack.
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

public final class RainbowBallItem extends AbstractChargedThrowableItem {

	public RainbowBallItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(class_1937 level, class_1657 player) {
		level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_26980, class_3419.field_15254, 0.4F, 1.35F);
	}

	@Override
	protected float baseSpeed() {
		return 1.28F;
	}

	@Override
	protected float baseInaccuracy() {
		return 0.88F;
	}

	@Override
	protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
		// With a shooter the projectile is built from it, and with null the constructor taking the
		// registered projectile type is used instead.
		if (shooter != null) {
			return new RainbowBallProjectileEntity(level, shooter, stack);
		}
		return new RainbowBallProjectileEntity(ZalririxMod.RAINBOW_BALL_PROJECTILE.get(), level, stack);
	}
}
