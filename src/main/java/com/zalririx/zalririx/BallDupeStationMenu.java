/*
 * Runs the ball duplicator's container menu. The menu is built on the client from a block position
 * sent in the packet, or directly with the station's block entity. Slot 0 takes a charged
 * throwable ball and slot 1 takes slime. Slot 2 shows a preview pair of that ball whenever both
 * inputs hold at least one item. refreshOutput rebuilds the preview at construction, after
 * container changes and after every take. Taking the pair, by click or by shift-click, goes
 * through DupeOutputSlot's take hook, which spends one ball and one slime on the server.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;

public final class BallDupeStationMenu extends class_1703 {
	public static final int SLOT_BALL = 0;
	public static final int SLOT_SLIME = 1;
	public static final int SLOT_OUTPUT = 2;

	private static final int PLAYER_FIRST = 3;

	private final class_1263 dupeContainer;
	private final class_1657 player;
	private final BallDupeStationBlockEntity blockEntity;

	/**
	 * Reads the block position from the buffer and looks up the block entity in the player's
	 * level. If nothing is there, or it is another kind, menu creation fails with an
	 * IllegalStateException that names the position.
	 */
	public static BallDupeStationMenu fromNetwork(int containerId, class_1661 playerInventory, class_2540 buf) {
		class_2338 pos = buf.method_10811();
		class_2586 be = playerInventory.field_7546.method_73183().method_8321(pos);
		if (be instanceof BallDupeStationBlockEntity duplicator) {
			return new BallDupeStationMenu(containerId, playerInventory, duplicator);
		}
		throw new IllegalStateException("Missing ball duplicator at " + pos);
	}

	public BallDupeStationMenu(int containerId, class_1661 playerInventory, BallDupeStationBlockEntity be) {
		super(ZalririxMod.BALL_DUPE_MENU.get(), containerId);
		this.player = playerInventory.field_7546;
		this.blockEntity = be;
		this.dupeContainer = be;
		// Opening is reported to the block entity here and closing in method_7595, so each menu
		// pairs one open with one close.
		be.method_5435(this.player);

		this.method_7621(new BallInputSlot(dupeContainer, SLOT_BALL, 44, 20));
		this.method_7621(new SlimeOnlySlot(dupeContainer, SLOT_SLIME, 62, 20));
		this.method_7621(new DupeOutputSlot(this, dupeContainer, SLOT_OUTPUT, 80, 20));

		this.method_61624(playerInventory, 8, 51);
		// Fills the output slot at once, so the preview is already correct when the menu first
		// shows.
		refreshOutput();
	}

	static boolean isDupeableBall(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}
		return stack.method_7909() instanceof AbstractChargedThrowableItem;
	}

	/**
	 * Both counts must be at least one. The ball check looks only at the item class, so any
	 * AbstractChargedThrowableItem qualifies.
	 */
	static boolean canDuplicate(class_1799 ball, class_1799 slime) {
		return isDupeableBall(ball) && ball.method_7947() >= 1 && slime.method_31574(class_1802.field_8777) && slime.method_7947() >= 1;
	}

	void refreshOutput() {
		class_1799 ball = dupeContainer.method_5438(SLOT_BALL);
		class_1799 slime = dupeContainer.method_5438(SLOT_SLIME);
		if (canDuplicate(ball, slime)) {
			// The preview copies the ball stack with a count of 2; for example, a slot of 5 Big
			// Balls shows 2 Big Balls. If either input is empty or wrong, the output is cleared
			// instead.
			dupeContainer.method_5447(SLOT_OUTPUT, ball.method_46651(2));
		} else {
			dupeContainer.method_5447(SLOT_OUTPUT, class_1799.field_8037);
		}
		method_7623();
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return blockEntity.method_5443(player);
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		dupeContainer.method_5432(player);
	}

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1799 result = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot == null || !slot.method_7681()) {
			return result;
		}

		class_1799 stack = slot.method_7677();
		result = stack.method_7972();
		// Slots 0 to 2 belong to the station, and slots 3 up to the list size belong to the player
		// inventory, matching the order in which the constructor adds them.
		int containerSlots = SLOT_OUTPUT + 1;
		int playerStart = PLAYER_FIRST;
		int playerEnd = this.field_7761.size();

		if (index == SLOT_OUTPUT) {
			if (!canDuplicate(dupeContainer.method_5438(SLOT_BALL), dupeContainer.method_5438(SLOT_SLIME))) {
				return class_1799.field_8037;
			}
			// A valid preview always holds exactly two, so any other count means the output is
			// stale, and nothing is moved.
			if (stack.method_7947() != 2) {
				return class_1799.field_8037;
			}
			// Merges a copy first; if none of the pair fits, nothing is taken and no inputs are
			// consumed. A part that does not fit is dropped at the player's feet, so every ball
			// made is paid for.
			class_1799 toPlayer = stack.method_7972();
			if (!this.method_7616(toPlayer, playerStart, playerEnd, true)) {
				return class_1799.field_8037;
			}
			if (!toPlayer.method_7960()) {
				player.method_7328(toPlayer, false);
			}
			// The take hook spends the inputs. For example, ball 3 and slime 2 become ball 2 and
			// slime 1, the player gains 2 balls, and refreshOutput shows a fresh pair.
			slot.method_7667(player, result);
			refreshOutput();
			return result;
		}

		// Only the two input slots get here, because the output returned above; their items move
		// into the player range, filled from its end.
		if (index < containerSlots) {
			if (!this.method_7616(stack, playerStart, playerEnd, true)) {
				return class_1799.field_8037;
			}
		} else if (isDupeableBall(stack)) {
			if (!this.method_7616(stack, SLOT_BALL, SLOT_BALL + 1, false)) {
				return class_1799.field_8037;
			}
		} else if (stack.method_31574(class_1802.field_8777)) {
			if (!this.method_7616(stack, SLOT_SLIME, SLOT_SLIME + 1, false)) {
				return class_1799.field_8037;
			}
		} else {
			return class_1799.field_8037;
		}

		if (stack.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}

		// If nothing moved, the result is empty, which tells the caller to stop repeating the
		// quick move.
		if (stack.method_7947() == result.method_7947()) {
			return class_1799.field_8037;
		}
		slot.method_7667(player, stack);
		return result;
	}

	@Override
	public void method_7609(class_1263 container) {
		super.method_7609(container);
		refreshOutput();
	}

	private static final class BallInputSlot extends class_1735 {
		BallInputSlot(class_1263 container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return isDupeableBall(stack);
		}
	}

	private static final class SlimeOnlySlot extends class_1735 {
		SlimeOnlySlot(class_1263 container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return stack.method_31574(class_1802.field_8777);
		}
	}

	/**
	 * Nothing can be placed into this slot. Removing from it hands out the whole pair, and taking
	 * it spends the inputs.
	 */
	private static final class DupeOutputSlot extends class_1735 {
		private final BallDupeStationMenu menu;

		DupeOutputSlot(BallDupeStationMenu menu, class_1263 container, int slot, int x, int y) {
			super(container, slot, x, y);
			this.menu = menu;
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return false;
		}

		/**
		 * The requested amount is ignored and the full stack is removed, so a split take cannot
		 * pull just one ball of the pair. A stale preview yields nothing.
		 */
		@Override
		public class_1799 method_7671(int amount) {
			if (!method_7681()) {
				return class_1799.field_8037;
			}
			if (!canDuplicate(field_7871.method_5438(SLOT_BALL), field_7871.method_5438(SLOT_SLIME))) {
				return class_1799.field_8037;
			}
			return super.method_7671(method_7677().method_7947());
		}

		@Override
		public void method_7667(class_1657 player, class_1799 stack) {
			// Inputs are spent only on the server and only when the taken stack is non-empty. The
			// client's copy catches up through the changes sent by refreshOutput.
			if (!player.method_73183().method_8608() && !stack.method_7960()) {
				class_1799 ball = field_7871.method_5438(SLOT_BALL);
				class_1799 slime = field_7871.method_5438(SLOT_SLIME);
				if (canDuplicate(ball, slime)) {
					ball.method_7934(1);
					slime.method_7934(1);
				}
			}
			super.method_7667(player, stack);
			menu.refreshOutput();
		}
	}
}
