/*
 * Moves a ball in eight substeps per tick and probes for a hit after each one. On the first hit it
 * reflects the velocity off the struck entity or block face and multiplies the speed by 1.5, up to
 * 12. ticksInAir and bounceCount are shared by the tick and both bounce handlers, and reaching
 * either limit ends the ball through discardQuantumPoof. Bounces, damage and block effects run
 * only when the level is a class_3218 and method_8608 is false.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class QuantumBallProjectileEntity extends class_1676 implements class_3856 {

	/** Bounces allowed before the ball poofs away. */
	private static final int MAX_BOUNCES = 250;

	/** Speed gain on every bounce. */
	private static final double MOMENTUM_GAIN = 1.5;

	/** Cap so velocity does not explode into theoretically meaningless values. */
	private static final double MAX_SPEED = 12.0;

	/**
	 * Both thresholds are compared with the incoming speed of a block bounce. From 1.0, bounces
	 * leave at about 1.5, 2.25 and 3.375, so the third block hit can break and the fourth can also
	 * ignite.
	 */
	private static final double BLOCK_BREAK_SPEED = 2.0;
	private static final double IGNITE_SPEED = 2.75;

	private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;

	/**
	 * A speed of 12 moves 1.5 per substep, and a speed of 0.8 moves 0.1.
	 */
	private static final int MOVE_SUBSTEPS = 8; // high subdivision avoids corner tunneling seams.

	/** Quantum balls only discard after a very long time in the air. */
	private static final int MAX_TICKS_IN_AIR = 20 * 60 * 10; // 10 minutes

	private static final class_6862<class_2248> GLASS_BLOCKS_TAG = class_6862.method_40092(class_7924.field_41254,
			class_2960.method_60655("c", "glass_blocks"));
	private static final class_6862<class_2248> GLASS_PANES_TAG = class_6862.method_40092(class_7924.field_41254,
			class_2960.method_60655("c", "glass_panes"));

	/**
	 * Never reset by a bounce, so the age limit counts the whole flight.
	 */
	private int ticksInAir;
	private int bounceCount;

	public QuantumBallProjectileEntity(class_1299<? extends QuantumBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public QuantumBallProjectileEntity(class_1937 level, class_1309 shooter) {
		super(ZalririxMod.QUANTUM_BALL_PROJECTILE.get(), level);
		method_7432(shooter);
		class_243 eye = shooter.method_5836(1.0f);
		class_243 look = shooter.method_5720();
		method_33574(eye.method_1019(look.method_1021(0.3)));
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.QUANTUM_BALL.get());
	}

	@Override
	protected double method_7490() {
		return 0.0;
	}

	/**
	 * Serves as the hit filter in the substep loop and as a recheck in bounceOffEntity. The owner
	 * is matched by method_5667 value and is ignored at a field_6012 of 5, but can be hit from 8
	 * on.
	 */
	@Override
	protected boolean method_26958(class_1297 entity) {
		if (!super.method_26958(entity)) {
			return false;
		}
		class_1297 owner = method_24921();
		if (owner != null && entity.method_5667().equals(owner.method_5667())) {
			if (this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		spawnTrailParticles();

		// Because of the pre-increment, the ball is discarded on the tick where the count reaches
		// 12001.
		if (++ticksInAir > MAX_TICKS_IN_AIR) {
			discardQuantumPoof();
			return;
		}

		class_243 tickMotion = method_18798();
		double speed = tickMotion.method_1033();
		// Guards the division two lines down, so a ball that is nearly still only gets damping.
		if (speed < 1.0e-6) {
			applyQuantumFrictionAndRotate();
			return;
		}

		class_243 dir = tickMotion.method_1021(1.0 / speed);
		double stepLen = speed / MOVE_SUBSTEPS;
		class_243 step = dir.method_1021(stepLen);

		// Before each probe the velocity is set to one substep, and a miss advances the position
		// by that same substep.
		for (int i = 0; i < MOVE_SUBSTEPS; i++) {
			method_18799(step);
			class_239 hit = class_1675.method_49997(this, entity -> entity.method_7325() == false && method_26958(entity));
			// field_1333 is the no-hit case here, because the other outcomes are cast to entity
			// and block results below.
			if (hit.method_17783() == class_239.class_240.field_1333) {
				method_5814(method_23317() + step.field_1352, method_23318() + step.field_1351,
						method_23321() + step.field_1350);
				continue;
			}

			// Puts the full-tick velocity back first, so the reflection, damage and speed
			// thresholds use the real speed and not one eighth of it.
			method_18799(tickMotion);
			if (hit.method_17783() == class_239.class_240.field_1331) {
				bounceOffEntity((class_3966) hit, tickMotion);
			} else {
				bounceOffBlock((class_3965) hit, tickMotion);
			}
			if (this.method_31481()) {
				return;
			}
			applyQuantumFrictionAndRotate();
			// At most one bounce happens per tick, and the remaining substeps are dropped.
			return;
		}

		method_18799(tickMotion);
		applyQuantumFrictionAndRotate();
	}

	/**
	 * On a client-side level the particles have small random drift, and on a class_3218 level they
	 * are broadcast. The extra particle appears above speed 1.5 on the first branch and above 2.0
	 * on the second.
	 */
	private void spawnTrailParticles() {
		class_243 v = method_18798();
		double sp = v.method_1033();
		if (method_73183().method_8608()) {
			method_73183().method_8406(class_2398.field_11207, method_23317(), method_23318(), method_23321(),
					(field_5974.method_43058() - 0.5) * 0.04, (field_5974.method_43058() - 0.5) * 0.04,
					(field_5974.method_43058() - 0.5) * 0.04);
			if (sp > 1.5) {
				method_73183().method_8406(class_2398.field_11214, method_23317(), method_23318(), method_23321(), 0.0,
						0.0, 0.0);
			}
		} else if (method_73183() instanceof class_3218 sl) {
			sl.method_65096(class_2398.field_11249, method_23317(), method_23318(), method_23321(), 1, 0.06, 0.06,
					0.06, 0.0);
			if (sp > 2.0) {
				sl.method_65096(class_2398.field_11248, method_23317(), method_23318(), method_23321(), 1, 0.05, 0.05,
						0.05, 0.01);
			}
		}
	}

	/**
	 * Keeps 99.95% of the velocity each tick, so a speed of 12 falls to about 7.3 after 1000 ticks
	 * without a bounce.
	 */
	private void applyQuantumFrictionAndRotate() {
		class_243 v = method_18798();
		method_18799(v.method_1021(0.9995));
		method_56990();
		method_26962();
	}

	/**
	 * Keeps the direction and scales the length by 1.5 up to 12, so 4.0 becomes 6.0 and 9.0
	 * becomes 12.0. Near-zero vectors are returned unchanged because they cannot be normalized.
	 */
	private static class_243 amplifyMomentum(class_243 reflected) {
		double len = reflected.method_1033();
		if (len < 1.0e-6) {
			return reflected;
		}
		len = Math.min(len * MOMENTUM_GAIN, MAX_SPEED);
		return reflected.method_1029().method_1021(len);
	}

	private void tryHighSpeedBlockEffects(class_3218 sl, class_3965 hit, double speed) {
		class_2338 pos = hit.method_17777();
		class_2680 state = sl.method_8320(pos);

		if (speed >= BLOCK_BREAK_SPEED && isFragileForQuantum(state)) {
			sl.method_22352(pos, true);
			sl.method_8396(null, pos, class_3417.field_15081, method_5634(), 0.45F, 1.1F + field_5974.method_43057() * 0.15F);
		}

		if (speed >= IGNITE_SPEED) {
			tryIgniteFlammable(sl, pos, state);
		}
	}

	private static boolean isFragileForQuantum(class_2680 state) {
		return state.method_26164(GLASS_BLOCKS_TAG)
				|| state.method_26164(GLASS_PANES_TAG)
				|| state.method_27852(class_2246.field_10477)
				|| state.method_27852(class_2246.field_10491)
				|| state.method_27852(class_2246.field_27879);
	}

	/**
	 * Fire is placed only at the position above the hit block, and only if that position passes
	 * method_26215 and the fire state's method_26184 check.
	 */
	private void tryIgniteFlammable(class_3218 sl, class_2338 pos, class_2680 hitState) {
		class_2338 firePos = pos.method_10084();
		if (!sl.method_8320(firePos).method_26215()) {
			return;
		}
		class_2680 fireState = class_2246.field_10036.method_9564();
		if (!fireState.method_26184(sl, firePos)) {
			return;
		}
		sl.method_8652(firePos, fireState, 3);
		sl.method_8396(null, firePos, class_3417.field_15013, method_5634(), 0.25F, 1.5F);
	}

	/**
	 * Damage is credited to the owner when it is a class_1309, and otherwise to the ball itself.
	 */
	private void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
		if (method_73183().method_8608()) {
			return;
		}
		if (!(method_73183() instanceof class_3218 sl)) {
			return;
		}
		class_1297 target = result.method_17782();
		if (!method_26958(target)) {
			return;
		}

		if (bounceCount >= MAX_BOUNCES) {
			discardQuantumPoof();
			return;
		}
		bounceCount++;

		class_1297 owner = method_24921();
		class_1282 ds = owner instanceof class_1309 livingOwner
				? sl.method_48963().method_48811(this, livingOwner)
				: sl.method_48963().method_48811(this, this);
		target.method_64397(sl, ds, damageForSpeed(incomingMotion.method_1033()));
		method_5783(class_3417.field_14640, 0.55F, 1.1F + field_5974.method_43057() * 0.15F);

		// The normal points from the target's box center to the ball. If the ball sits at the
		// center, the code falls back to a vector built from the incoming motion, or to (0,1,0)
		// when the motion is also near zero.
		class_243 center = target.method_5829().method_1005();
		class_243 n = method_73189().method_1020(center);
		if (n.method_1027() < 1.0e-6) {
			n = incomingMotion.method_1027() > 1.0e-6 ? incomingMotion.method_1029().method_22882() : new class_243(0, 1, 0);
		} else {
			n = n.method_1029();
		}
		double dot = incomingMotion.method_1026(n);
		// Mirror reflection v - 2(v·n)n: with v = (1,0,0) and n = (-1,0,0), dot is -1 and the
		// result is (-1,0,0).
		class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot));
		// A zero reflection becomes 0.2 along n, which amplifyMomentum turns into 0.3.
		if (reflected.method_1027() < 1.0e-6) {
			reflected = n.method_1021(0.2);
		}
		reflected = amplifyMomentum(reflected);
		method_18799(reflected);

		class_243 pos = method_73189();
		method_33574(pos.method_1019(n.method_1021(0.15)));
		sl.method_65096(class_2398.field_11246, method_23317(), method_23318(), method_23321(), 5, 0.1, 0.1, 0.1, 0.02);
	}

	private void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
		if (method_73183().method_8608()) {
			return;
		}
		if (!(method_73183() instanceof class_3218 sl)) {
			return;
		}

		if (bounceCount >= MAX_BOUNCES) {
			discardQuantumPoof();
			return;
		}
		bounceCount++;

		// Measured before the reflection, so the break and ignite thresholds use the incoming
		// speed.
		double speed = incomingMotion.method_1033();
		tryHighSpeedBlockEffects(sl, result, speed);

		method_5783(class_3417.field_15180, 0.4F, 1.2F + field_5974.method_43057() * 0.2F);
		class_2350 dir = result.method_17780();
		// The hit face gives an axis-aligned unit normal, so the reflection keeps the incoming
		// length and flips only that axis.
		class_243 n = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
		double dot = incomingMotion.method_1026(n);
		class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot));
		if (reflected.method_1027() < 1.0e-6) {
			reflected = n.method_1021(0.15);
		}
		reflected = amplifyMomentum(reflected);
		method_18799(reflected);
		class_243 hit = result.method_17784();
		method_5814(hit.field_1352 + n.field_1352 * 0.06, hit.field_1351 + n.field_1351 * 0.06,
				hit.field_1350 + n.field_1350 * 0.06);
		sl.method_65096(class_2398.field_11246, method_23317(), method_23318(), method_23321(), 4, 0.08, 0.08, 0.08, 0.02);
	}

	/**
	 * The damage is 0.5 plus 2.8 per unit of speed, clamped to [0.5, 40], so speed 2 deals 6.1 and
	 * speed 12 deals 34.1.
	 */
	private static float damageForSpeed(double speed) {
		return class_3532.method_15363(0.5F + (float) speed * 2.8F, 0.5F, 40.0F);
	}

	/**
	 * Sound and particles play only for a class_3218 level with method_8608 false, while
	 * method_31472 runs in every case.
	 */
	private void discardQuantumPoof() {
		if (!method_73183().method_8608() && method_73183() instanceof class_3218 sl) {
			method_5783(class_3417.field_26979, 0.4F, 1.2F);
			sl.method_65096(class_2398.field_23190, method_23317(), method_23318(), method_23321(), 24, 0.2, 0.2, 0.2, 0.08);
		}
		this.method_31472();
	}
}
