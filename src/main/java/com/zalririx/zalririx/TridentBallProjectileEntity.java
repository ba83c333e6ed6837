/*
 * Bouncing ball that behaves like a loyal trident. It cannot hit its own thrower. Each server
 * tick, after the base movement, it drifts toward a living player owner and, once close enough, is
 * given back as a new item and removed. Striking a block whose fluid matches the checked fluid tag
 * adds a sound and two particle bursts.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3965;

public final class TridentBallProjectileEntity extends AbstractBouncyBallProjectile {

	/**
	 * Distance from the owner's eye position below which the ball is handed back.
	 */
	private static final double LOYALTY_PICKUP_DIST = 1.35D;
	/**
	 * Amount added to velocity toward the owner on each pull tick, which is every third tick of
	 * age.
	 */
	private static final double LOYALTY_PULL = 0.11D;

	public TridentBallProjectileEntity(class_1299<? extends TridentBallProjectileEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public TridentBallProjectileEntity(class_1299<? extends TridentBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
		super(entityType, level, thrownStack);
	}

	public TridentBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.TRIDENT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.TRIDENT_BALL.get());
	}

	@Override
	protected boolean method_26958(class_1297 entity) {
		class_1297 owner = this.method_24921();
		// The owner is matched by UUID, so while the ball has an owner, that entity is never a
		// valid target. All other entities fall through to the base rule.
		if (owner != null && entity.method_5667().equals(owner.method_5667())) {
			return false;
		}
		return super.method_26958(entity);
	}

	@Override
	public void method_5773() {
		// The base tick runs first, so the return logic sees this tick's position and removal
		// state.
		super.method_5773();
		class_1937 level = method_73183();
		// A ball the tick removed (caught, swallowed or poofed) is not handed back as well.
		if (level.method_8608() || method_31481() || !(level instanceof class_3218 sl)) {
			return;
		}
		tickLoyaltyReturn(sl);
	}

	// Drifts back towards a living player owner and returns the ball to them once close enough,
	// though not before its first bounce in the ticks right after the throw, while it is still
	// near the hand.
	private void tickLoyaltyReturn(class_3218 sl) {
		class_1297 owner = this.method_24921();
		if (!(owner instanceof class_1657 player) || !player.method_5805()) {
			return;
		}
		// Vector from the ball to the owner's eye position; its length is the distance, and its
		// direction sets the pull.
		class_243 to = player.method_5836(1.0F).method_1020(method_73189());
		double dist = to.method_1033();
		// Within reach, the ball is handed back only once it has bounced or has reached an age of
		// TICKS_BEFORE_OWNER_CAN_BE_HIT ticks. Before that it falls through to the pull branch.
		if (dist < LOYALTY_PICKUP_DIST && (bounceCount > 0 || field_6012 >= TICKS_BEFORE_OWNER_CAN_BE_HIT)) {
			class_1799 give = new class_1799(ZalririxMod.TRIDENT_BALL.get());
			// If the inventory cannot take the new stack, the player drops it instead.
			if (!player.method_31548().method_7394(give)) {
				player.method_7328(give, false);
			}
			// The pickup pitch varies randomly between 1.05 and 1.15.
			player.method_5783(class_3417.field_15197, 0.45F, 1.05F + field_5974.method_43057() * 0.1F);
			sl.method_65096(class_2398.field_11202, method_23317(), method_23318(), method_23321(), 6, 0.12D, 0.08D, 0.12D, 0.02D);
			// Discarding after the hand-off stops the same ball from being returned on a later
			// tick.
			method_31472();
			return;
		}
		// Pulls only on every third tick and only beyond 0.35 blocks, which also keeps normalize
		// off a near-zero vector. For example, at 6 blocks and age 9, it adds 0.11 to the velocity
		// toward the owner's eyes.
		if (dist > 0.35D && field_6012 % 3 == 0) {
			class_243 pull = to.method_1029().method_1021(LOYALTY_PULL);
			method_18799(method_18798().method_1019(pull));
		}
	}

	@Override
	protected void afterBlockBounce(class_3965 result, class_3218 level) {
		// The fluid is read at the struck block's position, not at the ball's.
		if (level.method_8316(result.method_17777()).method_15767(class_3486.field_15517)) {
			// The sound plays at the exact hit point, while both particle bursts (10 and 4
			// particles) spawn at the ball's position; the pitch ranges from 1.1 to 1.25.
			class_243 loc = result.method_17784();
			level.method_43128(
				null,
				loc.field_1352,
				loc.field_1351,
				loc.field_1350,
				class_3417.field_14810,
				class_3419.field_15248,
				0.35F,
				1.1F + field_5974.method_43057() * 0.15F
			);
			level.method_65096(class_2398.field_11202, method_23317(), method_23318(), method_23321(), 10, 0.2D, 0.12D, 0.2D, 0.02D);
			level.method_65096(class_2398.field_11241, method_23317(), method_23318(), method_23321(), 4, 0.15D, 0.08D, 0.15D, 0.01D);
		}
	}
}
