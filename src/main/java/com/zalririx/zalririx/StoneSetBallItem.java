/*
 * Throwing item for the stone set ball. It gives AbstractChargedThrowableItem the throw sound,
 * speed and spread to use, and it builds the StoneSetBallProjectileEntity that carries the thrown
 * stack.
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

public final class StoneSetBallItem extends AbstractChargedThrowableItem {

    public StoneSetBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_60511(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14581,
            class_3419.field_15254,
            0.5f,
            1.05f
        );
    }

    @Override
    protected float baseSpeed() {
        // Same base speed as the tax ball, and slower than the swap and sweet berry balls.
        return 0.72f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, the projectile is built through the constructor that takes one.
        // Otherwise the entity type comes from the registry holder and no shooter is passed.
        if (shooter != null) {
            return new StoneSetBallProjectileEntity(level, shooter, stack);
        }
        return new StoneSetBallProjectileEntity(ZalririxMod.STONE_SET_BALL_PROJECTILE.get(), level, stack);
    }
}
