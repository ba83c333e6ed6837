/*
 * Throwing item for the tax ball. It gives AbstractChargedThrowableItem its throw sound, a slow
 * base speed of 0.72 and a spread of 0.90, and it builds the TaxBallProjectileEntity that collects
 * from villagers.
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

public final class TaxBallItem extends AbstractChargedThrowableItem {

    public TaxBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14815,
            class_3419.field_15254,
            0.4f,
            0.85f
        );
    }

    @Override
    protected float baseSpeed() {
        // Matches the stone set ball's speed and is slower than the swap and sweet berry balls.
        return 0.72f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.90f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a shooter, the ball is built through the shooter constructor. Otherwise only the
        // registered entity type, the level and the thrown stack are passed.
        if (shooter != null) {
            return new TaxBallProjectileEntity(level, shooter, stack);
        }
        return new TaxBallProjectileEntity(ZalririxMod.TAX_BALL_PROJECTILE.get(), level, stack);
    }
}
