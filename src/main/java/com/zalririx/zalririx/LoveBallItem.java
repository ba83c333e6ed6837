/*
 * Configures a throwable item for the Love Ball: throw sound at volume 0.28 and pitch 1.35, speed
 * 1.25, a slightly tighter inaccuracy of 0.88, and a factory that builds LoveBallProjectileEntity.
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

public final class LoveBallItem extends AbstractChargedThrowableItem {

    public LoveBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_38365,
                class_3419.field_15254,
                0.28F,
                1.35F
        );
    }

    @Override
    protected float baseSpeed() {
        return 1.25F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, the shooter constructor is used; without one, the ball is built from the
        // registered type and the stack.
        if (shooter != null) {
            return new LoveBallProjectileEntity(level, shooter, stack);
        }
        return new LoveBallProjectileEntity(ZalririxMod.LOVE_BALL_PROJECTILE.get(), level, stack);
    }
}
