/*
 * A ball that, each time method_5773 runs on a class_3218 level, reshapes the motion of nearby
 * entities. It grows its bounds by RADIUS into a box and walks the entities method_8333 returns
 * for it. For class_1309 and class_1542 entities it scales sideways motion by 0.996 and vertical
 * motion by 0.93, then adds LIFT. Other entity kinds in the box are left as they are. The ball
 * itself and its owner are always skipped, while flight and bouncing come from
 * AbstractBouncyBallProjectile through the constructors.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class LowGravBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final double RADIUS = 7.5;
    private static final double LIFT = 0.034;

    public LowGravBallProjectileEntity(class_1299<? extends LowGravBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LowGravBallProjectileEntity(class_1299<? extends LowGravBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LowGravBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LOW_GRAV_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LOW_GRAV_BALL.get());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs on after super.method_5773 only when method_8608 is false and the level is a
        // class_3218; the pattern binding supplies serverLevel for the query below.
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 serverLevel)) {
            return;
        }
        class_238 box = method_5829().method_1014(RADIUS);
        class_1297 owner = method_24921();
        // The box is the ball's method_5829 bounds expanded by 7.5, so its reach is measured from
        // the edges of the ball rather than from its centre.
        for (class_1297 e : serverLevel.method_8333(this, box, class_1297::method_5805)) {
            // The owner is matched by comparing method_5667 values with equals rather than by
            // reference; with a null owner only the ball itself is skipped.
            if (e == this || (owner != null && e.method_5667().equals(owner.method_5667()))) {
                continue;
            }
            if (e instanceof class_1309 liv) {
                // Worked example: for v = (0.2, -0.5, 0.0) the new motion is (0.1992, -0.5 * 0.93
                // + 0.034 = -0.431, 0.0), so falling slows while horizontal speed barely changes.
                class_243 v = liv.method_18798();
                // Slight horizontal damping plus upward lift
                liv.method_18800(
                    v.field_1352 * 0.996,
                    (v.field_1351 * 0.93) + LIFT,
                    v.field_1350 * 0.996
                );
                // Only class_1309 entities get field_6037 set; class_1542 entities get the same
                // motion formula below without it.
                liv.field_6037 = true;
            } else if (e instanceof class_1542 ie) {
                class_243 v = ie.method_18798();
                ie.method_18800(v.field_1352 * 0.996, (v.field_1351 * 0.93) + LIFT, v.field_1350 * 0.996);
            }
        }
    }
}
