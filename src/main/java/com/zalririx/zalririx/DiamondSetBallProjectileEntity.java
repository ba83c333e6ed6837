/*
 * A ball that deals no impact damage and acts on any living entity it hits. It runs
 * DiamondSetBallHelper.apply on the target, plays a sound at the target's position, removes itself
 * and returns true. Unlike the debt ball, it has no entity type filter.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class DiamondSetBallProjectileEntity extends AbstractBouncyBallProjectile {
    public DiamondSetBallProjectileEntity(class_1299<? extends DiamondSetBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DiamondSetBallProjectileEntity(class_1299<? extends DiamondSetBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public DiamondSetBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.DIAMOND_SET_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.DIAMOND_SET_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0f;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 deltaMovement, class_3218 serverLevel) {
        // Equipment is handed over before the ball is removed, so the helper sees the target while
        // the ball still exists.
        DiamondSetBallHelper.apply(living, serverLevel);
        // Volume 0.9 and pitch 1.0, played at the target rather than at the ball.
        serverLevel.method_60511(null, living.method_23317(), living.method_23318(), living.method_23321(), class_3417.field_15103, class_3419.field_15248, 0.9f, 1.0f);
        method_31472();
        return true;
    }
}
