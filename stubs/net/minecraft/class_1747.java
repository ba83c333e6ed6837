// Stand-in for Minecraft's BlockItem (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1747 extends class_1792 {
	private static final Map<class_1935, class_1792> BLOCK_ITEMS = new ConcurrentHashMap<>();

	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		BLOCK_ITEMS.putIfAbsent(block, this);
	}

	/** The block item made for a block, or null. */
	static class_1792 hostItemForBlock(class_1935 block) {
		return BLOCK_ITEMS.get(block);
	}

	/** useOnBlock: places the block in the clicked cell when it is replaceable, else next to it on the clicked side, where the block can stand. */
	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		if (!world.method_8320(pos).method_45474()) {
			pos = pos.method_10093(context.method_8038());
		}
		if (!world.method_8320(pos).method_45474() || !block.method_9564().method_26184(world, pos)) {
			return class_1269.field_5814;
		}
		// Places the block's default state, unlike Minecraft, which asks the block for its
		// placement state.
		world.method_8652(pos, block.method_9564(), 11);
		context.method_8041().method_57008(1, context.method_8036());
		return class_1269.field_5812;
	}
}
