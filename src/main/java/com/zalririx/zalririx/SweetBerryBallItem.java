/*
 * Throwing item for the sweet berry ball. It gives AbstractChargedThrowableItem its throw sound, a
 * base speed of 1.28 and a spread of 0.90, and it builds the SweetBerryBallProjectileEntity that
 * later latches onto a mob.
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

public final class SweetBerryBallItem extends AbstractChargedThrowableItem {

    public SweetBerryBallItem(class_1792.class_1793 properties) {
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
            0.45f,
            0.9f
        );
    }

    @Override
    protected float baseSpeed() {
        // The fastest base speed among the balls shown here.
        return 1.28f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.90f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With no shooter, the ball is built from its registered type alone. If it then has no
        // living owner, its damage ticks use the source that is built without the owner.
        if (shooter != null) {
            return new SweetBerryBallProjectileEntity(level, shooter, stack);
        }
        return new SweetBerryBallProjectileEntity(ZalririxMod.SWEET_BERRY_BALL_PROJECTILE.get(), level, stack);
    }
}
