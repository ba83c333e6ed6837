package com.zalririx.zalririx;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

/**
 * Puts a fixed set of gear into the target's equipment slots and hands it a few extra items;
 * what cannot be equipped or carried is handled by {@link SetBallEquipHelper}.
 */
public final class StoneSetBallHelper {
    private StoneSetBallHelper() {}

    /**
     * Each slot gets a fresh stack per call, so repeated hits never share or mutate one stack
     * instance between targets.
     */
    public static void apply(class_1309 target, class_3218 sl) {
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6169, new class_1799(class_1802.field_8267));
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6174, new class_1799(class_1802.field_8577));
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6172, new class_1799(class_1802.field_8570));
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6166, new class_1799(class_1802.field_8370));
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6173, new class_1799(class_1802.field_8528));

        // This slot gets a stack of 32 rather than 1; the helper decides whether it fits or is
        // handed over instead.
        SetBallEquipHelper.equipOrGive(target, sl, class_1304.field_6171, new class_1799(class_1802.field_8176, 32));

        // These four items have no slot and are only given to the target or dropped, in this
        // order.
        SetBallEquipHelper.giveOrDrop(target, sl, new class_1799(class_1802.field_8387));
        SetBallEquipHelper.giveOrDrop(target, sl, new class_1799(class_1802.field_8062));
        SetBallEquipHelper.giveOrDrop(target, sl, new class_1799(class_1802.field_8776));
        SetBallEquipHelper.giveOrDrop(target, sl, new class_1799(class_1802.field_8431));
    }
}
