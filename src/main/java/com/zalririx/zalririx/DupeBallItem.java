/*
 * Throwable item that sets up the dupe ball. It plays a sound with volume 0.42 and pitch 0.75 at
 * the player and uses a base speed of 1.3 and inaccuracy of 0.88. createProjectileEntity returns a
 * DupeBallProjectileEntity, created with or without a thrower.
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

public final class DupeBallItem extends AbstractChargedThrowableItem {
    public DupeBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14560, class_3419.field_15254, 0.42f, 0.75f);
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
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 thrower, class_1799 stack) {
        // A present thrower selects the thrower-aware constructor. A null thrower means
        // DUPE_BALL_PROJECTILE is passed explicitly with only the stack.
        if (thrower != null) {
            return new DupeBallProjectileEntity(level, thrower, stack);
        }
        return new DupeBallProjectileEntity(ZalririxMod.DUPE_BALL_PROJECTILE.get(), level, stack);
    }
}
