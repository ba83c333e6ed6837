/*
 * When the ball hits a block, it gathers item entities near the impact point into the thrower's
 * inventory, plays a sound there and removes itself. Collection needs an owner that is a
 * class_1657 for which method_7325 is false. Any other owner, or none, removes the ball with
 * nothing collected and no sound. Living hits fall through to AbstractBouncyBallProjectile's
 * handling.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/** On block hit, moves nearby item entities into the owning player's inventory. */
public final class BundleBallProjectileEntity extends AbstractBouncyBallProjectile {

    /**
     * Half-width of the search cube. The box is 9 blocks per side around the exact hit point, so
     * its corners reach about 7.8 blocks away.
     */
    private static final double PULL_RADIUS = 4.5;

    public BundleBallProjectileEntity(class_1299<? extends BundleBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public BundleBallProjectileEntity(
            class_1299<? extends BundleBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public BundleBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.BUNDLE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.BUNDLE_BALL.get());
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 sl) {
        class_243 loc = result.method_17784();
        // The box starts at zero size and grows by PULL_RADIUS on each side. For example, a hit at
        // (10, 64, 10) searches x and z from 5.5 to 14.5 and y from 59.5 to 68.5.
        class_238 box = new class_238(loc, loc).method_1014(PULL_RADIUS);
        class_1297 owner = method_24921();
        if (owner instanceof class_1657 p && !p.method_7325()) {
            for (class_1542 ent : sl.method_18467(class_1542.class, box)) {
                // Skips entities already removed, including any removed earlier in this same loop.
                if (ent.method_31481()) {
                    continue;
                }
                class_1799 stack = ent.method_6983();
                // An item is removed only once the inventory took all of it; empty stacks and
                // failed or partial inserts leave the entity, with what is left, in the world.
                if (stack.method_7960() || !p.method_31548().method_7394(stack) || !stack.method_7960()) {
                    continue;
                }
                ent.method_31472();
            }
            // The sound plays once per qualifying hit, even when no item was picked up.
            sl.method_43128(
                    null,
                    loc.field_1352,
                    loc.field_1351,
                    loc.field_1350,
                    class_3417.field_34376,
                    class_3419.field_15248,
                    0.55F,
                    1.05F);
        }
        // Runs on every block hit, so this ball never bounces off a block, whether or not
        // collection happened.
        discardWithSlimePoof();
        return true;
    }
}
