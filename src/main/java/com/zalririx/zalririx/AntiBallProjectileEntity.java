/*
 * Runs a self-contained bouncing projectile that drifts upward and moves in eight substeps per
 * tick, testing for a hit after each one. A hit turns into a reflection off the block face, or off
 * the target treated as a sphere, damped by 0.78. Entity hits also deal speed-scaled damage. Two
 * counters shared across ticks, ticksInAir and bounceCount, end the ball with a particle poof
 * after 2400 ticks or on the hit after ten bounces. Bounces and the poof effects run only on the
 * server side.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public final class AntiBallProjectileEntity extends class_1676 implements class_3856 {
    private static final int MAX_BOUNCES = 10;
    private static final double BOUNCE_DAMPING = 0.78;
    /**
     * Compared against the inherited field_6012 counter, so the owner is ignored for the first 8
     * ticks of the ball's life.
     */
    private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;
    private static final int MOVE_SUBSTEPS = 8;
    /**
     * 20 * 120 = 2400 ticks.
     */
    private static final int MAX_TICKS_IN_AIR = 20 * 120;

    private int ticksInAir;
    private int bounceCount;

    public AntiBallProjectileEntity(
            class_1299<? extends AntiBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public AntiBallProjectileEntity(class_1937 level, class_1309 shooter) {
        super(ZalririxMod.ANTI_BALL_PROJECTILE.get(), level);
        method_7432(shooter);
        class_243 eye = shooter.method_5836(1.0f);
        class_243 look = shooter.method_5720();
        // Spawns 0.3 blocks ahead of the shooter's eye along the look vector, so the ball does not
        // start inside the thrower.
        method_33574(eye.method_1019(look.method_1021(0.3)));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.ANTI_BALL.get());
    }

    // Negative gravity: the ball drifts upwards.
    @Override
    protected double method_7490() {
        return -0.042;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        if (!super.method_26958(entity)) {
            return false;
        }
        class_1297 owner = method_24921();
        // The owner is matched by comparing the identifiers that method_5667 returns, not by
        // object identity.
        if (owner != null && entity.method_5667().equals(owner.method_5667()) && this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
            return false;
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The counter is pre-incremented, so the poof happens on the 2401st tick.
        if (++ticksInAir > MAX_TICKS_IN_AIR) {
            discardWithPoof();
            return;
        }

        class_243 tickMotion = this.method_18798();
        double speed = tickMotion.method_1033();
        // An almost-still ball skips the substep loop, which would otherwise divide by a near-zero
        // speed.
        if (speed < 1.0E-6) {
            applyFrictionGravityAndRotate();
            return;
        }

        // Move in small steps so fast balls do not pass through thin targets.
        class_243 dir = tickMotion.method_1021(1.0 / speed);
        // For example, a speed of 1.6 gives eight steps of 0.2.
        double stepLen = speed / MOVE_SUBSTEPS;
        class_243 step = dir.method_1021(stepLen);

        for (int i = 0; i < MOVE_SUBSTEPS; i++) {
            // Motion is set to a single substep before the hit query, so each query covers one
            // step. The full tickMotion is put back once a hit is found or the loop ends.
            this.method_18799(step);
            class_239 hit =
                    class_1675.method_49997(this, ent -> !ent.method_7325() && method_26958(ent));
            // On a miss, the position advances by exactly one step. After eight misses, the ball
            // has travelled its full speed for this tick.
            if (hit.method_17783() == class_239.class_240.field_1333) {
                this.method_5814(this.method_23317() + step.field_1352, this.method_23318() + step.field_1351, this.method_23321() + step.field_1350);
                continue;
            }

            // Full motion is restored before bouncing, so the reflection and the damage use the
            // whole tick's velocity, not one substep.
            this.method_18799(tickMotion);
            if (hit.method_17783() == class_239.class_240.field_1331) {
                this.bounceOffEntity((class_3966) hit, tickMotion);
            } else {
                this.bounceOffBlock((class_3965) hit, tickMotion);
            }
            // A bounce past the limit discards the ball, and then no further update is applied.
            if (this.method_31481()) {
                return;
            }
            applyFrictionGravityAndRotate();
            return;
        }

        // No hit in any substep, so only the motion has to be put back. The position was already
        // moved inside the loop.
        this.method_18799(tickMotion);
        applyFrictionGravityAndRotate();
    }

    private void applyFrictionGravityAndRotate() {
        class_243 v = this.method_18798();
        // A ball moving 1.0 per tick keeps 0.995 after this scaling.
        this.method_18799(v.method_1021(0.995));
        this.method_56990();
        this.method_26962();
    }

    private void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
        if (this.method_73183().method_8608() || !(this.method_73183() instanceof class_3218 sl)) {
            return;
        }
        class_1297 target = result.method_17782();
        // Checks the target again with the same filter, so the owner grace period still applies
        // here.
        if (!method_26958(target)) {
            return;
        }

        // Ten bounces are allowed. The eleventh contact discards the ball instead of bouncing.
        if (bounceCount >= MAX_BOUNCES) {
            discardWithPoof();
            return;
        }
        bounceCount++;

        class_1297 owner = this.method_24921();
        // Damage is credited to the owner when the owner is a living entity. Otherwise the ball
        // itself is used as both direct and indirect source.
        class_1282 ds =
                owner instanceof class_1309 livingOwner
                        ? sl.method_48963().method_48811(this, livingOwner)
                        : sl.method_48963().method_48811(this, this);
        target.method_64397(sl, ds, damageForSpeed(incomingMotion.method_1033()));
        this.method_5783(class_3417.field_14640, 0.55f, 1.1f + field_5974.method_43057() * 0.15f);

        // Reflect off the target as if it were a sphere around its bounding box center.
        class_243 center = target.method_5829().method_1005();
        class_243 n = this.method_73189().method_1020(center);
        if (n.method_1027() < 1.0E-6) {
            // If the ball sits at the target's centre, it bounces straight back along its reversed
            // motion, or upward if it has no motion.
            n = incomingMotion.method_1027() > 1.0E-6 ? incomingMotion.method_1029().method_22882() : new class_243(0, 1, 0);
        } else {
            n = n.method_1029();
        }

        double dot = incomingMotion.method_1026(n);
        // Reflection is r = (v - 2(v·n)n) * 0.78. For v = (0,-1,0) and n = (0,1,0): dot = -1, so r
        // = (0,1,0) * 0.78 = (0,0.78,0).
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        if (reflected.method_1027() < 1.0E-6) {
            // A near-zero reflection would leave the ball stuck on the target, so it is pushed out
            // along the normal at 0.2 instead.
            reflected = n.method_1021(0.2);
        }
        this.method_18799(reflected);

        class_243 pos = this.method_73189();
        // Moves the ball 0.15 along the normal, so the next tick does not detect the same target
        // again at once.
        this.method_33574(pos.method_1019(n.method_1021(0.15)));

        sl.method_65096(
                class_2398.field_23190,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                4,
                0.08,
                0.08,
                0.08,
                0.01);
    }

    private void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
        if (this.method_73183().method_8608()) {
            return;
        }
        if (bounceCount >= MAX_BOUNCES) {
            discardWithPoof();
            return;
        }
        bounceCount++;

        this.method_5783(class_3417.field_15180, 0.4f, 1.2f + field_5974.method_43057() * 0.2f);

        class_2350 dir = result.method_17780();
        // The normal comes from the hit face's unit offsets, so it is always axis-aligned.
        class_243 n = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
        double dot = incomingMotion.method_1026(n);
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        if (reflected.method_1027() < 1.0E-6) {
            reflected = n.method_1021(0.15);
        }
        this.method_18799(reflected);

        class_243 hit = result.method_17784();
        // The ball is placed 0.06 off the hit point along the face normal, which keeps it outside
        // the block.
        this.method_5814(hit.field_1352 + n.field_1352 * 0.06, hit.field_1351 + n.field_1351 * 0.06, hit.field_1350 + n.field_1350 * 0.06);

        if (this.method_73183() instanceof class_3218 sl) {
            sl.method_65096(
                    class_2398.field_23190,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    3,
                    0.06,
                    0.06,
                    0.06,
                    0.01);
        }
    }

    private static float damageForSpeed(double speed) {
        // Damage is 0.5 + 2 × speed, clamped to [0.5, 12]. A speed of 1.35 gives 3.2, and 5.75 or
        // more reaches the cap of 12.
        return class_3532.method_15363(0.5f + (float) speed * 2.0f, 0.5f, 12.0f);
    }

    private void discardWithPoof() {
        // The sound and particles happen only on the server level, but the discard below runs on
        // every side.
        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 sl) {
            this.method_5783(class_3417.field_15194, 0.35f, 1.15f);
            sl.method_65096(
                    class_2398.field_11246,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    10,
                    0.15,
                    0.15,
                    0.15,
                    0.04);
        }
        this.method_31472();
    }
}
