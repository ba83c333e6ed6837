/*
 * Throwable item that sets up the disc ball. It plays a sound with volume 0.4 and pitch 1.2 at the
 * player and uses a base speed of 1.28 and inaccuracy of 0.9. createProjectileEntity returns a
 * DiscBallProjectileEntity, built with or without a shooter.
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

public final class DiscBallItem extends AbstractChargedThrowableItem {
    public DiscBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14622, class_3419.field_15254, 0.4f, 1.2f);
    }

    @Override
    protected float baseSpeed() {
        return 1.28f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A present shooter selects the thrower-aware constructor. A null shooter means
        // DISC_BALL_PROJECTILE is passed explicitly with just the stack.
        if (shooter != null) {
            return new DiscBallProjectileEntity(level, shooter, stack);
        }
        return new DiscBallProjectileEntity(ZalririxMod.DISC_BALL_PROJECTILE.get(), level, stack);
    }
}
