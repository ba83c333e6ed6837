/*
 * Crafting rule that matches only a 3x3 grid with a paint ball in the middle slot and eight
 * different vanilla dyes around it, and yields one rainbow ball. The recipe holds no data, so one
 * shared instance serves every use and both codecs just produce it.
 */
package com.zalririx.zalririx;

import com.mojang.serialization.MapCodec;

import java.util.EnumSet;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;

import org.jetbrains.annotations.NotNull;

/**
 * Rainbow ball crafting: center must be a paint ball, with eight distinct vanilla dyes
 * filling the outer 8 slots of a 3x3 grid.
 */
public final class RainbowPaintBallRecipe extends class_1852 {

	/**
	 * The private constructor and the unit codecs make every decoded recipe this same object.
	 */
	public static final RainbowPaintBallRecipe INSTANCE = new RainbowPaintBallRecipe();

	public static final MapCodec<RainbowPaintBallRecipe> CODEC = MapCodec.unit(INSTANCE);
	public static final class_9139<class_9129, RainbowPaintBallRecipe> STREAM_CODEC = class_9139.method_56431(INSTANCE);
	public static final class_1865<RainbowPaintBallRecipe> SERIALIZER = new Serializer();

	private RainbowPaintBallRecipe() {
		super(class_7710.field_40251);
	}

	@Override
	public @NotNull class_1865<? extends class_1852> method_8119() {
		return SERIALIZER;
	}

	@Override
	public boolean method_8115(class_9694 input, class_1937 level) {
		if (input.method_59991() != 3 || input.method_59992() != 3) {
			return false;
		}
		// Index 4 is the middle of the nine slots, both by row and by column.
		int center = 4;
		class_1799 mid = input.method_59984(center);
		if (!mid.method_31574(ZalririxMod.PAINT_BALL.get())) {
			return false;
		}
		EnumSet<class_1767> seen = EnumSet.noneOf(class_1767.class);
		for (int i = 0; i < 9; i++) {
			if (i == center) {
				continue;
			}
			class_1799 s = input.method_59984(i);
			// Every outer slot must hold a vanilla dye, so a single empty slot fails the match.
			if (s.method_7960() || !ZalririxDyeItems.VANILLA_DYES.method_8093(s)) {
				return false;
			}
			class_1767 c = ZalririxDyeItems.dyeColorFromStack(s);
			// EnumSet.add returns false for a repeat, so two dyes of the same color fail the match
			// right away.
			if (!seen.add(c)) {
				return false;
			}
		}
		// Reached only after eight successful adds, so this is true whenever the loop finishes.
		return seen.size() == 8;
	}

	@Override
	public @NotNull class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
		return new class_1799(ZalririxMod.RAINBOW_BALL.get());
	}

	private static final class Serializer implements class_1865<RainbowPaintBallRecipe> {
		@Override
		public MapCodec<RainbowPaintBallRecipe> method_53736() {
			return CODEC;
		}

		@Override
		public class_9139<class_9129, RainbowPaintBallRecipe> method_56104() {
			return STREAM_CODEC;
		}
	}
}
