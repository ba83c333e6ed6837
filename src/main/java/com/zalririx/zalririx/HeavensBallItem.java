/*
 * Sets up the heavens ball as a chargeable throwable item by filling in the hooks
 * AbstractChargedThrowableItem declares: throw sound, launch speed, inaccuracy and a factory for
 * HeavensBallProjectileEntity. The projectile type is the same whether or not a shooter is given.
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

public final class HeavensBallItem extends AbstractChargedThrowableItem {
    public HeavensBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // The only item here that plays its throw sound through method_60511 instead of
        // method_43128.
        level.method_60511(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14896,
                class_3419.field_15254,
                0.22F,
                1.50F);
    }

    @Override
    protected float baseSpeed() {
        // Slightly faster than the growth (1.22) and honey (1.25) balls, with the same 0.88
        // inaccuracy.
        return 1.30F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // Without a shooter, HEAVENS_BALL_PROJECTILE is looked up here, matching the type the
        // shooter constructor passes to its parent.
        if (shooter != null) {
            return new HeavensBallProjectileEntity(level, shooter, stack);
        } else {
            return new HeavensBallProjectileEntity(ZalririxMod.HEAVENS_BALL_PROJECTILE.get(), level, stack);
        }
    }
}
