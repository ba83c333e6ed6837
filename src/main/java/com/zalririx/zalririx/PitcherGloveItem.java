/*
 * Answers whether a player has the pitcher glove in the offhand and what level two enchantments
 * have for that player, counting only while the glove is there.
 */
package com.zalririx.zalririx;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class PitcherGloveItem extends class_1792 {

    public PitcherGloveItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * Entities that are not players never count as holding the glove.
     */
    public static boolean hasGloveInOffhand(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            return player.method_6079().method_31574(ZalririxMod.PITCHER_GLOVE.get());
        }
        return false;
    }

    public static int quickChargeLevel(class_1657 player) {
        return enchantLevel(player, class_1893.field_9098);
    }

    public static int powerLevel(class_1657 player) {
        return enchantLevel(player, class_1893.field_9103);
    }

    private static int enchantLevel(class_1657 player, class_5321<class_1887> key) {
        // Gives 0 without the glove in the offhand, whatever the enchantment level elsewhere.
        if (!player.method_6079().method_31574(ZalririxMod.PITCHER_GLOVE.get())) {
            return 0;
        }
        // Looks up the enchantment entry by key in the world's registries; a missing registry or
        // entry yields 0.
        Optional<class_6880.class_6883<class_1887>> holder =
                player.method_73183()
                        .method_30349()
                        .method_46759(class_7924.field_41265)
                        .flatMap(reg -> reg.method_46746(key));
        // The level is what class_1890.method_8203 reports for the enchantment on this player.
        return holder.map(h -> class_1890.method_8203(h, player)).orElse(0);
    }
}
