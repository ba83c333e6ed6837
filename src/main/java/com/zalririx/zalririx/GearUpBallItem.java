/*
 * Supplies the per-ball settings AbstractChargedThrowableItem needs to throw a
 * GearUpBallProjectileEntity: a throw sound, base speed 0.7, base inaccuracy 0.88 and the
 * projectile factory.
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

public final class GearUpBallItem extends AbstractChargedThrowableItem {

	public GearUpBallItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	protected void playThrowSound(class_1937 world, class_1657 player) {
		// This goes through method_60511 rather than the method_43128 call that the other ball
		// items here make.
		world.method_60511(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_21866,
			class_3419.field_15254,
			0.5F,
			1.1F
		);
	}

	@Override
	protected float baseSpeed() {
		return 0.7F;
	}

	@Override
	protected float baseInaccuracy() {
		return 0.88F;
	}

	@Override
	protected class_1676 createProjectileEntity(class_1937 world, @Nullable class_1309 shooter, class_1799 stack) {
		// With a shooter, the three-argument constructor fills in the registered type itself;
		// without one, GEAR_UP_BALL_PROJECTILE is passed in directly.
		if (shooter != null) {
			return new GearUpBallProjectileEntity(world, shooter, stack);
		}
		return new GearUpBallProjectileEntity(ZalririxMod.GEAR_UP_BALL_PROJECTILE.get(), world, stack);
	}
}
