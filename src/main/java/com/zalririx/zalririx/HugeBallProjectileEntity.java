/*
 * Defines the huge ball projectile as a heavy variant of AbstractBouncyBallProjectile. It adds
 * extra velocity loss after friction, multiplies the parent's speed-based damage by 9, and applies
 * strong horizontal knockback to non-player living things after damage is dealt.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class HugeBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Applied to damageForSpeed, so a speed that would give 2.0 damage gives 18.0.
     */
    private static final float DAMAGE_MULTIPLIER = 9.0F;
    private static final double KNOCKBACK_STRENGTH = 2.05D;

    public HugeBallProjectileEntity(class_1299<? extends HugeBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public HugeBallProjectileEntity(class_1299<? extends HugeBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public HugeBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.HUGE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.HUGE_BALL.get());
    }

    @Override
    protected class_243 afterFriction(class_243 velocity) {
        // Keeps 92% of the velocity each call, so a speed of 1.0 drops to 0.92, then to about
        // 0.846.
        return velocity.method_1021(0.92D);
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return damageForSpeed(incomingSpeed) * DAMAGE_MULTIPLIER;
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // Players take the damage but get no extra knockback.
        if (living instanceof class_1657) {
            return;
        }

        // Only horizontal motion counts; a straight vertical hit leaves a zero vector.
        class_243 h = new class_243(incomingMotion.field_1352, 0.0D, incomingMotion.field_1350);
        // The squared-length threshold skips knockback when there is no real horizontal motion,
        // since a zero vector can't be normalised.
        if (h.method_1027() > 1.0E-6D) {
            h = h.method_1029();
            // The normalised direction is passed negated, as the code expects for method_6005,
            // with strength 2.05.
            living.method_6005(KNOCKBACK_STRENGTH, -h.field_1352, -h.field_1350);
        }
    }
}
