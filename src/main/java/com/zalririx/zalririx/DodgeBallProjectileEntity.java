/*
 * impactDamage returns zero, so the ball's whole effect comes from handleLivingHit. That method
 * adds a velocity push to the target, sized by the ball's own speed, and sets the target's
 * field_6037. It returns false on every path, so the ball is never consumed here.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** No-damage bounce ball: shoves hit mobs along the ball's direction of travel. */
public final class DodgeBallProjectileEntity extends AbstractBouncyBallProjectile {
    public DodgeBallProjectileEntity(class_1299<? extends DodgeBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DodgeBallProjectileEntity(class_1299<? extends DodgeBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public DodgeBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.DODGE_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.DODGE_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0f;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 deltaMovement, class_3218 serverLevel) {
        double speed = deltaMovement.method_1033();
        // A nearly still ball returns early, so the normalize below never gets a zero-length
        // vector.
        if (speed < 1.0E-4) {
            return false;
        }
        // The push is 0.55 times the speed, capped at 3.2; speed 2.0 gives 1.1, and any speed
        // above about 5.8 reaches the cap.
        double shove = Math.min(speed * 0.55, 3.2);
        class_243 horizontal = deltaMovement.method_1029().method_1021(shove);
        // The push is added to the target's current velocity. Its vertical part is cut to 35% and
        // capped at 0.6 upward, with no lower limit, so a Y of 1.0 adds 0.35 and a Y of 2.0 adds
        // 0.6.
        living.method_18799(living.method_18798().method_1031(horizontal.field_1352, Math.min(horizontal.field_1351 * 0.35, 0.6), horizontal.field_1350));
        living.field_6037 = true;
        // Returning false even after a push differs from the debt and diamond set balls, which
        // remove themselves and return true.
        return false;
    }
}
