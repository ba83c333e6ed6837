/*
 * A ball whose only special behaviour fires in afterBounce, and only when bounceCount is exactly
 * 1. A coin flip from the level's random source then either spawns a class_1541 at the ball's
 * position or drops an item stack there. Either way, method_31472 is called on the ball
 * afterwards.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public final class LuckyBallProjectileEntity extends AbstractBouncyBallProjectile {
    public LuckyBallProjectileEntity(class_1299<? extends LuckyBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LuckyBallProjectileEntity(class_1299<? extends LuckyBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LuckyBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LUCKY_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LUCKY_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 level, boolean wasEntityHit) {
        // Any count other than 1 leaves at once. Unlike the meat ball, this override never calls
        // super.afterBounce, on any path.
        if (bounceCount != 1) {
            return;
        }
        // The position is read once, up front, so both outcomes use the same spot.
        double x = method_23317();
        double y = method_23318();
        double z = method_23321();
        // A fair coin flip between primed TNT and an enchanted golden apple dropped at the bounce
        // point.
        if (level.method_8409().method_43056()) {
            class_1541 tnt = new class_1541(class_1299.field_6063, level);
            tnt.method_5814(x, y, z);
            // 50 is passed to method_6967 before method_8649 adds the entity to the level.
            tnt.method_6967(50);
            level.method_8649(tnt);
        } else {
            class_1799 apple = new class_1799(class_1802.field_8367);
            class_1542 drop = new class_1542(level, x, y, z, apple);
            // The dropped stack is given motion (0, 0.12, 0): straight up, with no sideways
            // scatter.
            drop.method_18800(0.0, 0.12, 0.0);
            level.method_8649(drop);
        }
        // Reached after either branch, so the ball's own method_31472 follows whichever result
        // came up.
        method_31472();
    }
}
