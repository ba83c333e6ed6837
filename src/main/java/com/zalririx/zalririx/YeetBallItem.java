/*
 * Configures the yeet ball as a charged throwable by giving the base item class its throw sound, a
 * base speed of 0.82, a spread of 0.8 and a new projectile for each throw. It is slower than the
 * wheat ball, which uses 1.3.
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

public final class YeetBallItem extends AbstractChargedThrowableItem {

    public YeetBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // A pitch of 0.6 makes this throw sound deeper than the wheat ball's pitch of 1.05. The
        // null first argument means no player is left out of hearing it.
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_49045,
                class_3419.field_15254,
                0.45F,
                0.6F);
    }

    @Override
    protected float baseSpeed() {
        return 0.82F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.8F;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // As with the wheat ball, an owner is recorded only when the shooter is non-null.
        // Otherwise only the registered projectile type is used.
        if (shooter != null) {
            return new YeetBallProjectileEntity(level, shooter, stack);
        }
        return new YeetBallProjectileEntity(ZalririxMod.YEET_BALL_PROJECTILE.get(), level, stack);
    }
}
