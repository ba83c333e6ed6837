// Stand-in for Minecraft's Enchantments (registry keys) (not the real game): only what zalririx calls.
package net.minecraft;

/** Enchantment keys; loading this class also fills the enchantment registry of the registry manager. */
public interface class_1893 {
	/** protection */
	class_5321<class_1887> field_9111 = Host.register("protection", 4);
	/** feather_falling */
	class_5321<class_1887> field_9129 = Host.register("feather_falling", 4);
	/** binding_curse */
	class_5321<class_1887> field_9113 = Host.register("binding_curse", 1);
	/** sharpness */
	class_5321<class_1887> field_9118 = Host.register("sharpness", 5);
	/** sweeping_edge */
	class_5321<class_1887> field_9115 = Host.register("sweeping_edge", 3);
	/** looting */
	class_5321<class_1887> field_9110 = Host.register("looting", 3);
	/** unbreaking */
	class_5321<class_1887> field_9119 = Host.register("unbreaking", 3);
	/** mending */
	class_5321<class_1887> field_9101 = Host.register("mending", 1);
	/** power */
	class_5321<class_1887> field_9103 = Host.register("power", 5);
	/** quick_charge */
	class_5321<class_1887> field_9098 = Host.register("quick_charge", 3);

	final class Host {
		private Host() {
		}

		static class_5321<class_1887> register(String name, int maxLevel) {
			class_2960 id = class_2960.method_60656(name);
			class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, id);
			class_2378<class_1887> registry = class_5455.hostDynamic(class_7924.field_41265);
			if (registry.method_46746(key).isEmpty()) {
				class_2378.method_39197(registry, key, new class_1887(id, maxLevel));
			}
			return key;
		}
	}
}
