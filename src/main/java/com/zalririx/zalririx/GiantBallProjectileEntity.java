/*
 * A heavy bouncy ball: its velocity shrinks by an extra factor after friction, and impact damage
 * is the shared speed-based value times 18. After damage, any target that is not a class_1657 gets
 * a method_6005 call built from the ball's horizontal travel.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class GiantBallProjectileEntity extends AbstractBouncyBallProjectile {

	private static final float DAMAGE_MULTIPLIER = 18.0F;
	private static final double KNOCKBACK_STRENGTH = 2.65D;

	public GiantBallProjectileEntity(class_1299<? extends GiantBallProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GiantBallProjectileEntity(class_1299<? extends GiantBallProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GiantBallProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GIANT_BALL_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GIANT_BALL.get());
	}

	@Override
	protected class_243 afterFriction(class_243 velocity) {
		// Scales the velocity by 0.9 on each call, so (1.0, 0.5, 0) becomes (0.9, 0.45, 0).
		return velocity.method_1021(0.9D);
	}

	@Override
	protected float impactDamage(double incomingSpeed) {
		// For example, if damageForSpeed returns 0.5 the hit is worth 9.0.
		return damageForSpeed(incomingSpeed) * DAMAGE_MULTIPLIER;
	}

	@Override
	protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 world) {
		if (living instanceof class_1657) {
			return;
		}
		// Dropping the y component makes the method_6005 direction depend only on horizontal
		// travel; a purely vertical hit fails the 1.0E-6 check below and gets no call.
		class_243 h = new class_243(incomingMotion.field_1352, 0.0D, incomingMotion.field_1350);
		if (h.method_1027() > 1.0E-6D) {
			h = h.method_1029();
			living.method_6005(KNOCKBACK_STRENGTH, -h.field_1352, -h.field_1350);
		}
	}
}
