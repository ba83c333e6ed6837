/*
 * Throwable item whose overrides fix the comet ball's throw. It plays a quiet, high-pitched sound
 * at the player and uses a base speed of 1.38 and inaccuracy of 0.85. createProjectileEntity
 * returns a CometBallProjectileEntity, built with or without a shooter.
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

public final class CometBallItem extends AbstractChargedThrowableItem {
    public CometBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The sound has no excluded listener (null), sits at the player's position, and uses
        // volume 0.32 and pitch 1.25.
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_15013,
            class_3419.field_15254,
            0.32f,
            1.25f
        );
    }

    @Override
    protected float baseSpeed() {
        return 1.38f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.85f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, the thrower-aware constructor supplies COMET_BALL_PROJECTILE itself.
        // With a null shooter, that type is passed explicitly and only the stack is kept.
        if (shooter != null) {
            return new CometBallProjectileEntity(level, shooter, stack);
        }
        return new CometBallProjectileEntity(ZalririxMod.COMET_BALL_PROJECTILE.get(), level, stack);
    }
}
