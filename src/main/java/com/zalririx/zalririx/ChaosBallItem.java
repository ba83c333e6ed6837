/*
 * Fills in the chaos ball's AbstractChargedThrowableItem hooks: a throw sound with a random pitch,
 * a launch speed of 1.32 with spread 0.92, and a ChaosBallProjectileEntity built with or without a
 * shooter.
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

public final class ChaosBallItem extends AbstractChargedThrowableItem {

    public ChaosBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // Unlike the other balls' fixed pitch, this pitch is rolled per throw from the level's
        // random source. It ranges from 0.55 up to just under 1.1.
        level.method_60511(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14622,
                class_3419.field_15254,
                0.45F,
                0.55F + level.method_8409().method_43057() * 0.55F);
    }

    @Override
    protected float baseSpeed() {
        return 1.32F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.92F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter selects the constructor that takes the entity type directly and sets no
        // owner.
        if (shooter != null) {
            return new ChaosBallProjectileEntity(level, shooter, stack);
        }
        return new ChaosBallProjectileEntity(ZalririxMod.CHAOS_BALL_PROJECTILE.get(), level, stack);
    }
}
