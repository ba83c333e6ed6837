/*
 * Makes a bouncy ball projectile that re-aims itself after every bounce. It searches a box around
 * itself for the nearest entity that is neither a player nor its owner, then points its velocity
 * at that entity's box centre. It keeps its current speed, with a floor so it does not stall, and
 * the rest of the bounce handling comes from the base class.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class SmartBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * The search box is grown by this amount on every side, and the squared range also caps the
     * accepted distance.
     */
    private static final double AIM_RANGE = 18.0;

    public SmartBallProjectileEntity(
            class_1299<? extends SmartBallProjectileEntity> type,
            class_1937 level
    ) {
        super(type, level);
    }

    public SmartBallProjectileEntity(
            class_1299<? extends SmartBallProjectileEntity> type,
            class_1937 level,
            class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public SmartBallProjectileEntity(
            class_1937 level,
            class_1309 shooter,
            class_1799 thrownStack
    ) {
        super(ZalririxMod.SMART_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.SMART_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 level, boolean entityHit) {
        aimNearestMob(level);
    }

    private void aimNearestMob(class_3218 level) {
        class_1297 owner = method_24921();
        class_238 box = method_5829().method_1014(AIM_RANGE);
        class_1309 best = null;
        // Starting at the squared range rejects entities in the box corners that lie farther than
        // 18 away, such as one 20 blocks off diagonally.
        double bestD = AIM_RANGE * AIM_RANGE;
        class_243 p = method_73189();
        // The owner and all players are filtered out, so the ball never homes back onto its
        // thrower.
        for (class_1309 e : level.method_8390(class_1309.class, box, liv -> liv.method_5805() && liv != owner
                && !(liv instanceof class_1657))) {
            double dsq = e.method_5707(p);
            // The strict comparison keeps the first entity found when two are at the same
            // distance.
            if (dsq < bestD) {
                bestD = dsq;
                best = e;
            }
        }
        if (best == null) {
            return;
        }
        class_243 to = best.method_5829().method_1005().method_1020(p);
        // A near-zero offset means the ball is already at the target's centre, so it has no
        // direction to normalize.
        if (to.method_1027() < 1.0e-8) {
            return;
        }
        // Speed is kept but never drops below 0.38; a ball moving at 0.2 is relaunched at 0.38.
        double spd = Math.max(0.38, this.method_18798().method_1033());
        this.method_18799(to.method_1029().method_1021(spd));
    }
}
