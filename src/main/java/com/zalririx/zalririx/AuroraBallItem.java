/*
 * Defines a thrown item whose projectile is an AuroraBallProjectileEntity. It supplies the
 * charged-throw base class with a speed of 1.3, an inaccuracy of 0.88 and a fixed-pitch throw
 * sound. The held stack is passed into the projectile in both construction paths.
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

public final class AuroraBallItem extends AbstractChargedThrowableItem {

    public AuroraBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_26980,
                class_3419.field_15254,
                0.35f,
                1.45f);
    }

    @Override
    protected float baseSpeed() {
        return 1.3f;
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
            return new AuroraBallProjectileEntity(level, shooter, stack);
        }
        // Without a shooter, only the registered type, level and stack are passed. No owner is
        // attached.
        return new AuroraBallProjectileEntity(ZalririxMod.AURORA_BALL_PROJECTILE.get(), level, stack);
    }
}
