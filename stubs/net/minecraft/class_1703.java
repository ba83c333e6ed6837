// Stand-in for Minecraft's ScreenHandler (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Optional;

/**
 * A menu's slot list, cursor stack and click handling, where clicks cover only pickup, shift
 * click, hotbar swap, throw and double click; the game's drag (quick craft) and middle-click clone
 * actions have no path here.
 */
public abstract class class_1703 {
	/** slots */
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	/** syncId */
	public final int field_7763;
	private final class_3917<?> type;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	/** getType */
	public class_3917<?> method_17358() {
		if (type == null) {
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		}
		return type;
	}

	/** addSlot */
	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	/** addPlayerSlots: 27 main slots (inventory 9-35) then the hotbar (0-8) */
	protected void method_61624(class_1263 playerInventory, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				method_7621(new class_1735(playerInventory, col + row * 9 + 9, left + col * 18, top + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			method_7621(new class_1735(playerInventory, col, left + col * 18, top + 58));
		}
	}

	/** getSlot */
	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	/** sendContentUpdates: nothing to sync in the stand-in */
	public void method_7623() {
	}

	/** canUse */
	public abstract boolean method_7597(class_1657 player);

	/** quickMove (shift click) */
	public abstract class_1799 method_7601(class_1657 player, int slot);

	/** onContentChanged */
	public void method_7609(class_1263 inventory) {
		method_7623();
	}

	/** onClosed: the cursor stack goes back to the player (or is dropped) */
	public void method_7595(class_1657 player) {
		if (!cursorStack.method_7960()) {
			class_1799 stack = cursorStack;
			cursorStack = class_1799.field_8037;
			player.method_31548().method_7394(stack);
			if (!stack.method_7960()) {
				player.method_7328(stack, false);
			}
		}
	}

	/** getCursorStack */
	public class_1799 method_34255() {
		return cursorStack;
	}

	/** setCursorStack */
	public void method_34254(class_1799 stack) {
		this.cursorStack = stack;
	}

	/** insertItem: merges the stack into slots [start, end), then into the first empty slot that accepts it */
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean moved = false;
		int i = fromLast ? endIndex - 1 : startIndex;
		if (stack.method_7946()) {
			while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
				class_1735 slot = field_7761.get(i);
				class_1799 here = slot.method_7677();
				if (!here.method_7960() && class_1799.hostSameItemAndComponents(stack, here)) {
					int total = here.method_7947() + stack.method_7947();
					int max = slot.method_7676(here);
					if (total <= max) {
						stack.method_7939(0);
						here.method_7939(total);
						slot.method_7668();
						moved = true;
					} else if (here.method_7947() < max) {
						stack.method_7934(max - here.method_7947());
						here.method_7939(max);
						slot.method_7668();
						moved = true;
					}
				}
				i += fromLast ? -1 : 1;
			}
		}
		if (!stack.method_7960()) {
			i = fromLast ? endIndex - 1 : startIndex;
			while (fromLast ? i >= startIndex : i < endIndex) {
				class_1735 slot = field_7761.get(i);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					int max = slot.method_7676(stack);
					slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
					slot.method_7668();
					moved = true;
					break;
				}
				i += fromLast ? -1 : 1;
			}
		}
		return moved;
	}

	/** onSlotClick: slot -999 is outside the window */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		if ((actionType == class_1713.field_7790 || actionType == class_1713.field_7794) && (button == 0 || button == 1)) {
			class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
			if (slotIndex == -999) {
				if (!cursorStack.method_7960()) {
					if (clickType == class_5536.field_27013) {
						player.method_7328(cursorStack, true);
						cursorStack = class_1799.field_8037;
					} else {
						player.method_7328(cursorStack.method_7971(1), true);
					}
				}
				return;
			}
			if (slotIndex < 0 || slotIndex >= field_7761.size()) {
				return;
			}
			class_1735 slot = field_7761.get(slotIndex);
			if (actionType == class_1713.field_7794) {
				if (!slot.method_7674(player)) {
					return;
				}
				class_1799 moved = method_7601(player, slotIndex);
				while (!moved.method_7960() && slot.method_7677().method_31574(moved.method_7909())) {
					moved = method_7601(player, slotIndex);
				}
				return;
			}
			class_1799 slotStack = slot.method_7677();
			class_1799 cursor = cursorStack;
			if (!handleSlotClick(player, clickType, slot, slotStack, cursor)) {
				if (slotStack.method_7960()) {
					if (!cursor.method_7960()) {
						int n = clickType == class_5536.field_27013 ? cursor.method_7947() : 1;
						cursorStack = slot.method_32756(cursor, n);
					}
				} else if (slot.method_7674(player)) {
					if (cursor.method_7960()) {
						int n = clickType == class_5536.field_27013 ? slotStack.method_7947() : (slotStack.method_7947() + 1) / 2;
						Optional<class_1799> taken = slot.hostTryTakeStackRange(n, Integer.MAX_VALUE, player);
						taken.ifPresent(s -> {
							cursorStack = s;
							slot.method_7667(player, s);
						});
					} else if (slot.method_7680(cursor)) {
						if (class_1799.hostSameItemAndComponents(slotStack, cursor)) {
							int n = clickType == class_5536.field_27013 ? cursor.method_7947() : 1;
							cursorStack = slot.method_32756(cursor, n);
						} else if (cursor.method_7947() <= slot.method_7676(cursor)) {
							cursorStack = slotStack;
							slot.method_53512(cursor);
						}
					} else if (class_1799.hostSameItemAndComponents(slotStack, cursor)) {
						Optional<class_1799> taken = slot.hostTryTakeStackRange(slotStack.method_7947(), cursor.method_7914() - cursor.method_7947(), player);
						taken.ifPresent(s -> {
							cursor.method_7933(s.method_7947());
							slot.method_7667(player, s);
						});
					}
				}
				slot.method_7668();
			}
			if (cursorStack.method_7960()) {
				cursorStack = class_1799.field_8037;
			}
		} else if (actionType == class_1713.field_7791 && slotIndex >= 0 && slotIndex < field_7761.size()
				&& (button >= 0 && button < 9 || button == 40)) {
			class_1661 inv = player.method_31548();
			class_1799 hotbar = inv.method_5438(button);
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 slotStack = slot.method_7677();
			if (hotbar.method_7960() && !slotStack.method_7960()) {
				if (slot.method_7674(player)) {
					inv.method_5447(button, slotStack);
					slot.method_53512(class_1799.field_8037);
					slot.method_7667(player, slotStack);
				}
			} else if (!hotbar.method_7960() && slotStack.method_7960()) {
				if (slot.method_7680(hotbar)) {
					int max = slot.method_7676(hotbar);
					if (hotbar.method_7947() > max) {
						slot.method_53512(hotbar.method_7971(max));
					} else {
						inv.method_5447(button, class_1799.field_8037);
						slot.method_53512(hotbar);
					}
				}
			} else if (!hotbar.method_7960() && slot.method_7674(player) && slot.method_7680(hotbar)
					&& hotbar.method_7947() <= slot.method_7676(hotbar)) {
				// Both stacks filled: this stub swaps only when the hotbar stack fits the slot and
				// otherwise does nothing, whereas the game then splits off what fits into the slot
				// and gives the old slot stack to the inventory or drops it.
				inv.method_5447(button, slotStack);
				slot.method_53512(hotbar);
				slot.method_7667(player, slotStack);
			}
		} else if (actionType == class_1713.field_7795 && cursorStack.method_7960() && slotIndex >= 0 && slotIndex < field_7761.size()) {
			class_1735 slot = field_7761.get(slotIndex);
			int n = button == 0 ? 1 : slot.method_7677().method_7947();
			slot.hostTryTakeStackRange(n, Integer.MAX_VALUE, player).ifPresent(s -> {
				player.method_7328(s, true);
				slot.method_7667(player, s);
			});
		} else if (actionType == class_1713.field_7793 && slotIndex >= 0 && slotIndex < field_7761.size()
				&& !cursorStack.method_7960()) {
			// One pass from the first slot, full stacks included; the game makes two passes
			// (partial stacks, then full ones), walks backward for button 1, and gathers only when
			// the clicked slot is empty or cannot be taken from.
			for (class_1735 slot : field_7761) {
				if (cursorStack.method_7947() >= cursorStack.method_7914()) {
					break;
				}
				class_1799 here = slot.method_7677();
				if (!here.method_7960() && slot.method_7674(player) && class_1799.hostSameItemAndComponents(here, cursorStack)) {
					int room = cursorStack.method_7914() - cursorStack.method_7947();
					slot.hostTryTakeStackRange(here.method_7947(), room, player).ifPresent(s -> {
						cursorStack.method_7933(s.method_7947());
						slot.method_7667(player, s);
					});
				}
			}
		}
	}

	/** The items' own click handling: cursor item onto the slot, then the slot item with the cursor. */
	private boolean handleSlotClick(class_1657 player, class_5536 clickType, class_1735 slot, class_1799 slotStack, class_1799 cursor) {
		if (!cursor.method_7960() && cursor.method_7909().method_31565(cursor, slot, clickType, player)) {
			return true;
		}
		return !slotStack.method_7960() && slotStack.method_7909().method_31566(slotStack, cursor, slot, clickType, player, new class_5630() {
		});
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + field_7763 + " cursor=" + cursorStack + " slots=" + field_7761;
	}
}
