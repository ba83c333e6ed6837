/*
 * Tunes the bouncy ball with maxBounces 56, gravity 0.028, flattened block bounces and extra
 * ground friction that halts a slow ball outright before the parent's friction, gravity and
 * rotation step.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public final class GolfBallProjectileEntity extends AbstractBouncyBallProjectile {

	public GolfBallProjectileEntity(class_1299<? extends GolfBallProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GolfBallProjectileEntity(class_1299<? extends GolfBallProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GolfBallProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GOLF_BALL_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GOLF_BALL.get());
	}

	@Override
	protected int maxBounces() {
		return 56;
	}

	@Override
	protected double gravity() {
		return 0.028D;
	}

	@Override
	protected class_243 adjustBounce(class_243 reflected, boolean entityHit) {
		if (!entityHit) {
			// Block bounces keep 92% of horizontal and 32% of vertical speed, so (0.5, 0.5, 0)
			// becomes (0.46, 0.16, 0); entity hits keep the reflected vector unchanged.
			return new class_243(reflected.field_1352 * 0.92D, reflected.field_1351 * 0.32D, reflected.field_1350 * 0.92D);
		}
		return reflected;
	}

	@Override
	protected void applyFrictionGravityAndRotate() {
		class_243 v = method_18798();
		if (method_24828()) {
			double lenH = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
			// Below both thresholds the ball is zeroed and the parent step is skipped for that
			// tick.
			if (lenH < 0.045D && Math.abs(v.field_1351) < 0.06D) {
				method_18800(0.0D, 0.0D, 0.0D);
				return;
			}
			// Upward motion is dropped and downward motion halved, so (0.2, 0.1, 0) becomes
			// (0.124, 0, 0).
			v = new class_243(v.field_1352 * 0.62D, Math.min(v.field_1351, 0.0D) * 0.5D, v.field_1350 * 0.62D);
			method_18799(v);
		}
		super.applyFrictionGravityAndRotate();
	}
}
