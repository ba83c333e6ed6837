/*
 * Throwing item for the plain ball. It gives AbstractChargedThrowableItem a low-pitched throw
 * sound, the slowest base speed here at 0.65 and a spread of 0.90, and it builds the
 * TheBallProjectileEntity to launch.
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

public final class TheBallItem extends AbstractChargedThrowableItem {

    public TheBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14640,
            class_3419.field_15254,
            0.45f,
            0.55f
        );
    }

    @Override
    protected float baseSpeed() {
        // 0.65 is the lowest base speed among the balls shown here.
        return 0.65f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.90f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A shooter selects the shooter constructor. Without one, the ball is built from its
        // registered type and the thrown stack.
        if (shooter != null) {
            return new TheBallProjectileEntity(level, shooter, stack);
        }
        return new TheBallProjectileEntity(ZalririxMod.THE_BALL_PROJECTILE.get(), level, stack);
    }
}
