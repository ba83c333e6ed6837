/*
 * Static helpers that hand item stacks to a living entity, working on a method_7972 result rather
 * than the caller's stack. equipOrGive tries the given slot and falls through to giveOrDrop when
 * that slot is occupied. giveOrDrop tries a player's inventory and drops on failure, while
 * non-players go straight to method_5775.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

/**
 * Slot-first equipment: each piece goes on its armor/hand slot if empty, otherwise into the inventory or dropped.
 */
public final class SetBallEquipHelper {
	private SetBallEquipHelper() {
	}

	public static void equipOrGive(final class_1309 living, final class_3218 level, final class_1304 slot, final class_1799 stack) {
		// Empty stacks are ignored by both methods, so callers need no checks of their own.
		if (stack.method_7960()) {
			return;
		}
		final class_1799 offer = stack.method_7972();
		final class_1799 current = living.method_6118(slot);
		// An occupied slot is never replaced; the offered item goes to giveOrDrop instead.
		if (current.method_7960()) {
			living.method_5673(slot, offer);
		} else {
			giveOrDrop(living, level, offer);
		}
	}

	public static void giveOrDrop(final class_1309 living, final class_3218 level, final class_1799 stack) {
		if (stack.method_7960()) {
			return;
		}
		final class_1799 copy = stack.method_7972();
		if (living instanceof class_1657 player) {
			// When method_7394 returns false, the player drops the item through method_7328
			// instead.
			if (!player.method_31548().method_7394(copy)) {
				player.method_7328(copy, false);
			}
		} else {
			// Non-player entities get no inventory attempt at all.
			living.method_5775(level, copy);
		}
	}
}
