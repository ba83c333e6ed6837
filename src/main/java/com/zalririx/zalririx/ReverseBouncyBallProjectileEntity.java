package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Bouncy-ball {@link class_3856} with these differences:
 *
 * <ul>
 *   <li>Bounces up to {@link #MAX_BOUNCES} times.</li>
 *   <li>Each bounce <em>multiplies</em> the rebound speed by {@link #MOMENTUM_GAIN} rather than damping it.
 *       Speed is capped at {@link #MAX_SPEED}.</li>
 *   <li>Damage on entity hits scales linearly with current speed, up to 30.</li>
 * </ul>
 */
public final class ReverseBouncyBallProjectileEntity extends class_1676 implements class_3856 {

	private static final int MAX_BOUNCES = 20;
	/**
	 * Doubling per rebound: a 0.4 hit becomes 0.8, then 1.6, 3.2, and is capped at 5.0 from the
	 * fourth.
	 */
	private static final double MOMENTUM_GAIN = 2.0;
	private static final double MAX_SPEED = 5.0;
	private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;
	private static final int MOVE_SUBSTEPS = 8;
	/**
	 * Even with 20 bounces allowed, this tick limit still ends a ball that never runs out of
	 * bounces.
	 */
	private static final int MAX_TICKS_IN_AIR = 2400;

	private int ticksInAir;
	private int bounceCount;

	public ReverseBouncyBallProjectileEntity(class_1299<? extends ReverseBouncyBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public ReverseBouncyBallProjectileEntity(class_1937 level, class_1309 shooter) {
		super(ZalririxMod.REVERSE_BOUNCY_BALL_PROJECTILE.get(), level);
		method_7432(shooter);
		class_243 eye = shooter.method_5836(1.0f);
		class_243 look = shooter.method_5720();
		method_33574(eye.method_1019(look.method_1021(0.3)));
	}

	// ── Entity wiring ────────────────────────────────────────────────

	@Override
	protected void method_5693(class_2945.class_9222 builder) {}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.REVERSE_BOUNCY_BALL.get());
	}

	@Override
	protected double method_7490() { return 0.042; }

	@Override
	protected boolean method_26958(class_1297 entity) {
		if (!super.method_26958(entity)) return false;
		class_1297 owner = method_24921();
		if (owner != null && entity.method_5667().equals(owner.method_5667())
				&& field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
			return false;
		}
		return true;
	}

	// ── Main loop ────────────────────────────────────────────────────

	@Override
	public void method_5773() {
		super.method_5773();

		// There is no per-tick world effect here, unlike the redstone ball, so the lifetime check
		// comes first.
		if (++ticksInAir > MAX_TICKS_IN_AIR) {
			discardWithSlimePoof();
			return;
		}

		class_243 tickMotion = method_18798();
		double speed = tickMotion.method_1033();
		if (speed < 1.0e-6) {
			applyFrictionGravityAndRotate();
			return;
		}
		class_243 dir = tickMotion.method_1021(1.0 / speed);
		double stepLen = speed / MOVE_SUBSTEPS;
		class_243 step = dir.method_1021(stepLen);

		for (int i = 0; i < MOVE_SUBSTEPS; i++) {
			// Briefly sets the velocity to one slice so the hit test only probes that distance.
			method_18799(step);
			class_239 hit = class_1675.method_49997(this, e -> !e.method_7325() && method_26958(e));
			if (hit.method_17783() != class_239.class_240.field_1333) {
				// Hit something: revert to full velocity so the bounce reads it correctly, then dispatch.
				method_18799(tickMotion);
				if (hit.method_17783() == class_239.class_240.field_1331) {
					bounceOffEntity((class_3966) hit, tickMotion);
				} else {
					bounceOffBlock((class_3965) hit, tickMotion);
				}
				if (method_31481()) return;
				applyFrictionGravityAndRotate();
				return;
			}
			// No hit — advance by one slice.
			method_5814(method_23317() + step.field_1352, method_23318() + step.field_1351,
					method_23321() + step.field_1350);
		}
		method_18799(tickMotion);
		applyFrictionGravityAndRotate();
	}

	private void applyFrictionGravityAndRotate() {
		class_243 v = method_18798();
		// Drag still applies between bounces, so only bounces raise the speed.
		method_18799(v.method_1021(0.995));
		method_56990();
		method_26962();
	}

	/**
	 * Multiplies the magnitude of a reflected motion by {@link #MOMENTUM_GAIN} while preserving direction, capped
	 * at {@link #MAX_SPEED}.
	 */
	private static class_243 amplifyMomentum(class_243 reflected) {
		double len = reflected.method_1033();
		// Normalising a near-zero vector would blow up, so it is returned as is.
		if (len < 1.0e-6) return reflected;  // dead-stop: leave alone
		// The cap limits the speed after the bounce. The incoming speed that sets damage can still
		// exceed 5 only through gravity.
		double amplified = Math.min(len * MOMENTUM_GAIN, MAX_SPEED);
		return reflected.method_1029().method_1021(amplified);
	}

	// ── Bounce dispatch ──────────────────────────────────────────────

	private void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
		if (method_73183().method_8608()) return;
		if (!(method_73183() instanceof class_3218 sl)) return;
		class_1297 target = result.method_17782();
		if (!method_26958(target)) return;

		if (bounceCount >= MAX_BOUNCES) { discardWithSlimePoof(); return; }
		bounceCount++;

		class_1297 owner = method_24921();
		class_1282 ds = owner instanceof class_1309 livingOwner
				? sl.method_48963().method_48811(this, livingOwner)
				: sl.method_48963().method_48811(this, this);
		// Uses the speed before this bounce's gain: at the 5.0 cap, damage is 0.5 + 12.5 = 13.
		target.method_64397(sl, ds, damageForSpeed(incomingMotion.method_1033()));
		method_5783(class_3417.field_14640, 0.55f, 1.1f + field_5974.method_43057() * 0.15f);

		// Reflect using the target's AABB center as the reference for the normal.
		class_243 center = target.method_5829().method_1005();
		class_243 normal = method_73189().method_1020(center);
		if (normal.method_1027() < 1.0e-6) {
			normal = incomingMotion.method_1027() > 1e-6 ? incomingMotion.method_1029().method_22882() : new class_243(0, 1, 0);
		} else {
			normal = normal.method_1029();
		}
		double dot = incomingMotion.method_1026(normal);
		class_243 reflected = incomingMotion.method_1020(normal.method_1021(2.0 * dot));
		// GAIN momentum instead of damping: direction stays, magnitude multiplies by MOMENTUM_GAIN up to MAX_SPEED.
		if (reflected.method_1027() < 1.0e-6) reflected = normal.method_1021(0.2);
		reflected = amplifyMomentum(reflected);
		method_18799(reflected);
		class_243 pos = method_73189();
		method_33574(pos.method_1019(normal.method_1021(0.15)));

		sl.method_65096(class_2398.field_11246,
				method_23317(), method_23318(), method_23321(),
				5, 0.1, 0.1, 0.1, 0.02);
	}

	private void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
		if (method_73183().method_8608()) return;
		// Fires on the 21st hit, which discards the ball instead of bouncing.
		if (bounceCount >= MAX_BOUNCES) { discardWithSlimePoof(); return; }
		bounceCount++;

		method_5783(class_3417.field_15180, 0.4f, 1.2f + field_5974.method_43057() * 0.2f);

		class_2350 dir = result.method_17780();
		class_243 normal = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
		double dot = incomingMotion.method_1026(normal);
		class_243 reflected = incomingMotion.method_1020(normal.method_1021(2.0 * dot));
		// A zero reflection would make amplifyMomentum return it unchanged, so it gets 0.15 along
		// the face first, which doubles to 0.3.
		if (reflected.method_1027() < 1.0e-6) reflected = normal.method_1021(0.15);
		reflected = amplifyMomentum(reflected);
		method_18799(reflected);
		// Place the ball just outside the struck face.
		class_243 hit = result.method_17784();
		// 0.06 blocks outside the face, so the next slice starts clear of the block even at high
		// speed.
		method_5814(hit.field_1352 + normal.field_1352 * 0.06,
				hit.field_1351 + normal.field_1351 * 0.06,
				hit.field_1350 + normal.field_1350 * 0.06);

		if (method_73183() instanceof class_3218 sl) {
			sl.method_65096(class_2398.field_11246,
					method_23317(), method_23318(), method_23321(),
					4, 0.08, 0.08, 0.08, 0.02);
		}
	}

	// ── Helpers ──────────────────────────────────────────────────────

	/**
	 * Damage grows with speed: 0.5 base + speed*2.5, clamped to [0.5, 30].
	 */
	private static float damageForSpeed(double speed) {
		// Reaches the 30 cap at 11.8 blocks/tick, which the 5.0 speed cap normally keeps out of
		// reach.
		return class_3532.method_15363(0.5f + (float) speed * 2.5f, 0.5f, 30.0f);
	}

	/**
	 * Despawn poof: on the server plays a sound and spawns particles; the ball is always discarded.
	 */
	private void discardWithSlimePoof() {
		if (!method_73183().method_8608() && method_73183() instanceof class_3218 sl) {
			method_5783(class_3417.field_15194, 0.35f, 1.15f);
			sl.method_65096(class_2398.field_11246,
					method_23317(), method_23318(), method_23321(),
					10, 0.15, 0.15, 0.15, 0.04);
		}
		// Unlike the redstone ball, nothing is dropped.
		method_31472();
	}
}
