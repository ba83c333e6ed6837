/*
 * Menu for editing a portable ball held in one hand. The ball's stored stacks are copied into a
 * 10-slot container shown as two rows of five above the player inventory. Each container change,
 * shift-move and close writes the container back to the ball, and only on the server while that
 * hand still holds a portable ball.
 */
package com.zalririx.zalririx;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PortableBallMenu extends class_1703 {

    private final class_1657 player;
    private final class_1268 hand;
    private final class_1277 container;

    /**
     * Opens the menu server-side; the extra data sent to the client is true when the ball is in
     * the main hand.
     */
    public static void open(class_3222 player, class_1268 hand) {
        player.method_17355(
                new ExtendedScreenHandlerFactory<Boolean>() {
                    @Override
                    public class_2561 method_5476() {
                        return class_2561.method_43471("item.zalririx.portable_ball");
                    }

                    @Override
                    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 p) {
                        return new PortableBallMenu(syncId, inv, p, hand);
                    }

                    @Override
                    public Boolean getScreenOpeningData(class_3222 serverPlayer) {
                        return hand == class_1268.field_5808;
                    }
                });
    }

    /**
     * Built on each side with the hand; the initial contents come from the held ball's storage.
     */
    public PortableBallMenu(int syncId, class_1661 inv, class_1657 player, class_1268 hand) {
        super(ZalririxMod.PORTABLE_BALL_MENU.get(), syncId);
        this.player = player;
        this.hand = hand;
        class_1799 ball = player.method_5998(hand);
        class_2371<class_1799> stacks = PortableBallStorage.read(ball, player.method_73183().method_30349());

        container = new class_1277(PortableBallStorage.SIZE);
        for (int i = 0; i < PortableBallStorage.SIZE; i++) {
            // Copies, so container edits reach the ball only through saveToBall.
            container.method_5447(i, stacks.get(i).method_7972());
        }
        // Any change to the container saves it to the ball straight away.
        container.method_5489(c -> saveToBall());

        // Container slots 0 to 4 in the top row and 5 to 9 in the second, 18 pixels apart.
        for (int i = 0; i < 5; i++) {
            method_7621(new PortableSlot(container, i, 26 + i * 18, 20));
        }
        for (int i = 0; i < 5; i++) {
            method_7621(new PortableSlot(container, i + 5, 26 + i * 18, 38));
        }
        // Player inventory slots come after the 10 container slots, which quick-move relies on.
        method_61624(inv, 8, 84);
    }

    private void saveToBall() {
        // Runs only when the player is in a server world, so the client-side menu never writes the
        // ball.
        if (player.method_73183() instanceof class_3218 sl) {
            class_1799 ball = player.method_5998(hand);
            // If the hand no longer holds a portable ball, nothing is written, so another item is
            // never overwritten.
            if (!ball.method_31574(ZalririxMod.PORTABLE_BALL.get())) {
                return;
            }
            class_2371<class_1799> list = class_2371.method_10213(PortableBallStorage.SIZE, class_1799.field_8037);
            for (int i = 0; i < PortableBallStorage.SIZE; i++) {
                list.set(i, container.method_5438(i).method_7972());
            }
            PortableBallStorage.writeFromList(ball, list, sl.method_30349());
        }
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        saveToBall();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The menu stays open only while the same hand still holds a portable ball.
        return player.method_5998(hand).method_31574(ZalririxMod.PORTABLE_BALL.get());
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 leftover = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            leftover = stack.method_7972();
            int containerSlots = PortableBallStorage.SIZE;
            // Container slots move into the player inventory range, tried from its end; player
            // slots move into container slots 0 to 9.
            if (index < containerSlots) {
                if (!this.method_7616(stack, containerSlots, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 0, containerSlots, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // If no items moved, returns empty so the caller stops repeating the move.
            if (stack.method_7947() == leftover.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, stack);
        }
        // Saved even when the slot was empty, so the ball matches the container.
        saveToBall();
        return leftover;
    }

    private static final class PortableSlot extends class_1735 {
        PortableSlot(class_1263 container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Refuses portable balls, so a ball cannot be stored inside another.
            return !stack.method_31574(ZalririxMod.PORTABLE_BALL.get());
        }
    }
}
