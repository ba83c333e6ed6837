/*
 * Starts a hold on use. On release on the server by a player, it turns the hold time into a power
 * via AbstractChargedThrowableItem.chargePower, finds a ball with findClubHitTarget and calls its
 * applyGolfClubHit; the stat, method_23667 and the sound follow only a found target.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public final class GolfClubItem extends class_1792 {

	/**
	 * Passed to chargePower as the charge cap alongside the elapsed ticks.
	 */
	private static final int MAX_CHARGE_TICKS = 36;

	public GolfClubItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		user.method_6019(hand);
		return class_1269.field_21466;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 72000;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8953;
	}

	@Override
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 living, int timeRemaining) {
		if (!(living instanceof class_1657 player) || !(world instanceof class_3218 sl)) {
			return false;
		}
		// method_7881 always returns 72000, so releasing with 71990 remaining gives 10 ticks used.
		int ticksUsed = this.method_7881(stack, living) - timeRemaining;
		float power = AbstractChargedThrowableItem.chargePower(ticksUsed, MAX_CHARGE_TICKS);
		AbstractBouncyBallProjectile target = AbstractBouncyBallProjectile.findClubHitTarget(sl, player);
		// With no ball found, the method returns false with no stat, no method_23667 call and no
		// sound.
		if (target == null) {
			return false;
		}
		target.applyGolfClubHit(player, power, sl);
		player.method_7259(class_3468.field_15372.method_14956(this));
		player.method_23667(player.method_6058(), true);
		// The final argument is 0.9 plus power times 0.15, so a power of 1.0 gives 1.05.
		sl.method_43128(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_14706,
			player.method_5634(),
			0.25F,
			0.9F + power * 0.15F
		);
		return true;
	}
}
