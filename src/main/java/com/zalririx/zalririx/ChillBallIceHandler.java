/*
 * Turns blocks to ice around a landing point in waves of growing squares. schedule paints the 1x1
 * square and plays its sounds at once, then queues a PendingExpansion in a static list. tick must
 * advance that list once per server tick. Each expansion paints one larger square, up to side 21,
 * every sixth tick, with rising pitch. For each column in a square, findIceTargetInColumn scans
 * down from the landing height, skips method_26215 blocks and the ten excluded types, and picks
 * the first block that remains.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Spreads ice outward in growing squares (sizes 1..21), turning the topmost solid block of each column
 * into ice. The 1x1 square is placed at once; each later size follows after a short delay driven by
 * {@link #tick()}.
 */
public final class ChillBallIceHandler {

    /**
     * A tick that finds cooldown above 0 only counts down, so waves land every 6 ticks. Size 2
     * lands on the sixth tick after schedule, and size 21 on the 120th.
     */
    private static final int STEP_DELAY = 5;
    private static final int MAX_RADIUS_BLOCKS = 10;
    /** Largest square side = 2 * MAX_RADIUS_BLOCKS + 1 */
    private static final int MAX_SIDE = MAX_RADIUS_BLOCKS * 2 + 1;
    private static final class_2680 ICE = class_2246.field_10225.method_9564();
    /** Vertical scan depth below the landing Y. */
    private static final int COLUMN_SCAN_DOWN = 72;

    /**
     * Calling schedule from inside tick's loop would make the ArrayList iterator throw
     * ConcurrentModificationException. Each schedule call adds its own expansion, even for the
     * same centre.
     */
    private static final List<PendingExpansion> PENDING = new ArrayList<>();

    private ChillBallIceHandler() {}

    /**
     * Paints 1x1 immediately, then queues sizes from 2 upward, each after {@link #STEP_DELAY} ticks.
     */
    public static void schedule(class_3218 level, class_2338 center) {
        int cx = center.method_10263();
        int cy = center.method_10264();
        int cz = center.method_10260();
        applySquare(level, cx, cy, cz, 1);
        playWaveSounds(level, cx, cy, cz, 1);
        PENDING.add(new PendingExpansion(level, cx, cy, cz));
    }

    public static void tick() {
        Iterator<PendingExpansion> it = PENDING.iterator();
        while (it.hasNext()) {
            PendingExpansion p = it.next();
            if (!p.tick()) {
                it.remove();
            }
        }
    }

    private static final class PendingExpansion {

        private final class_3218 level;
        private final int cx;
        private final int cy;
        private final int cz;
        /**
         * schedule has already painted size 1, so each queue starts at 2.
         */
        private int nextSize = 2;
        private int cooldown = STEP_DELAY;

        private PendingExpansion(class_3218 level, int cx, int cy, int cz) {
            this.level = level;
            this.cx = cx;
            this.cy = cy;
            this.cz = cz;
        }

        /** @return true if still has waves left */
        private boolean tick() {
            // An expansion whose level has method_8608 true is dropped without painting.
            if (level.method_8608()) {
                return false;
            }
            if (cooldown > 0) {
                cooldown--;
                return true;
            }
            if (nextSize > MAX_SIDE) {
                return false;
            }
            applySquare(level, cx, cy, cz, nextSize);
            playWaveSounds(level, cx, cy, cz, nextSize);
            nextSize++;
            // Stops right after painting size 21 instead of waiting out one more cooldown.
            if (nextSize > MAX_SIDE) {
                return false;
            }
            cooldown = STEP_DELAY;
            return true;
        }
    }

    /** Same sounds for the first square and every later ring; pitch rises with size. */
    private static void playWaveSounds(class_3218 level, int cx, int cy, int cz, int size) {
        // The first sound's pitch climbs from 0.748 at size 1 to 1.308 at size 21, so the 2.0 cap
        // is never hit. The second climbs from 0.94 to 1.74.
        float pitch = Math.min(2.0f, 0.72f + size * 0.028F);
        level.method_43128(
                null,
                cx + 0.5,
                cy + 0.5,
                cz + 0.5,
                class_3417.field_15081,
                class_3419.field_15245,
                0.55F,
                pitch);
        level.method_43128(
                null,
                cx + 0.5,
                cy + 0.5,
                cz + 0.5,
                class_3417.field_26980,
                class_3419.field_15245,
                0.4F,
                0.9F + size * 0.04F);
    }

    private static void applySquare(class_3218 sl, int cx, int cy, int cz, int size) {
        // Integer division centres odd sizes exactly and shifts even ones toward negative. Size 3
        // covers offsets -1 to 1, while size 2 covers -1 to 0.
        int half = size / 2;
        // Every wave rescans the whole square, not just the new ring. Size 21 alone scans 441
        // columns, and all 21 waves total 3311 column scans.
        for (int dx = 0; dx < size; dx++) {
            for (int dz = 0; dz < size; dz++) {
                int bx = cx - half + dx;
                int bz = cz - half + dz;
                class_2338 target = findIceTargetInColumn(sl, bx, bz, cy);
                // Columns where the scan found nothing stay unchanged. Columns iced by an earlier
                // wave are found again and rewritten with the same state.
                if (target != null) {
                    sl.method_8652(target, ICE, 11);
                }
            }
        }
    }

    private static class_2338 findIceTargetInColumn(class_3218 sl, int bx, int bz, int anchorY) {
        // The range is clamped by method_31600() - 1 above and method_31607() below. For example,
        // landing at Y 64 scans from 64 down to -8, or to the lower limit if that is higher.
        int maxY = Math.min(sl.method_31600() - 1, anchorY);
        int minY = Math.max(sl.method_31607(), anchorY - COLUMN_SCAN_DOWN);

        // The scan runs downward, so the first accepted block is the highest in range. Blocks
        // above the landing Y are never considered.
        for (int y = maxY; y >= minY; y--) {
            class_2338 p = new class_2338(bx, y, bz);
            class_2680 st = sl.method_8320(p);
            if (st.method_26215()) {
                continue;
            }
            // Excluded blocks are passed over rather than stopping the scan, so a block beneath
            // one of them can still turn to ice.
            if (shouldLeaveUntouched(st)) {
                continue;
            }
            return p;
        }
        // Returns null when all 73 positions are skipped, or when clamping leaves maxY below minY.
        return null;
    }

    private static boolean shouldLeaveUntouched(class_2680 st) {
        // Each check compares by block identity against a class_2246 constant. Any other block
        // that is not method_26215 becomes ice.
        if (st.method_27852(class_2246.field_9987)
                || st.method_27852(class_2246.field_10499)
                || st.method_27852(class_2246.field_10525)
                || st.method_27852(class_2246.field_10395)
                || st.method_27852(class_2246.field_10263)
                || st.method_27852(class_2246.field_10465)
                || st.method_27852(class_2246.field_16540)
                || st.method_27852(class_2246.field_10398)
                || st.method_27852(class_2246.field_10027)
                || st.method_27852(class_2246.field_10316)) {
            return true;
        }
        return false;
    }
}
