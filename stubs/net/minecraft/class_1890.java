// Stand-in for Minecraft's EnchantmentHelper (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Map;

public final class class_1890 {
	private class_1890() {
	}

	/** getLevel on one stack */
	public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
		Map<class_6880<class_1887>, Integer> map = stack.method_58695(class_9334.field_49633, Map.of());
		int best = 0;
		for (Map.Entry<class_6880<class_1887>, Integer> e : map.entrySet()) {
			if (e.getKey().comp_349() == enchantment.comp_349()) {
				best = Math.max(best, e.getValue());
			}
		}
		return best;
	}

	/** getEquipmentLevel: highest level over the entity's equipment slots */
	public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
		int best = 0;
		for (class_1304 slot : class_1304.values()) {
			best = Math.max(best, method_8225(enchantment, entity.method_6118(slot)));
		}
		return best;
	}
}
