/*
 * Fills in the bubble ball's AbstractChargedThrowableItem hooks: a quiet, high-pitched throw sound
 * at the player's position, a launch speed of 1.20 with spread 0.9, and a
 * BubbleBallProjectileEntity built with or without a shooter.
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

/**
 * Bubble Ball — thrown projectile whose entity applies {@link BubbleBallLiftHandler} to the mob it hits.
 */
public final class BubbleBallItem extends AbstractChargedThrowableItem {

    public BubbleBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The volume of 0.22 and pitch of 1.35 make this the faintest and highest throw sound
        // among the balls in this package.
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15126,
                class_3419.field_15254,
                0.22F,
                1.35F);
    }

    @Override
    protected float baseSpeed() {
        return 1.20F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a known shooter, the three-argument constructor links the entity to it. With no
        // shooter, the entity type is passed explicitly and the entity has no owner.
        if (shooter != null) {
            return new BubbleBallProjectileEntity(level, shooter, stack);
        }
        return new BubbleBallProjectileEntity(ZalririxMod.BUBBLE_BALL_PROJECTILE.get(), level, stack);
    }
}
