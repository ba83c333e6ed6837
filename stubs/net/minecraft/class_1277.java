// Stand-in for Minecraft's SimpleInventory (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A fixed-size slot list whose changes run the listeners added through method_5489.
 */
public class class_1277 implements class_1263 {
	/** heldStacks */
	public final class_2371<class_1799> field_5828;
	private final List<Consumer<class_1263>> listeners = new ArrayList<>();

	public class_1277(int size) {
		this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
	}

	/** addListener: called on every markDirty */
	public void method_5489(Consumer<class_1263> listener) {
		listeners.add(listener);
	}

	@Override
	public int method_5439() {
		return field_5828.size();
	}

	@Override
	public boolean method_5442() {
		for (class_1799 s : field_5828) {
			if (!s.method_7960()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037;
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 taken = method_5438(slot).method_7971(amount);
		if (!taken.method_7960()) {
			method_5431();
		}
		return taken;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 s = field_5828.get(slot);
		if (s.method_7960()) {
			return class_1799.field_8037;
		}
		field_5828.set(slot, class_1799.field_8037);
		return s;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// Unlike Minecraft, which caps the stack's count to the slot limit here, this stub stores
		// the stack unchanged.
		field_5828.set(slot, stack);
		method_5431();
	}

	@Override
	public void method_5431() {
		for (Consumer<class_1263> listener : new ArrayList<>(listeners)) {
			listener.accept(this);
		}
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		field_5828.clear();
		method_5431();
	}

	@Override
	public String toString() {
		return field_5828.toString();
	}
}
