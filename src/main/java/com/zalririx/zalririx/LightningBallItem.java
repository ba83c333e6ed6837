/*
 * Configures a throwable item for the lightning ball: throw sound at volume 0.20 and pitch 1.6
 * played through method_60511, speed 1.35, inaccuracy 0.90, and a factory that builds
 * LightningBallProjectileEntity.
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

public final class LightningBallItem extends AbstractChargedThrowableItem {

    public LightningBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // Unlike the other ball items in this set, which call method_43128, this one plays its
        // sound through method_60511.
        level.method_60511(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14896,
                class_3419.field_15254,
                0.20F,
                1.6F
        );
    }

    @Override
    protected float baseSpeed() {
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.90F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, the shooter constructor is used; without one, the ball is built from the
        // registered type and the stack.
        if (shooter != null) {
            return new LightningBallProjectileEntity(level, shooter, stack);
        }
        return new LightningBallProjectileEntity(ZalririxMod.LIGHTNING_BALL_PROJECTILE.get(), level, stack);
    }
}
