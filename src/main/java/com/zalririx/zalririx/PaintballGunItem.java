/*
 * Holds a count of ammo balls inside the gun stack's contents component and fires them one at a
 * time while the gun is held in use. Use only begins when at least one ball is loaded; the
 * per-tick use callback then runs on the server and fires on a fixed schedule. Each shot splits
 * one ball off, spawns that ball's projectile and writes the reduced contents back. Ammo is added
 * by clicking with ammo stacks: tryInsertAmmo caps the total at MAX_LOADED_BALLS and the click
 * handlers take the inserted count from the carried stack.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5631;
import net.minecraft.class_5632;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

/**
 * Charging weapon: holds up to {@link #MAX_LOADED_BALLS} ammo balls (any {@link AbstractChargedThrowableItem}).
 * Fires the first ball one tick after use starts, then auto-fires every {@link #FIRE_INTERVAL_TICKS} while held
 * until ammo runs out. Ammo can be inserted by clicking on the gun with ammo in the cursor (slot click).
 */
public final class PaintballGunItem extends class_1792 {

    /**
     * Counts single balls summed across all stored stacks, not stacks or slots.
     */
    public static final int MAX_LOADED_BALLS = 16;

    /**
     * Ticks between shots after the first; see the schedule in the tick callback.
     */
    private static final int FIRE_INTERVAL_TICKS = 6;

    public PaintballGunItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * An empty stack is never ammo, even if its item type matches.
     */
    public static boolean isAmmoStack(class_1799 stack) {
        return !stack.method_7960() && stack.method_7909() instanceof AbstractChargedThrowableItem;
    }

    /**
     * Stored stacks that are not ammo add 0, so they never take up ammo room.
     */
    private static int ammoCount(class_9276 contents) {
        return contents.method_59707()
                .mapToInt(s -> isAmmoStack(s) ? s.method_7947() : 0)
                .sum();
    }

    /**
     * When the gun has no contents component yet, the class_9276 constant passed here is returned
     * instead.
     */
    private static class_9276 getContents(class_1799 gun) {
        return gun.method_58695(class_9334.field_49650, class_9276.field_49289);
    }

