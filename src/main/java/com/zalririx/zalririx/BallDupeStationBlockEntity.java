/*
 * Keeps three item stacks for a station block and passes each change to the menus of the players
 * who have it open. Every setter and clear, and any split that takes something, ends in
 * method_5431. After the superclass step, method_5431 calls method_7609 on each viewer's open
 * BallDupeStationMenu. Players join viewers in method_5435 and leave in method_5432. The stacks
 * are saved and loaded through class_1262 with the block's data.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

/**
 * Holds the station's three slots (ball, slime ball, output preview) and opens its menu.
 */
public final class BallDupeStationBlockEntity extends class_2586 implements class_1263, ExtendedScreenHandlerFactory<class_2338> {
	/**
	 * Fixed at three slots, each starting as the empty stack. method_5439 reports this size, so
	 * slot indexes run from 0 to 2.
	 */
	private final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);
	/** Players with a menu on this station open; changes are passed to their menus. */
	private final List<class_1657> viewers = new ArrayList<>();
	private boolean refreshing;

	public BallDupeStationBlockEntity(class_2338 pos, class_2680 state) {
		super(ZalririxMod.BALL_DUPE_STATION_BE.get(), pos, state);
	}

	@Override
	public int method_5439() {
		return items.size();
	}

	@Override
	public boolean method_5442() {
		return items.stream().allMatch(class_1799::method_7960);
	}

	@Override
	public class_1799 method_5438(int slot) {
		return items.get(slot);
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		// Only a non-empty result marks a change, so a split of zero or from an empty slot
		// notifies no one.
		class_1799 taken = items.get(slot).method_7971(amount);
		if (!taken.method_7960()) {
			method_5431();
		}
		return taken;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 taken = items.get(slot);
		items.set(slot, class_1799.field_8037);
		method_5431();
		return taken;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		items.set(slot, stack);
		method_5431();
	}

	/**
	 * Every change ends in the open menus' refreshOutput; the preview it writes back comes here
	 * again and is not passed on a second time.
	 */
	@Override
	public void method_5431() {
		super.method_5431();
		if (refreshing) {
			return;
		}
		refreshing = true;
		try {
			// Iterating a copy means a viewer that is added or removed during method_7609 cannot
			// disturb the loop.
			for (class_1657 viewer : List.copyOf(viewers)) {
				// A viewer whose open menu is of another type is skipped but stays listed until
				// method_5432 runs.
				if (viewer.field_7512 instanceof BallDupeStationMenu menu) {
					menu.method_7609(this);
				}
			}
		} finally {
			refreshing = false;
		}
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return !method_11015() && player.method_5707(class_243.method_24953(method_11016())) <= 64.0;
	}

	@Override
	public void method_5435(class_1657 player) {
		// Nothing stops duplicates: a player added twice needs two method_5432 calls, because
		// List.remove drops one occurrence.
		viewers.add(player);
	}

	@Override
	public void method_5432(class_1657 player) {
		viewers.remove(player);
	}

	@Override
	public void method_5448() {
		// All three slots are emptied first, and the viewers are notified once rather than once
		// per slot.
		Collections.fill(items, class_1799.field_8037);
		method_5431();
	}

	@Override
	public class_2561 method_5476() {
		return class_2561.method_43471("block.zalririx.ball_dupe_station");
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
		return new BallDupeStationMenu(syncId, inv, this);
	}

	@Override
	public class_2338 getScreenOpeningData(class_3222 player) {
		// BALL_DUPE_MENU reads this position back to find the station on the client.
		return method_11016();
	}

	@Override
	protected void method_11007(class_11372 view) {
		super.method_11007(view);
		class_1262.method_5426(view, items);
	}

	@Override
	protected void method_11014(class_11368 view) {
		super.method_11014(view);
		class_1262.method_5429(view, items);
	}
}
