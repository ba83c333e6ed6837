/*
 * Defines a block with a block entity that opens the BallDupeStationBlockEntity's menu for server
 * players, whether the hand is empty or holding an item. When the block is broken on the server,
 * the station's output slot is emptied first. The remaining contents are then dropped at the
 * position, before the inherited break handling runs.
 */
package com.zalririx.zalririx;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public final class BallDupeStationBlock extends class_2237 {

    public BallDupeStationBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec rebuilds the block through its properties-only constructor.
        return method_54094(BallDupeStationBlock::new);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BallDupeStationBlockEntity(pos, state);
    }

    private static void openStation(class_1937 level, class_2338 pos, class_1657 player) {
        // Only a server-side player can open the menu. On the client, this does nothing.
        if (!level.method_8608() && player instanceof class_3222 serverPlayer) {
            class_2586 be = level.method_8321(pos);
            // If the block entity at pos is missing or of another type, no menu opens.
            if (be instanceof BallDupeStationBlockEntity station) {
                serverPlayer.method_17355(station);
            }
        }
    }

    @Override
    protected class_1269 method_55766(
            class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        openStation(level, pos, player);
        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55765(
            class_1799 stack,
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit) {
        openStation(level, pos, player);
        // The item-in-hand path does exactly what the empty-hand path does and returns the same
        // result, so held items are not treated differently here.
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        if (!level.method_8608()) {
            class_2586 be = level.method_8321(pos);
            if (be instanceof BallDupeStationBlockEntity station) {
                // Slot 2 is emptied so its contents are not dropped. The preview is emptied in
                // place: a change notice would have an open menu write it back.
                station.method_5438(BallDupeStationMenu.SLOT_OUTPUT).method_7939(0);
                if (level instanceof class_3218 serverLevel) {
                    // Emptying the output must come before this drop, or its stack would be
                    // scattered with the other slots.
                    class_1264.method_5451(serverLevel, pos, station);
                }
            }
        }
        // The inherited break handling runs on both sides, after the server-only emptying and
        // dropping.
        return super.method_9576(level, pos, state, player);
    }
}
