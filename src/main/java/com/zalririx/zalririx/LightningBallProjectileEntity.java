/*
 * Defines a bouncy ball that adds one behavior to AbstractBouncyBallProjectile: after each bounce
 * it calls ZalririxLightningBall.strikeOnBounce at its current position.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public final class LightningBallProjectileEntity extends AbstractBouncyBallProjectile {

    public LightningBallProjectileEntity(class_1299<? extends LightningBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LightningBallProjectileEntity(class_1299<? extends LightningBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LightningBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LIGHTNING_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LIGHTNING_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        // Runs for every bounce whether entityHit is true or false, because the flag is ignored.
        ZalririxLightningBall.strikeOnBounce(sl, this, this.method_73189());
    }
}
