/*
 * Shows one Ball Index entry at a time, with previous and next buttons. method_25426 builds the
 * buttons and calls show. show wraps the index and caches that entry's icon and 3×3 grid from
 * BallIndexRecipeHelper. method_25394 only draws the cached values each frame, so show must run
 * before the first draw while grid is still null.
 */
package com.zalririx.zalririx.client;

import com.zalririx.zalririx.BallIndexEntries;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Ball Index: one entry per page, in BallIndexEntries order, with its icon, name and recipe grid.
 */
public final class BallIndexScreen extends class_437 {
    private static final List<String> ENTRIES = BallIndexEntries.ENTRY_KEYS;

    /**
     * method_25426 reuses this value in show(index), so rebuilding the widgets keeps the current
     * page.
     */
    private int index;
    private class_1799 icon = class_1799.field_8037;
    private class_2371<class_1799> grid;

    private BallIndexScreen() {
        super(class_2561.method_43471("item.zalririx.ball_index"));
    }

    /** Called by name from ZalririxClient.openBallIndex. */
    public static void open() {
        class_310.method_1551().method_1507(new BallIndexScreen());
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int y = this.field_22790 / 2 + 70;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("spectatorMenu.previous_page"), b -> show(index - 1))
                .method_46434(cx - 105, y, 100, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("spectatorMenu.next_page"), b -> show(index + 1))
                .method_46434(cx + 5, y, 100, 20).method_46431());
        show(index);
    }

    /** Moves to an entry, wrapping at both ends; the recipe file is read once per move, not per frame. */
    private void show(int newIndex) {
        // floorMod keeps negative input in range: with 5 entries, show(-1) gives 4 and show(5)
        // gives 0. ENTRIES must not be empty, since floorMod by zero throws ArithmeticException.
        index = Math.floorMod(newIndex, ENTRIES.size());
        String path = BallIndexRecipeHelper.pathFromKey(ENTRIES.get(index));
        icon = BallIndexRecipeHelper.iconStackForPath(path);
        grid = BallIndexRecipeHelper.craftingGrid9(this.field_22787, path);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        int cx = this.field_22789 / 2;
        int top = this.field_22790 / 2 - 80;
        guiGraphics.method_27534(this.field_22793, this.field_22785, cx, top, 0xFFFFFFFF);
        // The index is shown from 1, so index 0 of 12 entries reads as page 1 of 12.
        guiGraphics.method_27534(this.field_22793,
                class_2561.method_43469("book.pageIndicator", index + 1, ENTRIES.size()), cx, top + 12, 0xFFA0A0A0);
        guiGraphics.method_51427(icon, cx - 8, top + 28);
        guiGraphics.method_27534(this.field_22793, class_2561.method_43471(ENTRIES.get(index)), cx, top + 48, 0xFFFFFFFF);
        // The 3×3 recipe grid, slots 0-8 row by row.
        for (int i = 0; i < grid.size(); i++) {
            // i % 3 picks the column and i / 3 the row, 18 pixels apart around cx. For example,
            // slot 4 is drawn at cx - 9, top + 82.
            guiGraphics.method_51427(grid.get(i), cx - 27 + (i % 3) * 18, top + 64 + (i / 3) * 18);
        }
    }
}
