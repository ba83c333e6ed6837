/*
 * Tries up to 32 random spots around a position and teleports the player to the top of the first
 * column that passes method_24794, with a sound and particles there. If every try fails the player
 * stays put.
 */
package com.zalririx.zalririx;

import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5819;

/**
 * Server-side random teleport of a player to the surface near a position.
 */
public final class ZalririxChorusTeleport {

    private ZalririxChorusTeleport() {}

    static void tryTeleport(class_3222 sp, class_3218 sl, class_2338 near) {
        for (int attempt = 0; attempt < 32; attempt++) {
            class_5819 rnd = sl.method_8409();
            // dx and dz fall in -8..8 and dy in -4..4; dy only affects the method_24794 check,
            // since the final height comes from the heightmap.
            int dx = rnd.method_43048(17) - 8;
            int dz = rnd.method_43048(17) - 8;
            int dy = rnd.method_43048(9) - 4;
            class_2338 t = near.method_10069(dx, dy, dz);
            if (!sl.method_24794(t)) {
                continue;
            }
            int x = t.method_10263();
            int z = t.method_10260();
            int y = sl.method_8624(class_2902.class_2903.field_13203, x, z);
            double px = x + 0.5;
            double pz = z + 0.5;
            // Lands at the column's centre, one above the heightmap value, keeping the player's
            // yaw and pitch.
            sp.method_48105(sl, px, y + 1, pz, Set.of(), sp.method_36454(), sp.method_36455(), false);
            sp.method_38785();
            sp.method_5783(class_3417.field_14890, 1f, 1f);
            sl.method_65096(
                    class_2398.field_11214,
                    sp.method_23317(),
                    sp.method_23318() + 1,
                    sp.method_23321(),
                    48,
                    0.35,
                    0.6,
                    0.35,
                    0.08);
            return;
        }
    }
}
