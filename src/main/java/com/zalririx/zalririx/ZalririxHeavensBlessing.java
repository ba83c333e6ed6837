/*
 * Reacts to a chat message containing "bless you" by striking lightning on the sender and giving
 * them one Heaven's Ball. The effect is rate-limited per player through a shared timestamp map.
 * The cooldown is checked and recorded before the level check, so a message from a player whose
 * level is not a class_3218 still starts the 4000 ms wait.
 */
package com.zalririx.zalririx;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/**
 * "Bless you" in chat → lightning at yourself + one Heaven's Ball (4s cooldown per player).
 */
public final class ZalririxHeavensBlessing {
    private static final int COOLDOWN_MS = 4000;
    /**
     * Last accepted blessing time in epoch milliseconds, keyed by player UUID and shared by all
     * calls; entries are overwritten on each accepted blessing and not removed here.
     */
    private static final Map<UUID, Long> LAST_BLESS = new ConcurrentHashMap<>();

    private ZalririxHeavensBlessing() {
    }

    public static void tryBlessFromChat(class_3222 player, String rawMessage) {
        if (rawMessage == null) {
            return;
        }
        // Lowercasing with Locale.ROOT makes the substring match case-insensitive and independent
        // of the default locale, so "God BLESS YOU!" counts.
        String msg = rawMessage.toLowerCase(Locale.ROOT);
        if (!msg.contains("bless you")) {
            return;
        }

        long now = System.currentTimeMillis();
        UUID id = player.method_5667();
        Long prev = LAST_BLESS.get(id);
        // Example: if a blessing was accepted at 1000 ms, a repeat at 4999 ms gives 3999 < 4000
        // and is ignored, while one at 5000 ms passes.
        if (prev != null && now - prev < COOLDOWN_MS) {
            return;
        }
        LAST_BLESS.put(id, now);

        if (!(player.method_51469() instanceof class_3218 serverLevel)) {
            return;
        }

        class_2338 blockPos = player.method_24515();
        class_1538 bolt = class_1299.field_6112.method_5888(serverLevel, null, blockPos, class_3730.field_16461, false, false);
        if (bolt != null) {
            bolt.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
            bolt.method_29498(true);
            bolt.method_6961(player);
            serverLevel.method_8649(bolt);
        }

        class_1799 give = new class_1799(ZalririxMod.HEAVENS_BALL.get());
        // If method_7394 reports that the stack was not inserted, the same stack is passed to
        // method_7328 instead.
        if (!player.method_31548().method_7394(give)) {
            player.method_7328(give, false);
        }
    }
}
