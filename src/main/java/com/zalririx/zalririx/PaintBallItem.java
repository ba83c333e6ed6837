/*
 * Gives AbstractChargedThrowableItem the paint ball's throw settings: a sound, base speed 1.28,
 * base inaccuracy 0.88, and a factory for the projectile. With a shooter the projectile is built
 * from the shooter; without one, from the entity type alone. In both cases it takes its colour
 * from the thrown stack. defaultRgb is the fallback colour the projectile uses for uncoloured
 * stacks, and withRgb returns a recoloured copy of a stack.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

public final class PaintBallItem extends AbstractChargedThrowableItem {
    public PaintBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_28391, class_3419.field_15254, 0.35f, 1.15f);
    }

    @Override
    protected float baseSpeed() {
        return 1.28f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(
            class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        if (shooter != null) {
            return new PaintBallProjectileEntity(level, shooter, stack);
        }
        return new PaintBallProjectileEntity(ZalririxMod.PAINT_BALL_PROJECTILE.get(), level, stack);
    }

    /**
     * The class_1767.field_7952 dye colour with its top byte masked off; the projectile also
     * registers it as the default of its synced colour.
     */
    public static int defaultRgb() {
        return class_1767.field_7952.method_7787() & 0xFFFFFF;
    }

    /**
     * Only the copy receives the colour, masked to 24 bits, and base keeps its own components.
     */
    public static class_1799 withRgb(class_1799 base, int rgb) {
        class_1799 copy = base.method_7972();
        copy.method_57379(class_9334.field_49644, new class_9282(rgb & 0xFFFFFF));
        return copy;
    }
}
