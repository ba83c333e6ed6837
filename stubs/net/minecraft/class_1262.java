// Stand-in for Minecraft's Inventories (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_1262 {
	private class_1262() {}

	/** Saves copies of the stacks under "Items", by slot. */
	public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
		java.util.List<class_1799> copies = new java.util.ArrayList<>();
		for (class_1799 stack : stacks) {
			copies.add(stack.method_7972());
		}
		// Empty stacks are saved too here; the game's Inventories skips them and records slots.
		view.hostValues.put("Items", copies);
	}

	@SuppressWarnings("unchecked")
	public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
		Object saved = view.hostValues.get("Items");
		if (saved instanceof java.util.List<?> list) {
			for (int i = 0; i < stacks.size() && i < list.size(); i++) {
				stacks.set(i, ((class_1799) list.get(i)).method_7972());
			}
		}
	}
}
