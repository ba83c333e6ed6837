/*
 * Keeps a star ball moving at constant speed. Gravity is zero, afterFriction returns the velocity
 * unchanged, and adjustBounce scales each reflected velocity back up so bounces cost no speed. The
 * base limits are raised to 200 bounces and 200,000 ticks in the air, and onLivingHitAfterDamage
 * adds Wither to a living target that is hit.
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

/**
 * Star ball projectile: extremely high energy retention, Wither II (8s) on direct hit.
 */
public final class StarBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Eight seconds at 20 ticks per second.
     */
    private static final int WITHER_DURATION_TICKS = 20 * 8;
    /**
     * Amplifier 1 is effect level II.
     */
    private static final int WITHER_AMPLIFIER = 1;

    public StarBallProjectileEntity(class_1299<? extends StarBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public StarBallProjectileEntity(class_1299<? extends StarBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public StarBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.STAR_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.STAR_BALL.get());
    }

    @Override
    protected int maxBounces() {
        return 200;
    }

    @Override
    protected int maxTicksInAir() {
        // About 10,000 seconds, near 2.8 hours, at 20 ticks per second.
        return 200_000;
    }

    @Override
    protected double gravity() {
        return 0.0D;
    }

    @Override
    protected void applyFrictionGravityAndRotate() {
        // No gravity term is added in this override; the velocity only passes through
        // afterFriction, which returns it unchanged, before the two further entity calls.
        class_243 velocity = afterFriction(this.method_18798());
        this.method_18799(velocity);
        this.method_56990();
        this.method_26962();
    }

    @Override
    protected class_243 afterFriction(class_243 velocity) {
        return velocity;
    }

    @Override
    protected class_243 adjustBounce(class_243 reflected, boolean entityHit) {
        // Each bounce multiplies speed by about 1.28, the inverse of BOUNCE_DAMPING, so the ball
        // keeps its speed from bounce to bounce.
        return reflected.method_1021(1.2820513248443604D);
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // The projectile itself is passed as the effect's source entity.
        living.method_37222(new class_1293(class_1294.field_5920, WITHER_DURATION_TICKS, WITHER_AMPLIFIER), this);
    }
}
