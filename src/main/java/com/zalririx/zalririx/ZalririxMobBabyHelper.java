package com.zalririx.zalririx;

import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1642;

/**
 * Helps support entities that use vanilla-style baby flags or the zombie baby flag.
 */
public final class ZalririxMobBabyHelper {
    private ZalririxMobBabyHelper() {
    }

    /**
     * @return true if the entity type supported baby state and was updated
     */
    public static boolean setBabyForm(class_1309 living, boolean baby) {
        if (living instanceof class_1296 ageable) {
            if (ageable.method_6109() == baby) {
                return false;
            }
            ageable.method_7217(baby);
            return true;
        }
        // Zombies are checked separately because they are not covered by the first type check.
        if (living instanceof class_1642 zombie) {
            if (zombie.method_6109() == baby) {
                return false;
            }
            zombie.method_7217(baby);
            return true;
        }
        return false;
    }
}
