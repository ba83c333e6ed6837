package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/**
 * A 5×5 plank hut with log corners, a doorway, two windows, a torch and a villager, built against
 * the struck face: on top of a floor, out from a wall, or hanging under a ceiling.
 */
public final class ZalririxVillagerHouse {
	/** Blocks from the centre to a wall, so the footprint is 5×5. */
	private static final int HALF = 2;
	/** Inside height; the roof sits one above. */
	private static final int WALL = 3;

	private ZalririxVillagerHouse() {}

	/**
	 * Returns false with nothing changed if any block above the floor layer is not free; otherwise
	 * builds everything and returns true.
	 */
	public static boolean tryBuild(class_3218 level, class_2338 hitPos, class_2350 face) {
		class_2338 next = hitPos.method_10093(face);
		// base is the centre of the floor layer; the doorway faces back along a side hit, else south.
		class_2338 base;
		class_2350 door;
		if (face == class_2350.field_11036) {
			// The struck block is the floor centre and is kept unless it is free.
			base = hitPos;
			door = class_2350.field_11035;
		} else if (face == class_2350.field_11033) {
			// The roof layer at dy WALL + 1 = 4 lands on next, just under the struck ceiling.
			base = next.method_10087(WALL + 1);
			door = class_2350.field_11035;
		} else {
			// The wall nearest the struck block stands in next's column, and the first inside
			// layer is level with next.
			base = next.method_10079(face, HALF).method_10074();
			door = face;
		}
		// Walls, inside and roof need free space; the floor keeps solid blocks and fills only gaps.
		for (int dy = 1; dy <= WALL + 1; dy++) {
			for (int dx = -HALF; dx <= HALF; dx++) {
				for (int dz = -HALF; dz <= HALF; dz++) {
					if (!isFree(level.method_8320(base.method_10069(dx, dy, dz)))) {
						return false;
					}
				}
			}
		}
		for (int dy = 0; dy <= WALL + 1; dy++) {
			for (int dx = -HALF; dx <= HALF; dx++) {
				for (int dz = -HALF; dz <= HALF; dz++) {
					class_2338 pos = base.method_10069(dx, dy, dz);
					boolean edgeX = Math.abs(dx) == HALF;
					boolean edgeZ = Math.abs(dz) == HALF;
					class_2680 state;
					if (dy == 0) {
						if (!isFree(level.method_8320(pos))) {
							continue;
						}
						state = class_2246.field_10445.method_9564();
					} else if (dy == WALL + 1) {
						state = class_2246.field_10161.method_9564();
					} else if (edgeX && edgeZ) {
						state = class_2246.field_10431.method_9564();
					} else if (edgeX || edgeZ) {
						state = class_2246.field_10161.method_9564();
					} else {
						state = class_2246.field_10124.method_9564();
					}
					level.method_8652(pos, state, 3);
				}
			}
		}
		// The doorway is cut two high, at dy 1 and 2, in the middle of the wall on the door side;
		// the plank at dy 3 stays.
		class_2338 doorway = base.method_10079(door, HALF);
		level.method_8652(doorway.method_10084(), class_2246.field_10124.method_9564(), 3);
		level.method_8652(doorway.method_10086(2), class_2246.field_10124.method_9564(), 3);
		level.method_8652(base.method_10079(door.method_10170(), HALF).method_10086(2), class_2246.field_10033.method_9564(), 3);
		level.method_8652(base.method_10079(door.method_10160(), HALF).method_10086(2), class_2246.field_10033.method_9564(), 3);
		level.method_8652(base.method_10069(-1, 1, -1), class_2246.field_10336.method_9564(), 3);
		// The house counts as built even when no villager is created.
		class_1646 villager = class_1299.field_6077.method_5883(level, class_3730.field_16474);
		if (villager != null) {
			// Stands on the floor centre, in the middle of that block.
			villager.method_5814(base.method_10263() + 0.5, base.method_10264() + 1, base.method_10260() + 0.5);
			level.method_8649(villager);
		}
		return true;
	}

	private static boolean isFree(class_2680 state) {
		return state.method_26215() || state.method_45474();
	}
}
