/*
 * Defines a thrown item whose projectile is a BabyBallProjectileEntity. It gives the charged-throw
 * base class a speed of 1.22, an inaccuracy of 0.88 and a fixed-pitch throw sound. The held stack
 * is forwarded to the projectile whether or not there is a shooter.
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

public final class BabyBallItem extends AbstractChargedThrowableItem {

    public BabyBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15012,
                class_3419.field_15254,
                0.32f,
                1.2f);
    }

    @Override
    protected float baseSpeed() {
        return 1.22f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level,
            @Nullable class_1309 shooter,
            class_1799 stack) {
        if (shooter != null) {
            return new BabyBallProjectileEntity(level, shooter, stack);
        }
        // Without a shooter, the projectile gets the type, level and stack but no owner.
        return new BabyBallProjectileEntity(ZalririxMod.BABY_BALL_PROJECTILE.get(), level, stack);
    }
}
