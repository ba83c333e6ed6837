/*
 * A throwable ball that carries a small inventory. Sneak-use opens that inventory's menu instead
 * of throwing; normal use keeps the charged throw of the superclass, with this ball's sound,
 * speed, spread and projectile.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class PortableBallItem extends AbstractChargedThrowableItem {

    public PortableBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Sneaking never throws: the server opens the menu and both sides report success.
        if (player.method_5715()) {
            if (!level.method_8608() && player instanceof class_3222 sp) {
                PortableBallMenu.open(sp, hand);
            }
            return class_1269.field_5812;
        }
        return super.method_7836(level, player, hand);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14873,
                class_3419.field_15254,
                0.4F,
                1.15F);
    }

    @Override
    protected float baseSpeed() {
        // The base speed handed to the superclass throw logic.
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        // The base spread handed to the superclass throw logic.
        return 0.85F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter the projectile is built from that entity; without one it uses the
        // registered projectile type.
        if (shooter != null) {
            return new PortableBallProjectileEntity(level, shooter, stack);
        }
        return new PortableBallProjectileEntity(ZalririxMod.PORTABLE_BALL_PROJECTILE.get(), level, stack);
    }
}
