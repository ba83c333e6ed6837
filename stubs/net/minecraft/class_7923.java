// Stand-in for Minecraft's Registries (the static registries) (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registries are created here, before any constant class registers into them; this class
 * refers to no constant class, so loading it never starts another class's static init.
 */
public final class class_7923 {
	private static final List<class_2378<?>> ALL = new ArrayList<>();

	/** Sound events. */
	public static final class_2378<class_3414> field_41172 = create("sound_event", null);
	/** Blocks (default: minecraft:air). */
	public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254, "air");
	/** Entity types (default: minecraft:pig). */
	public static final class_2378<class_1299<?>> field_41177 = create(class_7924.field_41266, "pig");
	/** Items (default: minecraft:air). */
	public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, "air");
	/** Potions. */
	public static final class_2378<class_1842> field_41179 = create("potion", null);
	/** Particle types. */
	public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null);
	/** Block entity types. */
	public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type", null);
	/** Menu (screen handler) types. */
	public static final class_2378<class_3917<?>> field_41187 = create("menu", null);
	/** Recipe serializers. */
	public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer", null);
	/** Item groups (creative tabs). */
	public static final class_2378<class_1761> field_44687 = create("creative_mode_tab", null);

	private class_7923() {
	}

	private static <T> class_2378<T> create(String registryId, String defaultId) {
		return create(class_7924.<T>of(registryId), defaultId);
	}

	private static <T> class_2378<T> create(class_5321<class_2378<T>> key, String defaultId) {
		class_2378<T> reg = new class_2370<>(key, defaultId == null ? null : class_2960.method_60656(defaultId));
		ALL.add(reg);
		return reg;
	}

	/** Host-facing: all static registries, in creation order. */
	public static List<class_2378<?>> hostAll() {
		return Collections.unmodifiableList(ALL);
	}
}
