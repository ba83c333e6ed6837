/*
 * Item that throws a OneBallProjectileEntity through AbstractChargedThrowableItem. Its base speed
 * of 0.88 is the lowest and its base inaccuracy of 1.25 the highest of the items in this set.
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

public final class OneBallItem extends AbstractChargedThrowableItem {
    public OneBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // This sound uses category field_15248 rather than the field_15254 the other items here
        // use, with floats 0.7 and 0.65.
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14840,
            class_3419.field_15248,
            0.7F,
            0.65F
        );
    }

    @Override
    protected float baseSpeed() {
        return 0.88F;
    }

    @Override
    protected float baseInaccuracy() {
        return 1.25F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A shooter selects the constructor that resolves ONE_BALL_PROJECTILE itself; without one,
        // the type is passed in explicitly.
        if (shooter != null) {
            return new OneBallProjectileEntity(level, shooter, stack);
        }
        return new OneBallProjectileEntity(
            ZalririxMod.ONE_BALL_PROJECTILE.get(),
            level,
            stack
        );
    }
}
