/*
 * Defines the knockback ball projectile as a light-damage variant of AbstractBouncyBallProjectile.
 * It deals 35% of the parent's speed-based damage, then pushes non-player living things away along
 * the ball's horizontal travel direction. The pattern matches the huge ball, but with more than
 * three times the knockback.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class KnockbackBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * More than three times the huge ball's 2.05.
     */
    private static final double KNOCKBACK_STRENGTH = 6.75D;

    public KnockbackBallProjectileEntity(class_1299<? extends KnockbackBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public KnockbackBallProjectileEntity(class_1299<? extends KnockbackBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public KnockbackBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.KNOCKBACK_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.KNOCKBACK_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Scaled down to 35%, so a speed that would give 4.0 damage deals 1.4.
        return damageForSpeed(incomingSpeed) * 0.35F;
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // Player targets are skipped and receive only the reduced damage.
        if (living instanceof class_1657) {
            return;
        }

        class_243 h = new class_243(incomingMotion.field_1352, 0.0D, incomingMotion.field_1350);
        // Vertical motion is dropped and near-zero horizontal motion is ignored, so only sideways
        // hits give knockback.
        if (h.method_1027() > 1.0E-6D) {
            h = h.method_1029();
            // The normalised horizontal direction is passed negated, as the code expects for
            // method_6005.
            living.method_6005(KNOCKBACK_STRENGTH, -h.field_1352, -h.field_1350);
        }
    }
}
