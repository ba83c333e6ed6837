/*
 * Makes the yeet ball a weak-hitting projectile that shoves creatures sideways. The bouncy-ball
 * base class works out damage from the incoming speed, and this class scales that damage down.
 * After the damage, non-player living targets are knocked back along the ball's horizontal
 * direction of travel.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class YeetBallProjectileEntity extends AbstractBouncyBallProjectile {

    /** 对非玩家生物施加的横向击退强度。 */
    private static final double KNOCKBACK_STRENGTH = 33.75;

    public YeetBallProjectileEntity(class_1299<? extends YeetBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public YeetBallProjectileEntity(
            class_1299<? extends YeetBallProjectileEntity> type,
            class_1937 level,
            class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public YeetBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.YEET_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.YEET_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Keeps 35% of the shared speed-based damage, so a base of 4.0 becomes 1.4.
        return damageForSpeed(incomingSpeed) * 0.35F;
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // Players are skipped, so only non-player living targets get the knockback.
        if (living instanceof class_1657) {
            return;
        }
        // Vertical motion is dropped so the push stays level. The length check skips balls moving
        // almost straight up or down, because normalising a near-zero vector would give no usable
        // direction.
        class_243 h = new class_243(incomingMotion.field_1352, 0.0, incomingMotion.field_1350);
        if (h.method_1027() > 1.0E-6) {
            h = h.method_1029();
            // The normalised direction is negated before it is passed to the knockback call, and
            // the strength comes from KNOCKBACK_STRENGTH.
            living.method_6005(KNOCKBACK_STRENGTH, -h.field_1352, -h.field_1350);
        }
    }
}
