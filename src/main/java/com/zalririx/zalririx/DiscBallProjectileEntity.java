/*
 * A ball that keeps bouncing and speeds up off blocks. infiniteBounces returns true for every
 * instance. adjustBounce divides out the shared BOUNCE_DAMPING, then scales by 1.06 for block hits
 * or 1.0 for entity hits. afterBounce plays a sound with random pitch after each bounce.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class DiscBallProjectileEntity extends AbstractBouncyBallProjectile {
    public DiscBallProjectileEntity(class_1299<? extends DiscBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DiscBallProjectileEntity(class_1299<? extends DiscBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public DiscBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.DISC_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.DISC_BALL.get());
    }

    @Override
    protected boolean infiniteBounces() {
        // Fixed true; no state here changes it, so the flag holds for the ball's whole life.
        return true;
    }

    @Override
    protected class_243 adjustBounce(class_243 reflected, boolean hitEntity) {
        // Block bounces add 6% speed each time, so ten wall hits give about 1.79 times the speed;
        // bounces off entities keep their speed. The base damping is undone first.
        double speedBoost = hitEntity ? 1.0 : 1.06;
        // For an entity hit this returns the reflected velocity divided by BOUNCE_DAMPING. For a
        // block hit that result is also multiplied by 1.06.
        return reflected.method_1021(speedBoost / BOUNCE_DAMPING);
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean hitEntity) {
        // Pitch ranges from 0.55 up to just under 1.9, so repeated bounces sound different.
        float pitch = 0.55f + serverLevel.method_8409().method_43057() * 1.35f;
        serverLevel.method_60511(
            null,
            method_23317(),
            method_23318(),
            method_23321(),
            class_3417.field_14725,
            class_3419.field_15254,
            0.4f,
            pitch
        );
    }
}
