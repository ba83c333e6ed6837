/*
 * Sets up the growth ball as a chargeable throwable item by filling in the hooks
 * AbstractChargedThrowableItem declares: a throw sound, a fixed launch speed, a fixed inaccuracy
 * and a factory for the matching projectile entity. The projectile it builds is
 * GrowthBallProjectileEntity, with or without a shooter.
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

public final class GrowthBallItem extends AbstractChargedThrowableItem {
    public GrowthBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14627,
                class_3419.field_15254,
                0.28F,
                1.15F);
    }

    @Override
    protected float baseSpeed() {
        // Fixed launch speed with no per-call variation, between the huge ball's 0.62 and the
        // laser ball's 3.25.
        return 1.22F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // The shooter constructor picks GROWTH_BALL_PROJECTILE itself, so both branches end up
        // with the same registered entity type.
        if (shooter != null) {
            return new GrowthBallProjectileEntity(level, shooter, stack);
        } else {
            return new GrowthBallProjectileEntity(ZalririxMod.GROWTH_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
