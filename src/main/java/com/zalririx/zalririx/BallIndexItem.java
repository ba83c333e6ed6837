package com.zalririx.zalririx;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

/**
 * Opens the Ball Index screen when used.
 */
public final class BallIndexItem extends class_1792 {
	public BallIndexItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		// The screen exists only on the client; the server just reports success.
		if (level.method_8608()) {
			ZalririxClient.openBallIndex();
		}
		// The same result goes back on both sides, so client and server agree on the use.
		return class_1269.field_5812;
	}
}
