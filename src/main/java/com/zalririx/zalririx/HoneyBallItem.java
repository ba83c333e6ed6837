/*
 * Sets up the honey ball as a chargeable throwable item by filling in
 * AbstractChargedThrowableItem's hooks for throw sound, speed, inaccuracy and projectile creation.
 * It always produces HoneyBallProjectileEntity of the HONEY_BALL_PROJECTILE type.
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

public final class HoneyBallItem extends AbstractChargedThrowableItem {
    public HoneyBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The throw reuses the same class_3417 sound that the projectile plays on the target when
        // it latches onto it.
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_21074,
                class_3419.field_15254,
                0.45F,
                1.10F);
    }

    @Override
    protected float baseSpeed() {
        // Fixed speed, just above the growth ball's 1.22, with the shared 0.88 inaccuracy.
        return 1.25F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // Without a shooter, HONEY_BALL_PROJECTILE is fetched here, so both branches create the
        // same entity type.
        if (shooter != null) {
            return new HoneyBallProjectileEntity(level, shooter, stack);
        } else {
            return new HoneyBallProjectileEntity(ZalririxMod.HONEY_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
