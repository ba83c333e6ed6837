// Stand-in for Minecraft's ItemStack (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
	/** EMPTY */
	public static final class_1799 field_8037 = new class_1799();

	/** CODEC (NBT: id, count and the components that differ from the item's defaults) */
	public static final com.mojang.serialization.Codec<class_1799> field_24671 = com.mojang.serialization.Codec.hostNbt(
			class_1799::hostToNbt, o -> o instanceof class_2487 c ? hostFromNbt(c) : null);

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	private class_1799() {
		this.item = null;
		this.count = 0;
		this.components = new LinkedHashMap<>();
	}

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
		this.components = new LinkedHashMap<>();
		if (this.item != null) {
			this.components.putAll(this.item.hostDefaultComponents());
		}
	}

	private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new LinkedHashMap<>(components);
	}

	/** isEmpty */
	public boolean method_7960() {
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	/** getItem (air when empty) */
	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	/** isOf */
	public boolean method_31574(class_1792 other) {
		return method_7909() == other;
	}

	/** getCount */
	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	/** setCount */
	public void method_7939(int count) {
		if (this == field_8037) {
			return;
		}
		this.count = count;
	}

	/** increment */
	public void method_7933(int amount) {
		method_7939(this.count + amount);
	}

	/** decrement */
	public void method_7934(int amount) {
		method_7939(this.count - amount);
	}

	/** decrementUnlessCreative */
	public void method_57008(int amount, class_1309 entity) {
		if (entity instanceof class_1657 player && player.method_68878()) {
			return;
		}
		method_7934(amount);
	}

	/** getMaxCount */
	public int method_7914() {
		Integer max = method_58694(class_9334.field_50071);
		return max != null ? max : 1;
	}

	/** isStackable */
	public boolean method_7946() {
		return method_7914() > 1;
	}

	/** copy */
	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		return new class_1799(item, count, components);
	}

	/** copyWithCount */
	public class_1799 method_46651(int count) {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = method_7972();
		copy.method_7939(count);
		return copy;
	}

	/** split: takes up to amount off this stack into a new one */
	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 out = method_46651(taken);
		method_7934(taken);
		return out;
	}

	/** get component (null when absent) */
	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	/** getOrDefault */
	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		T value = method_58694(type);
		return value != null ? value : fallback;
	}

	/** contains */
	public boolean method_57826(class_9331<?> type) {
		return components.containsKey(type);
	}

	/** set component; null removes it; returns the previous value */
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		if (this == field_8037) {
			return null;
		}
		if (value == null) {
			return (T) components.remove(type);
		}
		return (T) components.put(type, value);
	}

	/** All components of this stack (read-only view). */
	public Map<class_9331<?>, Object> hostComponents() {
		return Collections.unmodifiableMap(components);
	}

	/** addEnchantment: sets the level (the higher one is kept) */
	public void method_7978(class_6880<class_1887> enchantment, int level) {
		// Enchantments are kept here as a plain unmodifiable map from enchantment entry to level,
		// unlike the game, which stores an enchantments component under this type.
		Map<class_6880<class_1887>, Integer> current = method_58695(class_9334.field_49633, Map.of());
		Map<class_6880<class_1887>, Integer> next = new LinkedHashMap<>(current);
		next.merge(enchantment, level, Math::max);
		method_57379(class_9334.field_49633, Collections.unmodifiableMap(next));
	}

	/** useOnBlock */
	public class_1269 method_7981(class_1838 context) {
		return method_7909().method_7884(context);
	}

	/** getName: custom name, else the item's translated name */
	public class_2561 method_7964() {
		class_2561 custom = method_58694(class_9334.field_49631);
		if (custom != null) {
			return custom;
		}
		class_2960 id = method_7909().hostId();
		// The key here is always item.<namespace>.<path> and no item-name component is consulted,
		// unlike the game, which gives most block items block. keys and names items through their
		// item-name component.
		String key = id == null ? "item.unknown" : "item." + id.method_12836() + "." + id.method_12832();
		return class_2561.method_43471(key);
	}

	/** Same item and equal components (counts ignored). */
	public static boolean hostSameItemAndComponents(class_1799 a, class_1799 b) {
		if (a.method_7960() || b.method_7960()) {
			return a.method_7960() && b.method_7960();
		}
		return a.method_7909() == b.method_7909() && Objects.equals(a.components, b.components);
	}

	/** Host-facing: the stack as NBT (null for an empty stack). Text components are not kept. */
	public static class_2487 hostToNbt(class_1799 stack) {
		if (stack.method_7960()) {
			return null;
		}
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", String.valueOf(stack.method_7909().hostId()));
		nbt.method_10569("count", stack.method_7947());
		class_2487 comps = new class_2487();
		Map<class_9331<?>, Object> defaults = stack.item.hostDefaultComponents();
		for (Map.Entry<class_9331<?>, Object> e : stack.components.entrySet()) {
			if (!Objects.equals(defaults.get(e.getKey()), e.getValue())) {
				class_2487 v = HostNbt.encode(e.getValue());
				if (v != null) {
					comps.method_10566(e.getKey().hostId(), v);
				}
			}
		}
		for (class_9331<?> type : defaults.keySet()) {
			if (!stack.components.containsKey(type)) {
				comps.method_10566("!" + type.hostId(), new class_2487());
			}
		}
		if (!comps.method_33133()) {
			nbt.method_10566("components", comps);
		}
		return nbt;
	}

	/** Host-facing: a stack from NBT written by hostToNbt (null when the id is missing or unknown). */
	public static class_1799 hostFromNbt(class_2487 nbt) {
		String id = nbt.method_10558("id").orElse(null);
		if (id == null) {
			return null;
		}
		class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id)).map(class_6880::comp_349).orElse(null);
		if (item == null || item == class_1802.field_8162) {
			return null;
		}
		class_1799 stack = new class_1799(item, nbt.method_10550("count").orElse(1));
		class_2487 comps = nbt.method_10562("components").orElse(null);
		if (comps != null) {
			class_9334.field_49628.hostId(); // loads the component types so hostById knows them
			for (String key : comps.method_10541()) {
				boolean removed = key.startsWith("!");
				class_9331<?> type = class_9331.hostById(removed ? key.substring(1) : key);
				if (type == null) {
					continue;
				}
				if (removed) {
					stack.components.remove(type);
				} else {
					Object value = HostNbt.decode(type, comps.method_68568(key));
					if (value != null) {
						stack.components.put(type, value);
					}
				}
			}
		}
		return stack;
	}

	/** NBT forms of the component values the stand-in keeps. */
	private static final class HostNbt {
		private HostNbt() {
		}

		static class_2487 encode(Object value) {
			class_2487 c = new class_2487();
			if (value instanceof Integer i) {
				c.method_10569("int", i);
			} else if (value instanceof class_9279 data) {
				c.method_10566("nbt", data.method_57461());
			} else if (value instanceof class_9282 dyed) {
				c.method_10569("rgb", dyed.comp_2384());
			} else if (value instanceof class_9284 fw) {
				c.method_10569("flight", fw.comp_2391());
				class_2499 list = new class_2499();
				for (class_9284.Explosion ex : fw.comp_2392()) {
					class_2487 e = new class_2487();
					e.method_10582("shape", ex.shape());
					e.method_10582("colors", String.join(",", ex.colors().stream().map(String::valueOf).toList()));
					list.add(e);
				}
				c.method_10566("explosions", list);
			} else if (value instanceof class_9276 bundle) {
				class_2499 list = new class_2499();
				for (class_1799 s : bundle.method_59708()) {
					list.add(hostToNbt(s));
				}
				c.method_10566("items", list);
			} else if (value instanceof class_4174 food) {
				c.method_10569("nutrition", food.comp_2491());
				c.method_10548("saturation", food.comp_2492());
				c.method_10556("always", food.comp_2493());
			} else if (value instanceof class_1844 potion && potion.hostPotion().isPresent()) {
				c.method_10582("potion", String.valueOf(class_7923.field_41179.method_10221(potion.hostPotion().get().comp_349())));
			} else if (value instanceof class_11580 data) {
				c.method_10582("type", String.valueOf(data.hostType().hostId()));
				c.method_10566("nbt", data.hostNbt().method_10553());
			} else if (value instanceof Map<?, ?> map) {
				for (Map.Entry<?, ?> e : map.entrySet()) {
					if (e.getKey() instanceof class_6880<?> h && h.comp_349() instanceof class_1887 ench && e.getValue() instanceof Integer lv) {
						c.method_10569(ench.hostId().toString(), lv);
					}
				}
			} else {
				return null;
			}
			return c;
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		static Object decode(class_9331<?> type, class_2487 c) {
			if (type == class_9334.field_49628) {
				return class_9279.method_57456(c.method_68568("nbt"));
			} else if (type == class_9334.field_49644) {
				return new class_9282(c.method_10550("rgb").orElse(0));
			} else if (type == class_9334.field_49616) {
				java.util.List<class_9284.Explosion> explosions = new java.util.ArrayList<>();
				for (class_2520 el : c.method_68569("explosions")) {
					class_2487 e = (class_2487) el;
					String colors = e.method_10558("colors").orElse("");
					java.util.List<Integer> list = colors.isEmpty() ? java.util.List.of()
							: java.util.Arrays.stream(colors.split(",")).map(Integer::valueOf).toList();
					explosions.add(new class_9284.Explosion(e.method_10558("shape").orElse("small_ball"), list));
				}
				return new class_9284(c.method_10550("flight").orElse(1), java.util.List.copyOf(explosions));
			} else if (type == class_9334.field_49650) {
				java.util.List<class_1799> stacks = new java.util.ArrayList<>();
				for (class_2520 el : c.method_68569("items")) {
					class_1799 s = el instanceof class_2487 sc ? hostFromNbt(sc) : null;
					if (s != null) {
						stacks.add(s);
					}
				}
				return new class_9276(stacks);
			} else if (type == class_9334.field_50075) {
				return new class_4174(c.method_10550("nutrition").orElse(0), c.method_10583("saturation").orElse(0.0F),
						c.method_10577("always").orElse(false));
			} else if (type == class_9334.field_49651) {
				return class_7923.field_41179.method_10223(class_2960.method_60654(c.method_10558("potion").orElse("minecraft:water")))
						.map(h -> new class_1844(java.util.Optional.of((class_6880<class_1842>) h))).orElse(null);
			} else if (type == class_9334.field_49609) {
				class_1299 et = class_7923.field_41177.method_10223(class_2960.method_60654(c.method_10558("type").orElse("minecraft:pig")))
						.map(h -> (class_1299) h.comp_349()).orElse(null);
				return et == null ? null : class_11580.method_72535(et, c.method_68568("nbt"));
			} else if (type == class_9334.field_49633) {
				Map<class_6880<class_1887>, Integer> map = new LinkedHashMap<>();
				class_2378<class_1887> reg = class_5455.hostDynamic(class_7924.field_41265);
				for (String key : c.method_10541()) {
					reg.method_10223(class_2960.method_60654(key)).ifPresent(h -> map.put(h, c.method_10550(key).orElse(1)));
				}
				return Collections.unmodifiableMap(map);
			} else if (c.method_10545("int")) {
				return c.method_10550("int").orElse(0);
			}
			return null;
		}
	}

	@Override
	public String toString() {
		if (method_7960()) {
			return "0 minecraft:air";
		}
		return count + " " + item;
	}
}
