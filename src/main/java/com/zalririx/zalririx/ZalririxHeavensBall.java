/*
 * Handles the two effects of a Heaven's Ball impact as stateless static methods, each run by the
 * caller with the server level. lightningAt spawns a lightning entity at the exact impact point.
 * swapBlocksRandom scans the cube around a block, filters each state through canSwap and exchanges
 * the states of two distinct eligible blocks.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1676;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

/**
 * Heaven's Ball: lightning at impact + random block swap in a small cube.
 */
public final class ZalririxHeavensBall {
    /**
     * Half-width of the scanned cube: offsets run from -3 to 3 on each axis, so 7 × 7 × 7 = 343
     * positions are visited.
     */
    private static final int SWAP_RADIUS = 3;

    private ZalririxHeavensBall() {
    }

    /**
     * Strike lightning at the ball impact position (credited to the thrower when it is a player).
     */
    public static void lightningAt(class_3218 serverLevel, class_1676 ball, class_243 pos) {
        class_2338 blockPos = class_2338.method_49638(pos);
        // The entity is created at the block position first; a null result ends the method with
        // nothing spawned.
        class_1538 bolt = class_1299.field_6112.method_5888(serverLevel, null, blockPos, class_3730.field_16461, false, false);
        if (bolt == null) {
            return;
        }
        // Moves the bolt from the block position used for creation to the unrounded impact
        // coordinates.
        bolt.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        bolt.method_29498(false);
        // Attribution is set only when the ball's owner is a class_3222; any other owner, or none,
        // leaves the bolt unattributed.
        if (ball.method_24921() instanceof class_3222 player) {
            bolt.method_6961(player);
        }
        serverLevel.method_8649(bolt);
    }

    /**
     * Picks two random valid blocks in the cube around {@code center} and swaps their states.
     */
    public static void swapBlocksRandom(class_3218 serverLevel, class_2338 center, class_5819 random) {
        // Collects every position in the cube that passes the method_8477 check and canSwap;
        // positions failing the level check are never read.
        List<class_2338> candidates = new ArrayList<>();
        for (int dx = -SWAP_RADIUS; dx <= SWAP_RADIUS; dx++) {
            for (int dy = -SWAP_RADIUS; dy <= SWAP_RADIUS; dy++) {
                for (int dz = -SWAP_RADIUS; dz <= SWAP_RADIUS; dz++) {
                    class_2338 p = center.method_10069(dx, dy, dz);
                    if (!serverLevel.method_8477(p)) {
                        continue;
                    }
                    class_2680 state = serverLevel.method_8320(p);
                    if (canSwap(state)) {
                        candidates.add(p.method_10062());
                    }
                }
            }
        }

        // With fewer than two eligible blocks there is no pair, so the world is left unchanged.
        if (candidates.size() < 2) {
            return;
        }

        class_2338 a = candidates.get(random.method_43048(candidates.size()));
        class_2338 b = candidates.get(random.method_43048(candidates.size()));
        // Redraws b up to 12 times while it equals a, so b gets at most 13 draws; if it still
        // matches, the early return below avoids swapping a block with itself.
        for (int i = 0; i < 12 && a.equals(b); i++) {
            b = candidates.get(random.method_43048(candidates.size()));
        }
        if (a.equals(b)) {
            return;
        }

        // Both states are read before either write, because writing sb into a first would make the
        // second read of a return sb and copy it back.
        class_2680 sa = serverLevel.method_8320(a);
        class_2680 sb = serverLevel.method_8320(b);
        serverLevel.method_8652(a, sb, 3);
        serverLevel.method_8652(b, sa, 3);
    }

    /**
     * Rejects states for which method_26215 is true, the five listed blocks, and states whose
     * fluid state passes method_15771; everything else may be swapped.
     */
    private static boolean canSwap(class_2680 state) {
        if (state.method_26215()) {
            return false;
        }
        if (state.method_27852(class_2246.field_9987) || state.method_27852(class_2246.field_10499)
                || state.method_27852(class_2246.field_10525) || state.method_27852(class_2246.field_10395)
                || state.method_27852(class_2246.field_10263)) {
            return false;
        }
        // Fluid source blocks are not swapped
        if (state.method_26227().method_15771()) {
            return false;
        }
        return true;
    }
}
