/*
 * Static helper that outfits a living target with a fixed set of items. Six equipOrGive calls each
 * pass an equipment slot and a newly built stack; five stacks hold a single item and the last
 * holds 64. Four giveOrDrop calls then pass extra single stacks with no slot. SetBallEquipHelper
 * decides where each stack ends up; this class fixes only the items, slots and order.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

public final class DiamondSetBallHelper {
    /**
     * Private constructor; only the static apply is meant to be used.
     */
    private DiamondSetBallHelper() {
    }

    public static void apply(class_1309 target, class_3218 serverLevel) {
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6169, new class_1799(class_1802.field_8805));
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6174, new class_1799(class_1802.field_8058));
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6172, new class_1799(class_1802.field_8348));
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6166, new class_1799(class_1802.field_8285));
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6173, new class_1799(class_1802.field_8802));
        // The only counted stack: 64 items for slot class_1304.field_6171.
        SetBallEquipHelper.equipOrGive(target, serverLevel, class_1304.field_6171, new class_1799(class_1802.field_8071, 64));
        // The remaining four stacks carry no slot and are passed to giveOrDrop one by one.
        SetBallEquipHelper.giveOrDrop(target, serverLevel, new class_1799(class_1802.field_8377));
        SetBallEquipHelper.giveOrDrop(target, serverLevel, new class_1799(class_1802.field_8556));
        SetBallEquipHelper.giveOrDrop(target, serverLevel, new class_1799(class_1802.field_8250));
        SetBallEquipHelper.giveOrDrop(target, serverLevel, new class_1799(class_1802.field_8527));
    }
}
