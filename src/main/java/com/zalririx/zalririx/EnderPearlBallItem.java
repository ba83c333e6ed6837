/*
 * Charged-throw item for the ender pearl ball, with its own throw sound, base speed 1.35 and
 * inaccuracy 0.9. It makes an EnderPearlBallProjectileEntity. With a shooter, the projectile is
 * placed at the shooter's eye and owned by the shooter. Without one, it is built from the
 * registered type alone, with no owner or position set here.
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

public final class EnderPearlBallItem extends AbstractChargedThrowableItem {

    public EnderPearlBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The pitch is 0.85 divided by a random value in [0.8, 1.2), which gives roughly 0.71 to
        // 1.06.
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14757,
                class_3419.field_15254,
                0.4F,
                0.85F / (level.method_8409().method_43057() * 0.4F + 0.8F)
        );
    }

    @Override
    protected float baseSpeed() {
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9F;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level,
            @Nullable class_1309 shooter,
            class_1799 stack
    ) {
        if (shooter != null) {
            // The stack argument is not passed on. This projectile reports its item as a fresh
            // ender pearl ball stack.
            return new EnderPearlBallProjectileEntity(level, shooter);
        }
        return new EnderPearlBallProjectileEntity(ZalririxMod.ENDER_PEARL_BALL_PROJECTILE.get(), level);
    }
}
