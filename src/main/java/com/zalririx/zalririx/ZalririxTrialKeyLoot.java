/*
 * Spawns one random reward item entity at a position. pickLoot chooses the stack. spawnReward then
 * gives the item a small random sideways drift and a fixed upward pop, records a player owner on
 * it, and adds it to the level. The ominous flag selects a table with four rarer outcomes that are
 * rolled before the shared common table.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public final class ZalririxTrialKeyLoot {

    private ZalririxTrialKeyLoot() {
    }

    public static void spawnReward(class_3218 level, class_243 pos, class_1297 owner, boolean ominous) {
        class_1799 loot = pickLoot(level.method_8409(), ominous);
        class_1542 e =
                new class_1542(level, pos.field_1352, pos.field_1351, pos.field_1350, loot);
        // The random double is in [0, 1), so each horizontal speed falls in [-0.05, 0.05). The
        // vertical speed is always 0.14.
        e.method_18800(
                0.1 * (level.method_8409().method_43058() - 0.5),
                0.14,
                0.1 * (level.method_8409().method_43058() - 0.5));
        // Only a player owner is recorded. Any other owner entity leaves the item with no owner.
        if (owner instanceof class_1657 player) {
            e.method_6981(player);
        }
        level.method_8649(e);
    }

    private static class_1799 pickLoot(class_5819 random, boolean ominous) {
        // On the ominous path, one roll out of 28 decides the result. Rolls 0 to 3 give one of
        // four rarer rewards, each at 1/28. The other 24/28 fall through to the common table.
        if (ominous) {
            int r = random.method_43048(28);
            if (r == 0) {
                return new class_1799(class_1802.field_8477, 1);
            }
            if (r == 1) {
                return new class_1799(class_1802.field_8695, 1 + random.method_43048(2));
            }
            if (r == 2) {
                return new class_1799(class_1802.field_22021, 1);
            }
            if (r == 3) {
                return new class_1799(class_1802.field_8687, 1 + random.method_43048(2));
            }
        } else if (random.method_43048(22) == 0) {
            return new class_1799(class_1802.field_8687, 1);
        }
        class_1799 stack;
        // The common table has 14 equally likely cases, 1/14 each, with case 13 reached through
        // default. Counts take the form base + nextInt(n), so case 0 gives 1 to 4 items and case 6
        // gives 2 to 7.
        switch (random.method_43048(14)) {
            case 0 -> stack = new class_1799(class_1802.field_8397, 1 + random.method_43048(4));
            case 1 -> stack = new class_1799(class_1802.field_8675, 1 + random.method_43048(4));
            case 2 -> stack = new class_1799(class_1802.field_27022, 1);
            case 3 -> stack = new class_1799(class_1802.field_8759, 1 + random.method_43048(3));
            case 4 -> stack = new class_1799(class_1802.field_8725, 1 + random.method_43048(3));
            case 5 -> stack = new class_1799(class_1802.field_8601, 1 + random.method_43048(2));
            case 6 -> stack = new class_1799(class_1802.field_8107, 2 + random.method_43048(6));
            case 7 -> stack = new class_1799(class_1802.field_8606, 1 + random.method_43048(2));
            case 8 -> stack = new class_1799(class_1802.field_8054, 1 + random.method_43048(2));
            case 9 -> stack = new class_1799(class_1802.field_8276, 1 + random.method_43048(2));
            case 10 -> stack = new class_1799(class_1802.field_8145, 1);
            case 11 -> stack = new class_1799(class_1802.field_20417, 1);
            case 12 -> stack = new class_1799(class_1802.field_8287, 1);
            default -> stack = new class_1799(class_1802.field_8229, 1);
        }
        return stack;
    }
}
