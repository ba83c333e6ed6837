/*
 * Supplies the sticky TNT ball's throw settings to AbstractChargedThrowableItem: a throw sound at
 * volume 0.4 and pitch 0.7, base speed 1.35, base inaccuracy 0.9, and a
 * StickyTntBallProjectileEntity linked to the shooter when there is one.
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

/** Sticky TNT ball: sticks where it hits a block and explodes like TNT after a fuse. */
public final class StickyTntBallItem extends AbstractChargedThrowableItem {
    public StickyTntBallItem(class_1792.class_1793 properties) {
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
                0.4F,
                0.7F);
    }

    @Override
    protected float baseSpeed() {
        // Fastest of the three shown items, above stasis at 1.16 and star at 1.05.
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        // Widest spread of the three shown items, above stasis at 0.82 and star at 0.12.
        return 0.9F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter uses the type-taking constructor, so the projectile starts with no owner.
        if (shooter != null) {
            return new StickyTntBallProjectileEntity(level, shooter, stack);
        }
        return new StickyTntBallProjectileEntity(ZalririxMod.STICKY_TNT_BALL_PROJECTILE.get(), level, stack);
    }
}
