/*
 * Hands out item stacks unpacked from a portable ball: to a hit entity, equipping a player where
 * the item fits a listed slot, or as item entities at a point. Empty stacks are skipped
 * everywhere.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3218;

public final class PortableBallDrops {

    private PortableBallDrops() {}

    /** Player: equip fitting items, otherwise give or drop them. Other targets: give or drop. */
    public static void giveAll(class_1309 target, class_3218 sl, class_2371<class_1799> stacks) {
        if (target instanceof class_1657 player) {
            for (class_1799 s : stacks) {
                if (s.method_7960()) {
                    continue;
                }
                // Asks the player which equipment slot fits this stack.
                class_1304 slot = player.method_32326(s);
                // Only armor-type slots and the three slots named here are equipped; any other
                // fit, or none, goes to the give-or-drop path.
                if (slot != null
                        && (slot.method_46643() || slot == class_1304.field_6169
                                || slot == class_1304.field_6173 || slot == class_1304.field_6171)) {
                    SetBallEquipHelper.equipOrGive(player, sl, slot, s);
                } else {
                    SetBallEquipHelper.giveOrDrop(player, sl, s);
                }
            }
        } else {
            for (class_1799 s : stacks) {
                if (!s.method_7960()) {
                    SetBallEquipHelper.giveOrDrop(target, sl, s);
                }
            }
        }
    }

    public static void dropAllAt(class_3218 sl, double x, double y, double z, class_2371<class_1799> stacks) {
        for (class_1799 s : stacks) {
            if (!s.method_7960()) {
                // Each stack is copied, so the spawned item entity does not share the passed
                // list's stack.
                class_1542 ent = new class_1542(sl, x, y, z, s.method_7972());
                sl.method_8649(ent);
            }
        }
    }
}
