/*
 * A bouncy-ball projectile that deals no impact damage. When it strikes a living entity, it
 * applies two effects at amplifier 0 through method_6092: one lasts POISON_TICKS (100) and the
 * other HUNGER_TICKS (120). method_7495 hands back a fresh ROTTEN_MEAT_BALL stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class RottenMeatBallProjectileEntity extends AbstractBouncyBallProjectile {
	/**
	 * Computes 20 * 5 = 100 and HUNGER_TICKS computes 20 * 6 = 120. Each is passed as the duration
	 * argument of class_1293.
	 */
	private static final int POISON_TICKS = 20 * 5;
	private static final int HUNGER_TICKS = 20 * 6;

	public RottenMeatBallProjectileEntity(class_1299<? extends RottenMeatBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public RottenMeatBallProjectileEntity(class_1299<? extends RottenMeatBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
		super(type, level, thrownStack);
	}

	/**
	 * Supplies the registered ROTTEN_MEAT_BALL_PROJECTILE type itself, so callers that have a
	 * thrower pass only level, thrower and stack.
	 */
	public RottenMeatBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
		super(ZalririxMod.ROTTEN_MEAT_BALL_PROJECTILE.get(), level, thrower, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.ROTTEN_MEAT_BALL.get());
	}

	@Override
	protected float impactDamage(double impactSpeed) {
		// Returning 0 means any damage from the hit comes from elsewhere; this ball's effect is
		// only the two status effects below.
		return 0.0F;
	}

	@Override
	protected boolean handleLivingHit(class_1309 living, class_243 incomingVelocity, class_3218 level) {
		living.method_6092(new class_1293(class_1294.field_5899, POISON_TICKS, 0));
		living.method_6092(new class_1293(class_1294.field_5903, HUNGER_TICKS, 0));
		return false;
	}
}
