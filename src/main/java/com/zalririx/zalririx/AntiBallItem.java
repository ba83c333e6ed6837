/*
 * Defines a thrown item whose projectile is an AntiBallProjectileEntity. It gives the
 * charged-throw base class a fixed base speed of 1.35 and inaccuracy of 0.9, plays a
 * random-pitched throw sound at the player, and builds the entity, with or without a shooter.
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

public final class AntiBallItem extends AbstractChargedThrowableItem {

    public AntiBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14560,
                class_3419.field_15254,
                0.45f,
                0.55f / (level.method_8409().method_43057() * 0.4f + 0.8f));
    }

    @Override
    protected float baseSpeed() {
        return 1.35f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9f;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level,
            @Nullable class_1309 shooter,
            class_1799 stack) {
        if (shooter != null) {
            return new AntiBallProjectileEntity(level, shooter);
        }
        // Without a shooter, only the registered type and level are passed, so no owner or spawn
        // position is set here.
        return new AntiBallProjectileEntity(ZalririxMod.ANTI_BALL_PROJECTILE.get(), level);
    }
}
