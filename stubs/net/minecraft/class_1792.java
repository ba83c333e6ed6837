// Stand-in for Minecraft's Item (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1792 implements class_1935 {
	private final Map<class_9331<?>, Object> hostComponents;
	private final class_5321<class_1792> hostKey;

	public class_1792(class_1793 settings) {
		Map<class_9331<?>, Object> map = new LinkedHashMap<>();
		map.put(class_9334.field_50071, settings.maxCount);
		if (settings.maxDamage > 0) {
			map.put(class_9334.field_50072, settings.maxDamage);
			map.put(class_9334.field_49629, 0);
		}
		map.putAll(settings.components);
		this.hostComponents = Collections.unmodifiableMap(map);
		this.hostKey = settings.key;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	/** Default components every new stack of this item starts with. */
	public Map<class_9331<?>, Object> hostDefaultComponents() {
		return hostComponents;
	}

	/** Max stack size. */
	public int method_7882() {
		Object v = hostComponents.get(class_9334.field_50071);
		// The game's item defaults to 1 when no stack-size component is set; this stub gives 64.
		return v instanceof Integer i ? i : 64;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	/** use */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	/** useOnBlock */
	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	/** max use time */
	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	/** use action */
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	/** usage tick while held in use */
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
	}

	/** onStoppedUsing */
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		return false;
	}

	/** finishUsing (use time ran out) */
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return stack;
	}

	/** Cursor stack (of this item) clicked onto a slot. */
	public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
		return false;
	}

	/** Slot stack (of this item) clicked with the cursor stack. */
	public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
		return false;
	}

	/** tooltip data */
	public Optional<class_5632> method_32346(class_1799 stack) {
		return Optional.empty();
	}

	/** Registry id when registered, else the key from the settings. */
	public class_2960 hostId() {
		return class_7923.field_41178.method_29113(this).map(class_5321::method_29177)
				.orElse(hostKey != null ? hostKey.method_29177() : null);
	}

	@Override
	public String toString() {
		class_2960 id = hostId();
		return id != null ? id.toString() : super.toString();
	}

	/** TooltipContext */
	public interface class_9635 {
		/** getRegistryLookup (may be null) */
		class_7225.class_7874 method_59527();

		/** A context over the given registries. */
		static class_9635 method_59528(class_7225.class_7874 registries) {
			return () -> registries;
		}
	}

	/** Item settings. */
	public static class class_1793 {
		int maxCount = 64;
		int maxDamage;
		int enchantability;
		class_5321<class_1792> key;
		final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

		/** registry key */
		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		/** max count */
		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		/** enchantable */
		public class_1793 method_61649(int enchantability) {
			// This is only stored; the game's settings also add an enchantable component, which
			// this stub never does.
			this.enchantability = enchantability;
			return this;
		}

		/** component */
		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}

		/** max damage (stack size 1) */
		public class_1793 hostMaxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}
	}
}
