/*
 * Throwing item for the swap ball. It gives AbstractChargedThrowableItem a quiet, high-pitched
 * throw sound, a fast base speed and its spread, and it builds the SwapBallProjectileEntity to
 * launch.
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

public final class SwapBallItem extends AbstractChargedThrowableItem {

    public SwapBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14879,
            class_3419.field_15254,
            0.32f,
            1.2f
        );
    }

    @Override
    protected float baseSpeed() {
        // At 1.25 this is close to the sweet berry ball's 1.28 and well above the 0.72 of the
        // stone and tax balls.
        return 1.25f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // The shooter is handed on here. The projectile later swaps only when its owner is a
        // server player.
        if (shooter != null) {
            return new SwapBallProjectileEntity(level, shooter, stack);
        }
        return new SwapBallProjectileEntity(ZalririxMod.SWAP_BALL_PROJECTILE.get(), level, stack);
    }
}