    /** Removes one ammo ball from the gun's contents. */
    private static Optional<class_1799> removeOneBall(class_1799 gun) {
        // Works on copies of the stored stacks, so the gun changes only through the component set
        // below.
        class_9276 contents = getContents(gun);
        List<class_1799> stacks = new ArrayList<>();
        for (class_1799 s : contents.method_59708()) {
            stacks.add(s.method_7972());
        }
        // Takes from the first ammo stack in stored order; e.g. stacks of 3 and 5 become 2 and 5.
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 slot = stacks.get(i);
            if (slot.method_7960() || !isAmmoStack(slot)) {
                continue;
            }
            class_1799 one = slot.method_7971(1);
            // A stack emptied by the split is dropped from the list so no empty entry is stored.
            if (slot.method_7960()) {
                stacks.remove(i);
            } else {
                stacks.set(i, slot);
            }
            gun.method_57379(class_9334.field_49650, new class_9276(stacks));
            return Optional.of(one);
        }
        return Optional.empty();
    }

    /**
     * Returns how many balls went in, which callers then take from fromStack; this method never
     * shrinks fromStack itself.
     */
    private static int tryInsertAmmo(class_1799 gun, class_1799 fromStack) {
        if (!isAmmoStack(fromStack) || fromStack.method_7960()) {
            return 0;
        }
        class_9276 contents = getContents(gun);
        class_9276.class_9277 mutable = new class_9276.class_9277(contents);
        // Room is free ball count: with 10 loaded, room is 6, so a carried stack of 8 offers 6.
        int room = MAX_LOADED_BALLS - ammoCount(contents);
        if (room <= 0) {
            return 0;
        }
        int toMove = Math.min(room, fromStack.method_7947());
        // Inserts a sized copy; fromStack is left whole until the caller shrinks it by the result.
        class_1799 toInsert = fromStack.method_46651(toMove);
        // The count is whatever the builder reports, which may be below toMove.
        int inserted = mutable.method_57432(toInsert);
        // The component is only rewritten when something was inserted.
        if (inserted > 0) {
            gun.method_57379(class_9334.field_49650, mutable.method_57435());
        }
        return inserted;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // With no balls loaded the use fails here and no use is started.
        if (ammoCount(getContents(stack)) <= 0) {
            return class_1269.field_5814;
        }
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // A long use window so the tick callback keeps firing while the button is held; the
        // elapsed count is measured against this value.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 living, class_1799 stack, int remainingUseDuration) {
        // Firing and ammo changes run only on the server and only for players.
        if (level.method_8608() || !(living instanceof class_1657 player)) {
            return;
        }
        // Ending use once empty stops further ticks from doing nothing.
        if (ammoCount(getContents(stack)) <= 0) {
            player.method_6021();
            return;
        }
        // Elapsed ticks count up from 0 at the start of use; e.g. remaining 71999 gives elapsed 1.
        int elapsed = method_7881(stack, living) - remainingUseDuration;
        if (elapsed < 1) {
            return;
        }
        // Fires at elapsed 1, 7, 13 and so on: (7 - 1) % 6 is 0, while elapsed 2 to 6 return here.
        if ((elapsed - 1) % FIRE_INTERVAL_TICKS != 0) {
            return;
        }
        class_3218 sl = (class_3218) level;
        Optional<class_1799> ammo = removeOneBall(stack);
        // Contents can hold only non-ammo stacks, so removal can still come back empty after the
        // count check.
        if (ammo.isEmpty()) {
            player.method_6021();
            return;
        }
        class_1799 shot = ammo.get();
        AbstractChargedThrowableItem ballItem = (AbstractChargedThrowableItem) shot.method_7909();
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15187,
                class_3419.field_15248,
                0.35F,
                1.12F);
        // The ball's own item decides the projectile; its speed and spread come from the same
        // item.
        class_1676 projectile = ballItem.spawnProjectileForWeapon(sl, player, shot);
        projectile.method_24919(
                player,
                player.method_36455(),
                player.method_36454(),
                0.0F,
                ballItem.getThrownSpeed(),
                ballItem.getThrownInaccuracy());
        sl.method_8649(projectile);
        // Adds one to the player's use statistic for this item per shot fired.
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 living, int timeCharged) {
        // Firing happens while held; nothing to do on release.
        return true;
    }

    @Override
    public boolean method_31566(
            class_1799 gunStack, class_1799 carried, class_1735 slot, class_5536 action, class_1657 player,
            class_5630 cursor) {
        // Handles a click on the gun in a slot with ammo in the cursor; other actions, slots
        // failing the player check and non-ammo cursors fall through to default handling.
        if (action != class_5536.field_27014 || !slot.method_32754(player) || !isAmmoStack(carried)) {
            return false;
        }
        int inserted = tryInsertAmmo(gunStack, carried);
        if (inserted <= 0) {
            return false;
        }
        // Shrinking by the inserted count leaves any balls that did not fit in the cursor.
        carried.method_7934(inserted);
        // Returning true after marking the slot changed stops the default click handling.
        slot.method_7668();
        return true;
    }

    @Override
    public boolean method_31565(class_1799 carried, class_1735 slot, class_5536 action, class_1657 player) {
        // Reads the gun from the slot rather than from the carried stack, and inserts only when
        // the carried stack is ammo.
        class_1799 gun = slot.method_7677();
        if (!(gun.method_7909() instanceof PaintballGunItem)) {
            return false;
        }
        if (action == class_5536.field_27014 && slot.method_32754(player)) {
            if (!isAmmoStack(carried)) {
                return false;
            }
            int inserted = tryInsertAmmo(gun, carried);
            if (inserted <= 0) {
                return false;
            }
            carried.method_7934(inserted);
            slot.method_7668();
            return true;
        }
        return false;
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        // Exposes the loaded contents, read through the same getter used for firing, as tooltip
        // data.
        return Optional.of(new class_5631(getContents(stack)));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2248 block = level.method_8320(context.method_8037()).method_26204();
        // These two blocks are passed on without the default handling.
        if (block == class_2246.field_10593 || block == class_2246.field_27097) {
            return class_1269.field_5811;
        }
        return super.method_7884(context);
    }
}
