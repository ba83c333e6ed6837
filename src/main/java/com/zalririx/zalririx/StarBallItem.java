/*
 * Supplies the star ball's throw settings to AbstractChargedThrowableItem: a throw sound, base
 * speed 1.05, base inaccuracy 0.12, and a StarBallProjectileEntity built with the shooter when
 * there is one.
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

/** Star ball: many bounces without gravity, Wither on hit. */
public final class StarBallItem extends AbstractChargedThrowableItem {
    public StarBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14588,
                class_3419.field_15254,
                0.35F,
                1.25F);
    }

    @Override
    protected float baseSpeed() {
        // Lower than the stasis and sticky TNT balls' 1.16 and 1.35.
        return 1.05F;
    }

    @Override
    protected float baseInaccuracy() {
        // Tightest spread of the three shown items, against 0.82 for stasis and 0.9 for sticky
        // TNT.
        return 0.12F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter falls back to the constructor that takes the entity type and no shooter.
        if (shooter != null) {
            return new StarBallProjectileEntity(level, shooter, stack);
        }
        return new StarBallProjectileEntity(ZalririxMod.STAR_BALL_PROJECTILE.get(), level, stack);
    }
}
