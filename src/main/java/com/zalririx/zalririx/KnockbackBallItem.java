/*
 * Sets up the knockback ball as a chargeable throwable item by filling in
 * AbstractChargedThrowableItem's hooks for sound, speed, inaccuracy and projectile creation. It
 * always produces KnockbackBallProjectileEntity of the KNOCKBACK_BALL_PROJECTILE type.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class KnockbackBallItem extends AbstractChargedThrowableItem {
    public KnockbackBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14628,
                class_3419.field_15254,
                0.5F,
                0.75F);
    }

    @Override
    protected float baseSpeed() {
        // Slower than most balls here, with 0.85 inaccuracy, slightly tighter than the 0.88 most
        // of them use.
        return 0.78F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.85F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // Both branches give KNOCKBACK_BALL_PROJECTILE: the shooter constructor passes it itself,
        // and the other branch fetches it here.
        if (shooter != null) {
            return new KnockbackBallProjectileEntity(level, shooter, stack);
        } else {
            return new KnockbackBallProjectileEntity(ZalririxMod.KNOCKBACK_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
