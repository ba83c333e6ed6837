/*
 * Defines the honey ball projectile, which latches onto the first living thing it hits and then,
 * on each server tick, drags that target toward the ball. Only the target's UUID is stored: every
 * tick it is looked up again in a box around the ball, and it is dropped when it can't be found,
 * isn't method_5805 or is more than 28 away. The pull only changes the target's velocity; the
 * ball's own flight comes from AbstractBouncyBallProjectile.
 */
package com.zalririx.zalririx;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public final class HoneyBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Upper limit on the velocity added to the target per tick.
     */
    private static final double PULL_STRENGTH = 0.24D;

    /**
     * Beyond this distance from the ball's position to the target's box centre, the latch is
     * released.
     */
    private static final double MAX_PULL_DIST = 28.0D;

    /**
     * Null means no target yet or a released one; a later living hit can latch a new target.
     */
    @Nullable
    private UUID honeyTarget;

    public HoneyBallProjectileEntity(class_1299<? extends HoneyBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public HoneyBallProjectileEntity(class_1299<? extends HoneyBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public HoneyBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.HONEY_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.HONEY_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // Only the first living hit is taken while a target is held; later hits change nothing.
        if (honeyTarget == null && living.method_5805()) {
            honeyTarget = living.method_5667();
            living.method_5783(class_3417.field_21074, 1.0F, 1.18F);
        }
        // Always false, so hitting a mob is never reported as handled, even when it becomes the
        // target.
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The pull runs after the parent tick has moved the ball, and only on a server level.
        if (!method_73183().method_8608() && method_73183() instanceof class_3218 serverLevel) {
            tickHoneyPull(serverLevel);
        }
    }

    private void tickHoneyPull(class_3218 serverLevel) {
        if (honeyTarget == null) {
            return;
        }

        class_1309 mob = findHoneyTarget(serverLevel, honeyTarget);
        // A target that can't be found in the search box or fails method_5805 clears the latch for
        // good.
        if (mob == null || !mob.method_5805()) {
            honeyTarget = null;
            return;
        }

        class_243 ball = method_73189();
        class_243 mobCenter = mob.method_5829().method_1005();
        double dist = ball.method_1022(mobCenter);
        if (dist > MAX_PULL_DIST) {
            honeyTarget = null;
            return;
        }

        class_243 toBall = ball.method_1020(mobCenter);
        double len = toBall.method_1033();
        // Below 0.2 no push is applied, which also avoids dividing by a near-zero length.
        if (len > 0.2D) {
            // The unit vector toward the ball is scaled by min(0.24, len × 0.07): at 2.0 away the
            // push is 0.14, and from about 3.43 on it is capped at 0.24.
            class_243 add = toBall.method_1021(1.0D / len).method_1021(Math.min(PULL_STRENGTH, len * 0.07D));
            mob.method_18799(mob.method_18798().method_1019(add));
            // field_6037 is set so the changed velocity is not limited to this side.
            mob.field_6037 = true;
        }

        // Every fifth tick, three particles appear halfway between the target's centre and the
        // ball.
        if ((field_6012 % 5) == 0) {
            class_243 mid = mobCenter.method_1019(ball).method_1021(0.5D);
            serverLevel.method_65096(class_2398.field_20534, mid.field_1352, mid.field_1351, mid.field_1350, 3, 0.15D, 0.15D, 0.15D, 0.01D);
        }
    }

    @Nullable
    private class_1309 findHoneyTarget(class_3218 serverLevel, UUID id) {
        // The box is grown by 32 so that any target within the 28 pull limit is found; this is a
        // linear scan over the living entities in it.
        class_238 box = method_5829().method_1014(32.0D);
        for (class_1309 e : serverLevel.method_18467(class_1309.class, box)) {
            if (e.method_5667().equals(id)) {
                return e;
            }
        }
        return null;
    }
}
