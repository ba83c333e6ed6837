/*
 * Draws a charge bar on the HUD while a player charges a throwable with the pitcher glove in the
 * offhand. The bar fills in proportion to use ticks over the charge cap for that player.
 */
package com.zalririx.zalririx;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class PitcherGloveChargeOverlay {

    private static final class_2960 LAYER_ID = class_2960.method_60655("zalririx", "pitcher_charge");

    /**
     * Guards against adding the HUD callback twice.
     */
    private static boolean registered;

    private PitcherGloveChargeOverlay() {}

    static void register() {
        if (registered) {
            return;
        }
        registered = true;
        HudRenderCallback.EVENT.register(PitcherGloveChargeOverlay::render);
    }

    private static void render(class_332 gg, class_9779 dt) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        // Skipped with no local player or while the HUD is hidden.
        if (player == null || mc.field_1690.field_1842) {
            return;
        }
        if (!player.method_6115() || !PitcherGloveItem.hasGloveInOffhand(player)) {
            return;
        }
        class_1799 use = player.method_6030();
        if (!(use.method_7909() instanceof AbstractChargedThrowableItem)) {
            return;
        }
        int ticks = player.method_6048();
        // Clamped to 0..1; e.g. 10 ticks with a cap of 20 gives 0.5, so 70 of the 140 pixels fill.
        float progress = class_3532.method_15363((float) ticks / AbstractChargedThrowableItem.effectiveMaxChargeTicks(player), 0.0F, 1.0F);
        int sw = mc.method_22683().method_4486();
        int sh = mc.method_22683().method_4502();
        int barW = 140;
        int barH = 5;
        int x = (sw - barW) / 2;
        // Centered horizontally and drawn 52 pixels above the bottom edge.
        int y = sh - 52;
        int filled = (int) (barW * progress);
        // A one-pixel border around the track, then the dark track, then the filled part.
        gg.method_25294(x - 1, y - 1, x + barW + 1, y + barH + 1, 0xE0100010);
        gg.method_25294(x, y, x + barW, y + barH, 0xFF303030);
        if (filled > 0) {
            gg.method_25294(x, y, x + filled, y + barH, 0xFF6AFFC0);
        }
    }
}
