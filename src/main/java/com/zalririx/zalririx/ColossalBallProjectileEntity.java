/*
 * A heavier variant of the shared bouncy ball projectile. It multiplies the base speed-to-damage
 * value by 32 and scales the velocity left after friction by 0.88. After damage lands on a
 * non-player living target, it adds a horizontal push of strength 3.35. The three constructors
 * only choose the entity type and, where given, the thrower and thrown stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ColossalBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final float DAMAGE_MULTIPLIER = 32.0f;
    private static final double KNOCKBACK_STRENGTH = 3.35;

    public ColossalBallProjectileEntity(class_1299<? extends ColossalBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public ColossalBallProjectileEntity(class_1299<? extends ColossalBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public ColossalBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.COLOSSAL_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Each call builds a new single stack of COLOSSAL_BALL rather than reusing one.
        return new class_1799(ZalririxMod.COLOSSAL_BALL.get());
    }

    @Override
    protected class_243 afterFriction(class_243 original) {
        return original.method_1021(0.88);
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Damage is the shared speed curve times 32, so a speed whose base value is 0.5 deals 16.
        return damageForSpeed(incomingSpeed) * DAMAGE_MULTIPLIER;
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 deltaMovement, class_3218 serverLevel) {
        // Players are skipped, so only other living targets get the extra push.
        if (living instanceof class_1657) {
            return;
        }

        class_243 horizontal = new class_243(deltaMovement.field_1352, 0.0, deltaMovement.field_1350);
        // Only the X and Z parts are kept. Below a squared length of 1.0E-6, as in a near-vertical
        // hit, there is no direction to normalize, so no push is applied.
        if (horizontal.method_1027() > 1.0E-6) {
            horizontal = horizontal.method_1029();
            // The normalized heading is negated before it is passed with strength 3.35; for
            // example, a ball moving along +X passes -1 and 0.
            living.method_6005(KNOCKBACK_STRENGTH, -horizontal.field_1352, -horizontal.field_1350);
        }
    }

}
