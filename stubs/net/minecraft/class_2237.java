// Stand-in for Minecraft's BlockWithEntity (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A block with a block entity; the world creates it through method_10123 when the block is placed. */
public abstract class class_2237 extends class_2248 {
	/**
	 * The colour argument is ignored in this stub; the real bed keeps it.
	 */
	protected class_2237(class_2251 settings) {
		super(settings);
	}

	@Override
	protected abstract MapCodec<? extends class_2237> method_53969();

	public abstract class_2586 method_10123(class_2338 pos, class_2680 state);

	/** The ticker the world runs each tick for this block's entity (none by default). */
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		return null;
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11455;
	}
}
