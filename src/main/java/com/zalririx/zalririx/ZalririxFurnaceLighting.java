package com.zalririx.zalririx;

import java.lang.reflect.Field;

import net.minecraft.class_2609;

/**
 * Forces a furnace lit without consuming fuel.
 */
public final class ZalririxFurnaceLighting {
    private static final int ONE_MINUTE_TICKS = 20 * 60;

    private ZalririxFurnaceLighting() {
    }

    /**
     * Sets the furnace's burn time ({@code field_11981}) to one minute and its fuel time ({@code field_11980}) to 200
     * ticks via reflection, then marks it changed. Reflection failures are ignored.
     */
    public static void lightForOneMinute(class_2609 furnace) {
        try {
            // Fields are looked up by their runtime (intermediary) names, so the lookup fails if
            // those differ; then nothing is changed.
            Field litTime = class_2609.class.getDeclaredField("field_11981");
            litTime.setAccessible(true);
            // 20 ticks per second times 60 gives 1200 ticks of burn.
            litTime.setInt(furnace, ONE_MINUTE_TICKS);
            Field litDuration = class_2609.class.getDeclaredField("field_11980");
            litDuration.setAccessible(true);
            // 200 ticks (ten seconds), independent of the burn time.
            litDuration.setInt(furnace, 20 * 10);
            // Marks the furnace changed so the new burn state is saved.
            furnace.method_5431();
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
