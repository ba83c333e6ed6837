package com.zalririx.zalririx.client;

import com.zalririx.zalririx.BallIndexEntries;
import com.zalririx.zalririx.PortableBallStorage;
import com.zalririx.zalririx.ZalririxMod;

import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Tooltip lines for the mod's items: the item's Ball Index text, and a portable ball's contents.
 */
public final class ZalririxClientTooltipHandler {
    private ZalririxClientTooltipHandler() {}

    public static void register() {
        ItemTooltipCallback.EVENT.register(ZalririxClientTooltipHandler::addLines);
    }

    private static void addLines(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Other namespaces return before any entry or storage lookup.
        if (!ZalririxMod.MODID.equals(id.method_12836())) {
            return;
        }
        // An item with path foo gives "zalririx.ball_index.entry.foo". A line is added only if
        // ENTRY_KEYS lists that key.
        String entryKey = "zalririx.ball_index.entry." + id.method_12832();
        if (BallIndexEntries.ENTRY_KEYS.contains(entryKey)) {
            lines.add(class_2561.method_43471(entryKey));
        }
        // Stored stacks use the vanilla container line (name and count); the storage needs the
        // registries, which a tooltip may be built without.
        class_7225.class_7874 registries = context.method_59527();
        if (registries != null && stack.method_31574(ZalririxMod.PORTABLE_BALL.get())) {
            // Empty stacks are skipped, so only filled slots get a line, in storage order.
            for (class_1799 stored : PortableBallStorage.read(stack, registries)) {
                if (!stored.method_7960()) {
                    lines.add(class_2561.method_43469("item.container.item_count", stored.method_7964(), stored.method_7947()));
                }
            }
        }
    }
}
