/*
 * Makes a bouncy ball projectile whose impact damage is the base speed-based damage times five,
 * clamped to between 0.5 and 60.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3532;

/** Bouncy ball projectile with multiplied impact damage. */
public final class SpikyBallProjectileEntity extends AbstractBouncyBallProjectile {

    private static final float DAMAGE_MULT = 5.0F;
    private static final float MAX_SPIKY_DAMAGE = 60.0F;

    public SpikyBallProjectileEntity(class_1299<? extends SpikyBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public SpikyBallProjectileEntity(class_1299<? extends SpikyBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public SpikyBallProjectileEntity(class_1937 level, class_1309 owner, class_1799 thrownStack) {
        super(ZalririxMod.SPIKY_BALL_PROJECTILE.get(), level, owner, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Always reports a new plain spiky ball, regardless of the stack it was thrown with.
        return new class_1799(ZalririxMod.SPIKY_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        float base = damageForSpeed(incomingSpeed);
        // Example: base 4 gives 20; base 15 gives 75, cut to 60; base 0 is raised to 0.5, so a hit
        // never deals less than 0.5.
        return class_3532.method_15363(base * DAMAGE_MULT, 0.5F, MAX_SPIKY_DAMAGE);
    }
}
