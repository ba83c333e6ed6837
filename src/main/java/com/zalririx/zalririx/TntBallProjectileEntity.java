/*
 * Bouncing projectile from the TNT ball item. Its base class counts bounces. On the bounce that
 * brings the count to four, it explodes like TNT at its own position and removes itself.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public final class TntBallProjectileEntity extends AbstractBouncyBallProjectile {

	private static final int BOUNCES_BEFORE_BOOM = 4;

	public TntBallProjectileEntity(class_1299<? extends TntBallProjectileEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public TntBallProjectileEntity(class_1299<? extends TntBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
		super(entityType, level, thrownStack);
	}

	public TntBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.TNT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.TNT_BALL.get());
	}

	@Override
	protected void afterBounce(class_3218 level, boolean entityHit) {
		// This runs after every bounce. Discarding right after the blast keeps the ball from
		// bouncing and exploding again, and the >= test still fires if the count is already past
		// four.
		if (bounceCount >= BOUNCES_BEFORE_BOOM) {
			ZalririxTntExplosions.explodeLikeTnt(level, this, method_73189());
			method_31472();
		}
	}
}
