/*
 * Sets up the laser ball as a chargeable throwable item by filling in
 * AbstractChargedThrowableItem's hooks. It has a quiet high-pitched throw sound, by far the
 * fastest and most accurate launch of these items, and it builds LaserBallProjectileEntity with or
 * without a shooter.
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

public final class LaserBallItem extends AbstractChargedThrowableItem {
    public LaserBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14703,
                class_3419.field_15254,
                0.20F,
                1.85F);
    }

    @Override
    protected float baseSpeed() {
        // 3.25 is more than five times the huge ball's 0.62 and the fastest here.
        return 3.25F;
    }

    @Override
    protected float baseInaccuracy() {
        // 0.02 against the 0.85–1.05 used by the other balls, so the shot flies almost dead
        // straight.
        return 0.02F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With no shooter, LASER_BALL_PROJECTILE is fetched here and passed in explicitly.
        if (shooter != null) {
            return new LaserBallProjectileEntity(level, shooter, stack);
        } else {
            return new LaserBallProjectileEntity(ZalririxMod.LASER_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
