/*
 * Fills in the chill ball's AbstractChargedThrowableItem hooks: a faint, high throw sound, a
 * launch speed of 1.28 with spread 0.88, and a ChillBallProjectileEntity built with or without a
 * shooter.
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

public final class ChillBallItem extends AbstractChargedThrowableItem {

    public ChillBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_27853, class_3419.field_15254, 0.25F, 1.4F);
    }

    @Override
    protected float baseSpeed() {
        return 1.28F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // With a known shooter, the entity is linked to it. With no shooter, the entity type is
        // passed explicitly and no owner is set.
        if (shooter != null) {
            return new ChillBallProjectileEntity(level, shooter, stack);
        }
        return new ChillBallProjectileEntity(ZalririxMod.CHILL_BALL_PROJECTILE.get(), level, stack);
    }
}
