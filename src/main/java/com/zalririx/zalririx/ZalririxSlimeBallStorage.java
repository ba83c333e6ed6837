/*
 * Keeps at most one swallowed ball per slime, stored as an attached compound that holds the item
 * id and count. tryAbsorb records the projectile's stack and plays a sound. readSwallowedBall
 * rebuilds an item stack from that record, and clear removes it. readSwallowedBall returns an
 * empty stack whenever nothing valid is stored.
 */
package com.zalririx.zalririx;

import java.util.Optional;

import net.minecraft.class_1621;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/** Stores one flung bouncy ball inside a slime. */
public final class ZalririxSlimeBallStorage {

	public static final String TAG_KEY = "zalririx_swallowed_ball";

	private ZalririxSlimeBallStorage() {
	}

	/** Try to stow the projectile's ball inside the slime. Returns true if consumed. */
	public static boolean tryAbsorb(class_1621 slime, AbstractBouncyBallProjectile projectile, class_3218 level) {
		// A slime that already holds a ball refuses another one, so the projectile is not
		// consumed.
		if (slime.getAttached(ZalririxMod.SLIME_SWALLOWED_BALL) != null) {
			return false;
		}
		class_1799 stack = projectile.method_7495().method_7972();
		if (stack.method_7960()) {
			return false;
		}
		class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
		if (id == null) {
			return false;
		}
		// Only the registry id and the count are saved; any other data on the stack is not kept.
		class_2487 ball = new class_2487();
		ball.method_10582("id", id.toString());
		ball.method_10569("Count", stack.method_7947());
		slime.setAttached(ZalririxMod.SLIME_SWALLOWED_BALL, ball);
		// The pitch is 0.75 plus 0.2 times the random float; for example, a float of 0.5 gives
		// 0.85.
		float pitch = 0.75F + projectile.method_59922().method_43057() * 0.2F;
		level.method_43128(null, slime.method_23317(), slime.method_23318(), slime.method_23321(), class_3417.field_14640, class_3419.field_15254, 0.55F, pitch);
		return true;
	}

	public static class_1799 readSwallowedBall(class_1621 slime) {
		class_2487 ball = slime.getAttached(ZalririxMod.SLIME_SWALLOWED_BALL);
		if (ball == null || ball.method_33133()) {
			return class_1799.field_8037;
		}
		Optional<String> idOpt = ball.method_10558("id");
		if (idOpt.isEmpty() || idOpt.get().isEmpty()) {
			return class_1799.field_8037;
		}
		class_2960 id = class_2960.method_60654(idOpt.get());
		Optional<class_6880.class_6883<class_1792>> itemRef =
				class_7923.field_41178.method_10223(id);
		if (itemRef.isEmpty()) {
			return class_1799.field_8037;
		}
		class_1792 item = itemRef.get().comp_349();
		Optional<Integer> countOpt = ball.method_10550("Count");
		// A missing or non-positive count becomes 1, and the result is capped at the item's
		// method_7882. For example, a stored 0 reads as 1, and 100 reads as 64 when that limit is
		// 64.
		int count = Math.max(1, countOpt.orElse(1));
		return new class_1799(item, Math.min(count, item.method_7882()));
	}

	public static void clear(class_1621 slime) {
		slime.removeAttached(ZalririxMod.SLIME_SWALLOWED_BALL);
	}
}
