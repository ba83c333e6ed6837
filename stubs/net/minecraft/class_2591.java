// Stand-in for Minecraft's BlockEntityType (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Set;

/** A kind of block entity: how to make one and for which blocks. */
public final class class_2591<T extends class_2586> {
	public static final class_2591<class_2609> field_11903 = register("furnace",
			(pos, state) -> new class_2609(class_2591.field_11903, pos, state), class_2246.field_10181);
	public static final class_2591<class_2609> field_16414 = register("smoker",
			(pos, state) -> new class_2609(class_2591.field_16414, pos, state), class_2246.field_16333);
	public static final class_2591<class_2609> field_16415 = register("blast_furnace",
			(pos, state) -> new class_2609(class_2591.field_16415, pos, state), class_2246.field_16334);

	/**
	 * The factory and blocks are dropped, while Minecraft's BlockEntityType keeps both to make
	 * block entities and check supported blocks.
	 */
	public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
	}

	private static <T extends class_2586> class_2591<T> register(String id, class_5559<? extends T> factory, class_2248... blocks) {
		return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), new class_2591<T>(factory, Set.of(blocks)));
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41181.method_10221(this);
		return id == null ? "unregistered block entity type" : id.toString();
	}

	@FunctionalInterface
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
