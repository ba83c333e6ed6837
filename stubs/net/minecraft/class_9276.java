// Stand-in for Minecraft's BundleContentsComponent (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/** Stacks held in a bundle-like item. Weight: each item counts 1/maxCount (a nested bundle 1/16 + its own weight); full at 1. */
public final class class_9276 {
	/** DEFAULT (empty) */
	public static final class_9276 field_49289 = new class_9276(List.of());

	private final List<class_1799> stacks;

	public class_9276(List<class_1799> stacks) {
		List<class_1799> copy = new ArrayList<>();
		for (class_1799 s : stacks) {
			if (!s.method_7960()) {
				copy.add(s.method_7972());
			}
		}
		this.stacks = Collections.unmodifiableList(copy);
	}

	/** stream of copies */
	public Stream<class_1799> method_59707() {
		return stacks.stream().map(class_1799::method_7972);
	}

	/** iterateCopy */
	public Iterable<class_1799> method_59708() {
		List<class_1799> copies = new ArrayList<>();
		for (class_1799 s : stacks) {
			copies.add(s.method_7972());
		}
		return copies;
	}

	/** Occupancy as num/den (full = 1). */
	public long[] hostOccupancy() {
		long[] total = {0, 1};
		for (class_1799 s : stacks) {
			total = add(total, mul(weight(s), s.method_7947()));
		}
		return total;
	}

	/**
	 * Unlike the game, a stack holding bees is weighed here like any other item, by its max count,
	 * instead of filling the bundle on its own.
	 */
	static long[] weight(class_1799 stack) {
		class_9276 inner = stack.method_58694(class_9334.field_49650);
		if (inner != null) {
			return add(new long[] {1, 16}, inner.hostOccupancy());
		}
		return new long[] {1, Math.max(1, stack.method_7914())};
	}

	static long[] add(long[] a, long[] b) {
		return norm(a[0] * b[1] + b[0] * a[1], a[1] * b[1]);
	}

	static long[] mul(long[] a, long n) {
		return norm(a[0] * n, a[1]);
	}

	static long[] norm(long num, long den) {
		long g = gcd(Math.abs(num), Math.abs(den));
		if (g == 0) {
			return new long[] {0, 1};
		}
		return new long[] {num / g, den / g};
	}

	private static long gcd(long a, long b) {
		return b == 0 ? a : gcd(b, a % b);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof class_9276 other) || other.stacks.size() != stacks.size()) {
			return false;
		}
		for (int i = 0; i < stacks.size(); i++) {
			class_1799 a = stacks.get(i);
			class_1799 b = other.stacks.get(i);
			if (a.method_7947() != b.method_7947() || !class_1799.hostSameItemAndComponents(a, b)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Only the number of stacks is hashed, unlike the game, which hashes the stacks
		// themselves; equal contents still give equal hashes.
		return stacks.size();
	}

	@Override
	public String toString() {
		return "BundleContents" + stacks;
	}

	/** Builder */
	public static class class_9277 {
		private final List<class_1799> stacks;
		private long[] occupancy;

		public class_9277(class_9276 base) {
			this.stacks = new ArrayList<>();
			for (class_1799 s : base.stacks) {
				this.stacks.add(s.method_7972());
			}
			this.occupancy = base.hostOccupancy();
		}

		/** add: moves as much of the stack as fits (the stack is shrunk); returns the count added */
		public int method_57432(class_1799 stack) {
			// The game refuses items that cannot be nested before adding anything; this stub has
			// no such check, so any non-empty stack goes in if it fits.
			if (stack.method_7960()) {
				return 0;
			}
			long[] w = weight(stack);
			long[] room = add(new long[] {1, 1}, new long[] {-occupancy[0], occupancy[1]});
			if (room[0] <= 0) {
				return 0;
			}
			// how many items of weight w fit into room: floor(room / w)
			long fit = (room[0] * w[1]) / (room[1] * w[0]);
			int toAdd = (int) Math.min(stack.method_7947(), fit);
			if (toAdd <= 0) {
				return 0;
			}
			occupancy = add(occupancy, mul(w, toAdd));
			class_1799 moved = stack.method_7971(toAdd);
			for (int i = 0; i < stacks.size(); i++) {
				class_1799 s = stacks.get(i);
				if (class_1799.hostSameItemAndComponents(s, moved)) {
					class_1799 merged = s.method_46651(s.method_7947() + toAdd);
					stacks.remove(i);
					stacks.add(0, merged);
					return toAdd;
				}
			}
			stacks.add(0, moved);
			return toAdd;
		}

		/** build */
		public class_9276 method_57435() {
			return new class_9276(stacks);
		}
	}
}
