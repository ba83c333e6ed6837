/*
 * Gives a living target a full set of enchanted gear plus extra items. applyFullKit looks up
 * enchantments in the level's registry and builds a helmet, chest, legs, boots, sword and shield.
 * It sends each piece to SetBallEquipHelper.equipOrGive for its slot, then gives a stack of 64 and
 * two potion stacks through giveOrDrop. Only players and class_1308 targets receive anything. Any
 * other living target falls through both branches untouched.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class GearUpBallHelper {

    private GearUpBallHelper() {
    }

    public static void applyFullKit(class_1309 target, class_3218 serverLevel) {
        // Enchantments are applied as registry entries, not bare keys. Each key is resolved
        // through this registry, which is taken from the server level's registry manager.
        class_7225.class_7226<class_1887> reg = serverLevel.method_30349().method_30530(class_7924.field_41265);
        class_1799 helmet = enchanted(reg, class_1802.field_22027, class_1893.field_9111, 4, class_1893.field_9119, 3);
        class_1799 chest = enchanted(reg, class_1802.field_22028, class_1893.field_9111, 4, class_1893.field_9119, 3);
        class_1799 legs = enchanted(reg, class_1802.field_22029, class_1893.field_9111, 4, class_1893.field_9119, 3);
        class_1799 boots = enchantedBoots(reg);
        class_1799 sword = enchantedSword(reg);
        // The shield uses the one-enchantment overload and gets only the key that every other
        // piece also has at level 3.
        class_1799 shield = enchanted(reg, class_1802.field_8255, class_1893.field_9119, 3);

        // The player and mob branches make the same six slot calls in the same order, followed by
        // the extras.
        if (target instanceof class_1657 player) {
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6169, helmet);
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6174, chest);
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6172, legs);
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6166, boots);
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6173, sword);
            SetBallEquipHelper.equipOrGive(player, serverLevel, class_1304.field_6171, shield);
            giveGearUpExtras(player, serverLevel);
        } else if (target instanceof class_1308 mob) {
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6169, helmet);
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6174, chest);
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6172, legs);
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6166, boots);
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6173, sword);
            SetBallEquipHelper.equipOrGive(mob, serverLevel, class_1304.field_6171, shield);
            giveGearUpExtras(mob, serverLevel);
        }
    }

    private static void giveGearUpExtras(class_1309 target, class_3218 serverLevel) {
        // A single stack of 64. The two potion stacks below come from the same base item and
        // differ only in their potion key.
        class_1799 gapples = new class_1799(class_1802.field_8463, 64);
        class_1799 strength = class_1844.method_57400(class_1802.field_8574, class_1847.field_8993);
        class_1799 speed = class_1844.method_57400(class_1802.field_8574, class_1847.field_8966);
        giveOrDropInventory(target, serverLevel, gapples);
        giveOrDropInventory(target, serverLevel, strength);
        giveOrDropInventory(target, serverLevel, speed);
    }

    /**
     * Forwards to SetBallEquipHelper.giveOrDrop unchanged.
     */
    private static void giveOrDropInventory(class_1309 target, class_3218 serverLevel, class_1799 stack) {
        SetBallEquipHelper.giveOrDrop(target, serverLevel, stack);
    }

    /**
     * The boots carry the armor pair (level 4 and level 3) plus one extra enchantment at level 4.
     * That makes three, so they need their own builder rather than the two-enchantment overload.
     */
    private static class_1799 enchantedBoots(class_7225.class_7226<class_1887> reg) {
        class_1799 boots = new class_1799(class_1802.field_22030);
        boots.method_7978(reg.method_46747(class_1893.field_9111), 4);
        boots.method_7978(reg.method_46747(class_1893.field_9129), 4);
        boots.method_7978(reg.method_46747(class_1893.field_9119), 3);
        return boots;
    }

    /**
     * Four enchantments at levels 5, 3, 1 and 3. The level-3 key in second place is the same one
     * used at level 3 on every armor piece and on the shield.
     */
    private static class_1799 enchantedSword(class_7225.class_7226<class_1887> reg) {
        class_1799 sword = new class_1799(class_1802.field_22022);
        sword.method_7978(reg.method_46747(class_1893.field_9118), 5);
        sword.method_7978(reg.method_46747(class_1893.field_9119), 3);
        sword.method_7978(reg.method_46747(class_1893.field_9101), 1);
        sword.method_7978(reg.method_46747(class_1893.field_9115), 3);
        return sword;
    }

    /**
     * Builds one stack and adds two enchantments, resolving each key through the registry. The
     * levels are applied as given, with no range check here.
     */
    private static class_1799 enchanted(
            class_7225.class_7226<class_1887> reg,
            class_1792 item,
            class_5321<class_1887> first,
            int firstLv,
            class_5321<class_1887> second,
            int secondLv
    ) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(reg.method_46747(first), firstLv);
        stack.method_7978(reg.method_46747(second), secondLv);
        return stack;
    }

    /**
     * Single-enchantment form. In this class it is used only for the shield.
     */
    private static class_1799 enchanted(
            class_7225.class_7226<class_1887> reg,
            class_1792 item,
            class_5321<class_1887> only,
            int lv
    ) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(reg.method_46747(only), lv);
        return stack;
    }
}
