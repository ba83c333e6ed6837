/*
 * Builds six enchanted stacks from the level's enchantment registry and hands them out through
 * SetBallEquipHelper. A class_1657 entity has five stacks offered to slots. The head slot receives
 * the pumpkin stack, so the helm stack only goes through giveOrDrop. Any other living entity gets
 * all six through giveOrDrop.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class SigmaBallKitHelper {
	private SigmaBallKitHelper() {
	}

	public static void apply(final class_1309 living, final class_3218 level) {
		// Every enchantment below is resolved through this one lookup with method_46747, which is
		// then passed to method_7978 with a level.
		final class_7225.class_7226<class_1887> reg = level.method_30349().method_30530(class_7924.field_41265);

		final class_1799 pumpkin = new class_1799(class_1802.field_17519);
		// field_9113 at level 1, the same entry armorPiece adds to each armor stack.
		pumpkin.method_7978(reg.method_46747(class_1893.field_9113), 1);

		// All four pieces get the identical set from armorPiece: field_9119 at 3, field_9101 at 1,
		// field_9113 at 1.
		final class_1799 helm = armorPiece(reg, class_1802.field_8283);
		final class_1799 chest = armorPiece(reg, class_1802.field_8873);
		final class_1799 legs = armorPiece(reg, class_1802.field_8218);
		final class_1799 boots = armorPiece(reg, class_1802.field_8313);

		final class_1799 hoe = new class_1799(class_1802.field_22026);
		// The hoe gets the first two of armorPiece's three enchantments at the same levels,
		// without field_9113.
		hoe.method_7978(reg.method_46747(class_1893.field_9119), 3);
		hoe.method_7978(reg.method_46747(class_1893.field_9101), 1);

		if (living instanceof class_1657 player) {
			// The pumpkin claims field_6169, leaving the helm no slot of its own.
			SetBallEquipHelper.equipOrGive(player, level, class_1304.field_6169, pumpkin);
			SetBallEquipHelper.equipOrGive(player, level, class_1304.field_6174, chest);
			SetBallEquipHelper.equipOrGive(player, level, class_1304.field_6172, legs);
			SetBallEquipHelper.equipOrGive(player, level, class_1304.field_6166, boots);
			// helm is never offered to a slot; it goes to the inventory or is dropped.
			SetBallEquipHelper.giveOrDrop(player, level, helm);
			SetBallEquipHelper.equipOrGive(player, level, class_1304.field_6173, hoe);
		} else {
			// Non-players get no slot attempt, so nothing is equipped on them; all six go through
			// giveOrDrop.
			SetBallEquipHelper.giveOrDrop(living, level, pumpkin);
			SetBallEquipHelper.giveOrDrop(living, level, helm);
			SetBallEquipHelper.giveOrDrop(living, level, chest);
			SetBallEquipHelper.giveOrDrop(living, level, legs);
			SetBallEquipHelper.giveOrDrop(living, level, boots);
			SetBallEquipHelper.giveOrDrop(living, level, hoe);
		}
	}

	private static class_1799 armorPiece(final class_7225.class_7226<class_1887> reg, final class_1792 item) {
		final class_1799 stack = new class_1799(item);
		stack.method_7978(reg.method_46747(class_1893.field_9119), 3);
		stack.method_7978(reg.method_46747(class_1893.field_9101), 1);
		stack.method_7978(reg.method_46747(class_1893.field_9113), 1);
		return stack;
	}
}
