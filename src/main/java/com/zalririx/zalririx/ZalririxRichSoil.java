package com.zalririx.zalririx;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/** Tiered crop growth from the soil block placed under farmland. */
public final class ZalririxRichSoil {

	private ZalririxRichSoil() {
	}

	/** How many crop "ticks" count for one normal random tick, based on the block two below the crop. */
	public static int cropGrowthMultiplier(class_1922 level, class_2338 cropPos) {
		// The crop sits on farmland, so the soil that sets the tier is two blocks below the crop.
		class_2338 underFarmland = cropPos.method_10087(2);
		class_2680 soil = level.method_8320(underFarmland);
		class_2248 b = soil.method_26204();
		// Checked from the highest tier down; any other block gives the normal rate of 1.
		if (b == ZalririxMod.GOD_DIRT.get()) {
			return 8;
		}
		if (b == ZalririxMod.SUPER_DIRT.get()) {
			return 4;
		}
		if (b == ZalririxMod.COMPRESSED_DIRT.get()) {
			return 2;
		}
		return 1;
	}
}
