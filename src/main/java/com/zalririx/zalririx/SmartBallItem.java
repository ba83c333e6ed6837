/*
 * Makes a chargeable throwable item that launches a smart ball projectile. Unlike the split balls,
 * the projectile receives the thrown stack itself. The base class reads the throw sound, a speed
 * of 1.32 and an inaccuracy of 0.75 from these overrides.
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

public final class SmartBallItem extends AbstractChargedThrowableItem {

    public SmartBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14725, class_3419.field_15254, 0.35f, 1.45f);
    }

    @Override
    protected float baseSpeed() {
        return 1.32f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.75f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level,
                                                @Nullable class_1309 shooter,
                                                class_1799 stack) {
        // With a shooter the owner constructor is used; with no shooter the registered smart ball
        // entity type is passed explicitly.
        if (shooter != null) {
            return new SmartBallProjectileEntity(level, shooter, stack);
        }
        return new SmartBallProjectileEntity(ZalririxMod.SMART_BALL_PROJECTILE.get(), level, stack);
    }
}
