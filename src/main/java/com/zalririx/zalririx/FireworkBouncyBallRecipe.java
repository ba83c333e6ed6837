/*
 * Special crafting recipe that accepts exactly one bouncy ball and one firework rocket in any
 * slots, with every other slot empty. It outputs a firework bouncy ball that carries the rocket's
 * field_49616 component when the rocket has one. The recipe is a single shared object with no data
 * of its own. Its codecs always yield INSTANCE, and the nested Serializer only returns those
 * codecs. The overridden match and craft methods delegate to matches and assemble.
 */
package com.zalririx.zalririx;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.jetbrains.annotations.NotNull;

/**
 * Shapeless-style merge result: bouncy ball with the firework data copied from the firework rocket.
 */
public final class FireworkBouncyBallRecipe extends class_1852 {

    public static final FireworkBouncyBallRecipe INSTANCE = new FireworkBouncyBallRecipe();
    /**
     * A unit codec writes nothing and always decodes to the same INSTANCE.
     */
    public static final MapCodec<FireworkBouncyBallRecipe> CODEC =
            MapCodec.unit(INSTANCE);
    public static final class_9139<class_9129, FireworkBouncyBallRecipe> STREAM_CODEC =
            class_9139.method_56431(INSTANCE);
    public static final class_1865<FireworkBouncyBallRecipe> SERIALIZER = new Serializer();

    private FireworkBouncyBallRecipe() {
        super(class_7710.field_40251);
    }

    @NotNull
    @Override
    public class_1865<? extends class_1852> method_8119() {
        return SERIALIZER;
    }

    public boolean matches(class_9694 input, class_1937 level) {
        boolean ball = false;
        boolean rocket = false;
        // Checks every slot. Any other item, or a second ball or rocket, fails at once. A grid
        // with only one of the two items, or with neither, fails at the end.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_7960()) {
                continue;
            }
            if (s.method_31574(ZalririxMod.BOUNCY_BALL.get())) {
                if (ball) {
                    return false;
                }
                ball = true;
            } else if (s.method_31574(class_1802.field_8639)) {
                if (rocket) {
                    return false;
                }
                rocket = true;
            } else {
                return false;
            }
        }
        return ball && rocket;
    }

    @NotNull
    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        // Starts from the empty stack. If no rocket is found, the component check below is false
        // and a plain result comes back.
        class_1799 rocket = class_1799.field_8037;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_31574(class_1802.field_8639)) {
                rocket = s;
                // Takes the first rocket found. matches lets only one through anyway.
                break;
            }
        }
        // The result is a new firework bouncy ball stack, not the input ball.
        class_1799 out = new class_1799(ZalririxMod.FIREWORK_BOUNCY_BALL.get());
        if (rocket.method_57826(class_9334.field_49616)) {
            // Only this single component is copied from the rocket. Nothing from the input ball's
            // stack reaches the output.
            out.method_57379(class_9334.field_49616, rocket.method_58694(class_9334.field_49616));
        }
        return out;
    }

    @NotNull
    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return assemble(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 level) {
        return matches(input, level);
    }

    /**
     * Hands the shared codecs to the game. It holds no state.
     */
    private static final class Serializer implements class_1865<FireworkBouncyBallRecipe> {

        @Override
        public MapCodec<FireworkBouncyBallRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, FireworkBouncyBallRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
