package com.zalririx.zalririx;

import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9463;

/** Mod-specific rules for which stacks count as extra crossbow ammo. */
public final class ZalririxCrossbowAmmo {
    private ZalririxCrossbowAmmo() {}

    /**
     * True for non-empty {@link class_9463} stacks that are neither {@link class_1802#field_8639}
     * nor a {@link class_1744} item.
     */
    public static boolean isCrossbowExtendedAmmo(class_1799 stack) {
        // Empty stacks are never ammo, whatever item they report.
        if (stack.method_7960()) {
            return false;
        }
        if (stack.method_31574(class_1802.field_8639)) {
            return false;
        }
        // These exclusions run first, so a class_9463 item that also matches them is still
        // rejected.
        if (stack.method_7909() instanceof class_1744) {
            return false;
        }
        return stack.method_7909() instanceof class_9463;
    }
}
