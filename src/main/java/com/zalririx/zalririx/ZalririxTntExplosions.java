/*
 * Provides static helpers that start an explosion at a point in a server level, credited to a
 * source entity and using the TNT block-interaction mode. One overload fixes the power at 4.0, and
 * the other takes the power from the caller.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * 以原版 TNT 的方块交互方式引发爆炸。
 */
public final class ZalririxTntExplosions {

    private ZalririxTntExplosions() {
    }

    /** 与点燃的 TNT 默认强度相同。 */
    public static void explodeLikeTnt(class_3218 level, class_1297 source, class_243 pos) {
        level.method_8437(source, pos.method_10216(), pos.method_10214(), pos.method_10215(), 4.0F,
                class_1937.class_7867.field_40891);
    }

    /**
     * Passes the caller's power through unchanged, with the same interaction mode as the
     * fixed-power overload.
     */
    public static void explodeLikeTnt(class_3218 level, class_1297 source, class_243 pos, float power) {
        level.method_8437(source, pos.method_10216(), pos.method_10214(), pos.method_10215(), power,
                class_1937.class_7867.field_40891);
    }
}
