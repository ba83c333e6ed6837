// Stand-in for Minecraft's Slot (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1735 {
	/** inventory */
	public final class_1263 field_7871;
	private final int index;
	/** id: position in the menu's slot list */
	public int field_7874;
	/** x */
	public final int field_7873;
	/** y */
	public final int field_7872;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.field_7871 = inventory;
		this.index = index;
		this.field_7873 = x;
		this.field_7872 = y;
	}

	/** getStack */
	public class_1799 method_7677() {
		return field_7871.method_5438(index);
	}

	/** hasStack */
	public boolean method_7681() {
		return !method_7677().method_7960();
	}

	/** setStackNoCallbacks-style set: puts the stack and marks dirty */
	public void method_53512(class_1799 stack) {
		field_7871.method_5447(index, stack);
		method_7668();
	}

	/** markDirty */
	public void method_7668() {
		field_7871.method_5431();
	}

	/** canInsert */
	public boolean method_7680(class_1799 stack) {
		return true;
	}

	/** canTakeItems */
	public boolean method_7674(class_1657 player) {
		return true;
	}

	/** canTakePartial */
	public boolean method_32754(class_1657 player) {
		return method_7674(player) && method_7680(method_7677());
	}

	/** getMaxItemCount */
	public int method_7675() {
		return field_7871.method_5444();
	}

	/** getMaxItemCount(stack) */
	public int method_7676(class_1799 stack) {
		return Math.min(method_7675(), stack.method_7914());
	}

	/** takeStack */
	public class_1799 method_7671(int amount) {
		return field_7871.method_5434(index, amount);
	}

	/** tryTakeStackRange: takes min(min, max) items when allowed */
	public java.util.Optional<class_1799> hostTryTakeStackRange(int min, int max, class_1657 player) {
		if (!method_7674(player)) {
			return java.util.Optional.empty();
		}
		if (!method_32754(player) && max < method_7677().method_7947()) {
			return java.util.Optional.empty();
		}
		class_1799 taken = method_7671(Math.min(min, max));
		if (taken.method_7960()) {
			return java.util.Optional.empty();
		}
		if (method_7677().method_7960()) {
			method_53512(class_1799.field_8037);
		}
		return java.util.Optional.of(taken);
	}

	/** onTakeItem */
	public void method_7667(class_1657 player, class_1799 stack) {
		method_7668();
	}

	/** insertStack(stack, count): puts up to count of the stack here; returns the rest of the given stack */
	public class_1799 method_32756(class_1799 stack, int count) {
		if (stack.method_7960() || !method_7680(stack)) {
			return stack;
		}
		class_1799 here = method_7677();
		int n = Math.min(Math.min(count, stack.method_7947()), method_7676(stack) - here.method_7947());
		if (n <= 0) {
			return stack;
		}
		if (here.method_7960()) {
			method_53512(stack.method_7971(n));
		} else if (class_1799.hostSameItemAndComponents(here, stack)) {
			stack.method_7934(n);
			here.method_7933(n);
			method_53512(here);
		}
		return stack;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + field_7874 + "[" + method_7677() + "]";
	}
}
