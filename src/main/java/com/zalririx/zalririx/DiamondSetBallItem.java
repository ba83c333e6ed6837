/*
 * Throwable item that sets up the diamond set ball. It plays a sound at the player, then uses a
 * slow base speed of 0.72 and inaccuracy of 0.88. createProjectileEntity returns a
 * DiamondSetBallProjectileEntity, using the shooter when one is present.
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

public final class DiamondSetBallItem extends AbstractChargedThrowableItem {
    public DiamondSetBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // Volume 0.5, pitch 1.08, with no excluded listener (null), at the player's coordinates.
        level.method_60511(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_15103,
            class_3419.field_15254,
            0.5f,
            1.08f
        );
    }

    @Override
    protected float baseSpeed() {
        return 0.72f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, its constructor carries DIAMOND_SET_BALL_PROJECTILE. With a null
        // shooter, that type is given directly along with the stack.
        if (shooter != null) {
            return new DiamondSetBallProjectileEntity(level, shooter, stack);
        }
        return new DiamondSetBallProjectileEntity(ZalririxMod.DIAMOND_SET_BALL_PROJECTILE.get(), level, stack);
    }
}
