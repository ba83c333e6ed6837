// Stand-in for Minecraft's DataComponentTypes (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Map;

public final class class_9334 {
	private class_9334() {
	}

	/** custom_data */
	public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data");
	/** max_stack_size */
	public static final class_9331<Integer> field_50071 = new class_9331<>("minecraft:max_stack_size");
	/** max_damage */
	public static final class_9331<Integer> field_50072 = new class_9331<>("minecraft:max_damage");
	/** damage */
	public static final class_9331<Integer> field_49629 = new class_9331<>("minecraft:damage");
	/** custom_name */
	public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name");
	/** lore */
	public static final class_9331<class_9290> field_49632 = new class_9331<>("minecraft:lore");
	/** enchantments: enchantment -> level (kept as an unmodifiable ordered map) */
	public static final class_9331<Map<class_6880<class_1887>, Integer>> field_49633 = new class_9331<>("minecraft:enchantments");
	/** dyed_color */
	public static final class_9331<class_9282> field_49644 = new class_9331<>("minecraft:dyed_color");
	/** fireworks */
	public static final class_9331<class_9284> field_49616 = new class_9331<>("minecraft:fireworks");
	/** bundle_contents */
	public static final class_9331<class_9276> field_49650 = new class_9331<>("minecraft:bundle_contents");
	/** food */
	public static final class_9331<class_4174> field_50075 = new class_9331<>("minecraft:food");
	/** potion_contents */
	public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");
	/** entity_data (spawn eggs) */
	public static final class_9331<class_11580> field_49609 = new class_9331<>("minecraft:entity_data");
}
