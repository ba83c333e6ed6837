/*
 * Supplies the spiky ball's settings to the charged throwable base: throw sound, speed 1.35,
 * inaccuracy 0.9 and the projectile to spawn.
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

/** Throwable spiky ball. */
public final class SpikyBallItem extends AbstractChargedThrowableItem {

    public SpikyBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_17617,
                class_3419.field_15254,
                0.4F,
                0.85F);
    }

    @Override
    protected float baseSpeed() {
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter the projectile is built with it as owner; with a null shooter the
        // registered projectile type is used and no owner is set. Unlike the split ball, the
        // thrown stack itself is passed on.
        return shooter != null
                ? new SpikyBallProjectileEntity(level, shooter, stack)
                : new SpikyBallProjectileEntity(ZalririxMod.SPIKY_BALL_PROJECTILE.get(), level, stack);
    }
}
