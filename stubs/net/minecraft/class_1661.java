// Stand-in for Minecraft's PlayerInventory (not the real game): only what zalririx calls.
package net.minecraft;

/** Slot indexes: 0-35 main (0-8 hotbar), 36-39 armour (feet, legs, chest, head), 40 off hand. */
public class class_1661 implements class_1263 {
	public final class_1657 field_7546;
	/** main (36) */
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	/** armor (4) */
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	/** off hand (1) */
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	/** selected hotbar slot */
	public int field_7545;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	/** getMainHandStack */
	public class_1799 method_7391() {
		return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
	}

	/** insertStack: merges into matching stacks, then empty main slots; the stack shrinks by what went in. */
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}
		int before = stack.method_7947();
		// matching stacks: selected slot, off hand, then main slots in order
		mergeInto(field_7547, field_7545, stack);
		mergeInto(field_7544, 0, stack);
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			mergeInto(field_7547, i, stack);
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			if (field_7547.get(i).method_7960()) {
				int n = Math.min(stack.method_7947(), Math.min(stack.method_7914(), method_5444()));
				field_7547.set(i, stack.method_7971(n));
			}
		}
		if (stack.method_7947() == before && field_7546 != null && field_7546.method_68878()) {
			stack.method_7939(0);
			return true;
		}
		return stack.method_7947() < before;
	}

	private void mergeInto(class_2371<class_1799> list, int index, class_1799 stack) {
		if (index < 0 || index >= list.size() || stack.method_7960()) {
			return;
		}
		class_1799 there = list.get(index);
		if (there.method_7960() || !class_1799.hostSameItemAndComponents(there, stack)) {
			return;
		}
		int room = Math.min(there.method_7914(), method_5444()) - there.method_7947();
		int n = Math.min(room, stack.method_7947());
		if (n > 0) {
			there.method_7933(n);
			stack.method_7934(n);
		}
	}

	private class_2371<class_1799> listFor(int slot) {
		if (slot < 36) {
			return field_7547;
		}
		return slot < 40 ? field_7548 : field_7544;
	}

	private int indexIn(int slot) {
		if (slot < 36) {
			return slot;
		}
		return slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int method_5439() {
		return 41;
	}

	@Override
	public boolean method_5442() {
		for (int i = 0; i < method_5439(); i++) {
			if (!method_5438(i).method_7960()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public class_1799 method_5438(int slot) {
		if (slot < 0 || slot >= method_5439()) {
			return class_1799.field_8037;
		}
		return listFor(slot).get(indexIn(slot));
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 s = method_5438(slot);
		return s.method_7960() ? class_1799.field_8037 : s.method_7971(amount);
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 s = method_5438(slot);
		if (!s.method_7960()) {
			listFor(slot).set(indexIn(slot), class_1799.field_8037);
		}
		return s;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot >= 0 && slot < method_5439()) {
			listFor(slot).set(indexIn(slot), stack);
		}
	}

	/**
	 * This empty body records nothing, unlike Minecraft's player inventory, which counts a change
	 * here.
	 */
	@Override
	public void method_5431() {
	}

	/**
	 * This stub lets any player use the inventory at any distance, unlike Minecraft, which refuses
	 * once the owner is removed or the other player is more than 8 blocks away.
	 */
	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		field_7547.clear();
		field_7548.clear();
		field_7544.clear();
	}
}
