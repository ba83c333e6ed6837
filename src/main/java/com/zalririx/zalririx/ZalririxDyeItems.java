/*
 * Maps the sixteen listed dye items to colours. VANILLA_DYES groups the items into a single
 * class_1856, and dyeColorFromStack turns a stack into the class_1767 colour paired with its item.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;

public final class ZalririxDyeItems {
    /**
     * Lists the items in the same order as the checks in dyeColorFromStack, and each item here has
     * a matching check there.
     */
    public static final class_1856 VANILLA_DYES = class_1856.method_8091(
            class_1802.field_8446,
            class_1802.field_8851,
            class_1802.field_8298,
            class_1802.field_8226,
            class_1802.field_8099,
            class_1802.field_8264,
            class_1802.field_8492,
            class_1802.field_8192,
            class_1802.field_8131,
            class_1802.field_8408,
            class_1802.field_8632,
            class_1802.field_8273,
            class_1802.field_8345,
            class_1802.field_8296,
            class_1802.field_8669,
            class_1802.field_8330
    );

    private ZalririxDyeItems() {
    }

    /**
     * Tests the stack's item against each listed item in turn with method_31574 and returns the
     * paired colour, so the first match wins.
     */
    public static class_1767 dyeColorFromStack(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8446)) return class_1767.field_7952;
        if (stack.method_31574(class_1802.field_8851)) return class_1767.field_7967;
        if (stack.method_31574(class_1802.field_8298)) return class_1767.field_7944;
        if (stack.method_31574(class_1802.field_8226)) return class_1767.field_7963;
        if (stack.method_31574(class_1802.field_8099)) return class_1767.field_7957;
        if (stack.method_31574(class_1802.field_8264)) return class_1767.field_7964;
        if (stack.method_31574(class_1802.field_8492)) return class_1767.field_7946;
        if (stack.method_31574(class_1802.field_8192)) return class_1767.field_7947;
        if (stack.method_31574(class_1802.field_8131)) return class_1767.field_7961;
        if (stack.method_31574(class_1802.field_8408)) return class_1767.field_7942;
        if (stack.method_31574(class_1802.field_8632)) return class_1767.field_7955;
        if (stack.method_31574(class_1802.field_8273)) return class_1767.field_7951;
        if (stack.method_31574(class_1802.field_8345)) return class_1767.field_7966;
        if (stack.method_31574(class_1802.field_8296)) return class_1767.field_7945;
        if (stack.method_31574(class_1802.field_8669)) return class_1767.field_7958;
        if (stack.method_31574(class_1802.field_8330)) return class_1767.field_7954;
        // Any stack whose item matches none of the sixteen falls back to field_7952, the same
        // colour that field_8446 yields; a caller cannot tell an unmatched stack from that dye by
        // the result alone.
        return class_1767.field_7952;
    }
}
