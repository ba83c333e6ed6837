/*
 * Configures the wheat ball as a charged throwable by giving the base item class its throw sound,
 * a base speed of 1.3, a spread of 0.88 and a fresh projectile for each throw. When a living
 * shooter is known, the projectile is built from that shooter. Without one, it is built from the
 * registered projectile type and the level alone.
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

/**
 * 小麦之球：落在耕地上时在其上种下小麦，否则在命中面放置干草块。
 */
public final class WheatBallItem extends AbstractChargedThrowableItem {

    public WheatBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The first argument is null, so no player is left out of hearing the sound, including the
        // thrower.
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14720,
                class_3419.field_15254,
                0.4F,
                1.05F);
    }

    @Override
    protected float baseSpeed() {
        return 1.3F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // The shooter may be null, and only the shooter constructor passes an owner on to the
        // projectile.
        if (shooter != null) {
            return new WheatBallProjectileEntity(level, shooter, stack);
        }
        return new WheatBallProjectileEntity(ZalririxMod.WHEAT_BALL_PROJECTILE.get(), level, stack);
    }
}
