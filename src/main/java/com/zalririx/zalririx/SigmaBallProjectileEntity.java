/*
 * A bouncy-ball projectile with zero impact damage whose only effect is on class_3222 targets. On
 * such a hit it applies SigmaBallKitHelper's kit, plays a sound at the player, removes itself with
 * method_31472 and returns true. Any other living target returns false with nothing done.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class SigmaBallProjectileEntity extends AbstractBouncyBallProjectile {
	public SigmaBallProjectileEntity(
		final class_1299<? extends SigmaBallProjectileEntity> type,
		final class_1937 level
	) {
		super(type, level);
	}

	public SigmaBallProjectileEntity(
		final class_1299<? extends SigmaBallProjectileEntity> type,
		final class_1937 level,
		final class_1799 thrownStack
	) {
		super(type, level, thrownStack);
	}

	public SigmaBallProjectileEntity(final class_1937 level, final class_1309 thrower, final class_1799 thrownStack) {
		super(ZalririxMod.SIGMA_BALL_PROJECTILE.get(), level, thrower, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.SIGMA_BALL.get());
	}

	@Override
	protected float impactDamage(final double impactSpeed) {
		return 0.0F;
	}

	@Override
	protected boolean handleLivingHit(final class_1309 living, final class_243 incomingVelocity, final class_3218 level) {
		if (living instanceof class_3222 player) {
			SigmaBallKitHelper.apply(player, level);
			level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15191, class_3419.field_15248, 0.9F, 1.0F);
			// Removal right after apply means one ball hands out the kit at most once.
			this.method_31472();
			return true;
		}
		return false;
	}
}
