/*
 * Sets up the huge ball as a chargeable throwable item by filling in
 * AbstractChargedThrowableItem's hooks. It has a low-pitched throw sound, the slowest launch and
 * the widest spread of these items, and it builds HugeBallProjectileEntity with or without a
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

public final class HugeBallItem extends AbstractChargedThrowableItem {
    public HugeBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14560,
                class_3419.field_15254,
                0.62F,
                0.38F);
    }

    @Override
    protected float baseSpeed() {
        // 0.62 is the slowest launch here; inaccuracy 1.05 is the widest.
        return 0.62F;
    }

    @Override
    protected float baseInaccuracy() {
        return 1.05F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // The no-shooter branch passes HUGE_BALL_PROJECTILE explicitly; the shooter constructor
        // uses that same type.
        if (shooter != null) {
            return new HugeBallProjectileEntity(level, shooter, stack);
        } else {
            return new HugeBallProjectileEntity(ZalririxMod.HUGE_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
