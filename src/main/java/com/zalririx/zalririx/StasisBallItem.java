/*
 * Supplies the stasis ball's throw settings to AbstractChargedThrowableItem: a throw sound at
 * volume 0.35 and pitch 0.8, base speed 1.16, base inaccuracy 0.82, and a
 * StasisBallProjectileEntity that gets the shooter when one exists.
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

/** Stasis ball: slows and weakens the living target it hits. */
public final class StasisBallItem extends AbstractChargedThrowableItem {
    public StasisBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14891,
                class_3419.field_15254,
                0.35F,
                0.8F);
    }

    @Override
    protected float baseSpeed() {
        return 1.16F;
    }

    @Override
    protected float baseInaccuracy() {
        // Much wider spread than the star ball's 0.12.
        return 0.82F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // Without a shooter, the type-taking constructor builds a projectile with no owner.
        if (shooter != null) {
            return new StasisBallProjectileEntity(level, shooter, stack);
        }
        return new StasisBallProjectileEntity(ZalririxMod.STASIS_BALL_PROJECTILE.get(), level, stack);
    }
}
