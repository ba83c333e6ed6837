/*
 * On the bounce where bounceCount is exactly 1, this ball rolls one of four equally likely
 * outcomes at its own position, then removes itself. It spawns the entity named tnt with
 * method_6967(45), drops the stack named apple with a small upward motion, spawns six class_1303
 * entities valued 4 to 8, or gives living entities within 4 blocks a class_1293 built from 80 and
 * 0.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/** On first bounce: random small chaos (see {@link #afterBounce}). */
public final class ChaosBallProjectileEntity extends AbstractBouncyBallProjectile {

    public ChaosBallProjectileEntity(class_1299<? extends ChaosBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public ChaosBallProjectileEntity(
            class_1299<? extends ChaosBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public ChaosBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.CHAOS_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.CHAOS_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        // Any other count returns early and leaves the ball in play, so the outcome fires at most
        // once per ball.
        if (bounceCount != 1) {
            return;
        }
        double x = method_23317();
        double y = method_23318();
        double z = method_23321();
        // method_43048(4) yields 0 to 3, giving each case a one-in-four chance; 3 falls to the
        // default case.
        int roll = sl.method_8409().method_43048(4);
        switch (roll) {
            case 0 -> {
                class_1541 tnt = new class_1541(class_1299.field_6063, sl);
                // The new entity is placed at the ball's position before it is added to the level.
                tnt.method_5814(x, y, z);
                tnt.method_6967(45);
                sl.method_8649(tnt);
            }
            case 1 -> {
                class_1799 apple = new class_1799(class_1802.field_8367);
                class_1542 drop = new class_1542(sl, x, y, z, apple);
                drop.method_18800(0.0, 0.12, 0.0);
                sl.method_8649(drop);
            }
            case 2 -> {
                for (int i = 0; i < 6; i++) {
                    // Each of the six gets 4 plus 0 to 4, so 4 to 8, for a total of 24 to 48.
                    sl.method_8649(new class_1303(sl, x, y, z, 4 + sl.method_8409().method_43048(5)));
                }
            }
            default -> {
                // This is a cube of side 8 centred on the ball. Only entities with method_5805
                // true receive the effect.
                class_238 box = new class_238(x, y, z, x, y, z).method_1014(4.0);
                for (class_1309 le : sl.method_18467(class_1309.class, box)) {
                    if (le.method_5805()) {
                        le.method_6092(new class_1293(class_1294.field_5909, 80, 0));
                    }
                }
            }
        }
        // Removal follows all four cases, so the ball stops at this bounce.
        method_31472();
    }
}
