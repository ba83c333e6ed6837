/*
 * Turns the first block hit into a fixed bomb. handleBlockHit sets stuck, zeroes motion, starts a
 * 40-tick fuse and nudges the ball just off the struck face. From then on,
 * applyFrictionGravityAndRotate holds the velocity at zero, and tickExtra counts the fuse down on
 * the server only, calling ZalririxTntExplosions.explodeLikeTnt at this position and removing the
 * entity when the fuse runs out. Until the ball sticks, tickExtra returns true and movement is
 * left to the base class.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

/**
 * Sticky TNT: on block hit it adheres in place and primes a normal TNT-sized explosion after {@link #FUSE_TICKS}.
 */
public final class StickyTntBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Two seconds at 20 ticks per second.
     */
    private static final int FUSE_TICKS = 40;

    /**
     * Set on the first block hit and never cleared in this class.
     */
    private boolean stuck;
    /**
     * Meaningful only while stuck: handleBlockHit arms it and tickExtra decrements it.
     */
    private int fuseTicks;

    public StickyTntBallProjectileEntity(
            class_1299<? extends StickyTntBallProjectileEntity> type,
            class_1937 level
    ) {
        super(type, level);
    }

    public StickyTntBallProjectileEntity(
            class_1299<? extends StickyTntBallProjectileEntity> type,
            class_1937 level,
            class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public StickyTntBallProjectileEntity(
            class_1937 level,
            class_1309 shooter,
            class_1799 thrownStack
    ) {
        super(ZalririxMod.STICKY_TNT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.STICKY_TNT_BALL.get());
    }

    @Override
    protected boolean tickExtra() {
        if (this.stuck) {
            // The client copy never counts down or explodes; only the server ends the fuse.
            if (this.method_73183().method_8608()) {
                return false;
            }
            if (!(this.method_73183() instanceof class_3218 serverLevel)) {
                return false;
            }
            // Pre-decrement: starting at 40, the 40th stuck server tick brings it to 0 and fires.
            if (--this.fuseTicks <= 0) {
                // Explodes at the ball's own position, with this entity passed along.
                ZalririxTntExplosions.explodeLikeTnt(serverLevel, this, this.method_73189());
                this.method_31472();
            }
            // Every stuck tick returns false, whether or not the fuse fired.
            return false;
        }
        return true;
    }

    @Override
    protected void applyFrictionGravityAndRotate() {
        if (this.stuck) {
            // Zeroing the velocity on every tick holds a stuck ball in place instead of letting
            // the base step move it.
            this.method_18799(class_243.field_1353);
            return;
        }
        super.applyFrictionGravityAndRotate();
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 serverLevel) {
        // Later block hits while stuck change nothing and do not restart the fuse.
        if (this.stuck) {
            return true;
        }
        this.stuck = true;
        this.method_18799(class_243.field_1353);
        this.fuseTicks = FUSE_TICKS;

        class_243 hit = result.method_17784();
        class_2350 dir = result.method_17780();
        class_243 normal = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
        // Offset 0.08 along the face normal so the ball rests just outside the block: a hit at y
        // 64.0 on the top face puts it at y 64.08.
        this.method_5814(hit.field_1352 + normal.field_1352 * 0.08D, hit.field_1351 + normal.field_1351 * 0.08D, hit.field_1350 + normal.field_1350 * 0.08D);
        return true;
    }
}
