/*
 * Defines a crafting recipe that turns one ball, either a bouncy ball or an existing paint ball,
 * plus one vanilla dye into a paint ball of that dye's colour. matches accepts exactly one ball
 * and one dye in any slots, and any other non-empty item fails the grid. assemble then takes the
 * dye's colour and stores it as the 24-bit RGB in the class_9334.field_49644 component, the same
 * one the paint ball projectile reads. The recipe has no settings, so both codecs produce the
 * single shared INSTANCE, and SERIALIZER hands them out.
 */
package com.zalririx.zalririx;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.jetbrains.annotations.NotNull;

public final class PaintBallDyeRecipe extends class_1852 {
    /**
     * Sole instance: the constructor is private and both codecs decode to this object.
     */
    public static final PaintBallDyeRecipe INSTANCE = new PaintBallDyeRecipe();
    public static final MapCodec<PaintBallDyeRecipe> CODEC = MapCodec.unit(INSTANCE);
    public static final class_9139<class_9129, PaintBallDyeRecipe> STREAM_CODEC =
            class_9139.method_56431(INSTANCE);
    public static final class_1865<PaintBallDyeRecipe> SERIALIZER = new Serializer();

    private PaintBallDyeRecipe() {
        super(class_7710.field_40251);
    }

    @Override
    @NotNull
    public class_1865<? extends class_1852> method_8119() {
        return SERIALIZER;
    }

    /**
     * A second ball, a second dye or any unrelated item fails at once. The result also needs both
     * flags set, so an empty grid or a lone ball fails. A paint ball with one dye matches; a ball
     * with two dyes does not.
     */
    public boolean matches(class_9694 input, class_1937 level) {
        boolean ball = false;
        boolean dye = false;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_7960()) {
                continue;
            }
            // An already painted ball counts as a ball, so it can be dyed again.
            if (s.method_31574(ZalririxMod.BOUNCY_BALL.get()) || s.method_31574(ZalririxMod.PAINT_BALL.get())) {
                if (ball) {
                    return false;
                }
                ball = true;
            } else if (ZalririxDyeItems.VANILLA_DYES.method_8093(s)) {
                if (dye) {
                    return false;
                }
                dye = true;
            } else {
                return false;
            }
        }
        return ball && dye;
    }

    @NotNull
    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        // Starts empty; after a successful matches there is exactly one dye, so the loop finds it.
        class_1799 dyeStack = class_1799.field_8037;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_7960()) {
                continue;
            }
            if (ZalririxDyeItems.VANILLA_DYES.method_8093(s)) {
                dyeStack = s;
                break;
            }
        }
        class_1767 dyeColor = ZalririxDyeItems.dyeColorFromStack(dyeStack);
        // Masks off the top byte so only 24-bit RGB is stored, e.g. 0xFF3C44AA becomes 0x3C44AA.
        int rgb = dyeColor.method_7787() & 0xFFFFFF;
        // Always yields one new paint ball; nothing from the input ball stack is carried over.
        class_1799 out = new class_1799(ZalririxMod.PAINT_BALL.get());
        out.method_57379(class_9334.field_49644, new class_9282(rgb));
        return out;
    }

    /**
     * The recipe's entry points take the crafting input and hand it on to assemble and matches.
     */
    @NotNull
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return assemble(input, registries);
    }

    public boolean method_8115(class_9694 input, class_1937 level) {
        return matches(input, level);
    }

    /**
     * Returns the two shared codecs, both of which always yield INSTANCE.
     */
    private static final class Serializer implements class_1865<PaintBallDyeRecipe> {
        @Override
        public MapCodec<PaintBallDyeRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, PaintBallDyeRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
