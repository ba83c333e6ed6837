package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Bouncy ball that, on the server, briefly pulses a redstone block into every air cell at and around its position
 * each tick.
 *
 * <p>Bounces off blocks and living entities up to {@link #MAX_BOUNCES} times with damped rebounds, then fizzles
 * out (see {@link #discardWithRedstoneEnd()}).
 */
public final class RedstoneBallProjectileEntity extends class_1676 implements class_3856 {

	/**
	 * Bounce budget: a block or living-entity hit with bounceCount already at 2 fizzles the ball,
	 * so it rebounds at most twice.
	 */
	private static final int MAX_BOUNCES = 2;
	/**
	 * Each rebound keeps 78% of the reflected speed; a 1.0 block/tick hit leaves 0.78, and a
	 * second one leaves about 0.61.
	 */
	private static final double BOUNCE_DAMPING = 0.78;
	/**
	 * Compared against the entity age, not ticksInAir, so the owner grace period covers the first
	 * 8 ticks of the ball's life.
	 */
	private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;

	/**
	 * Number of intra-tick slices {@link #method_5773()} breaks the per-tick motion into. Each slice moves the ball
	 * <code>speed / MOVE_SUBSTEPS</code> blocks and runs a hit test, so a fast ball can't tunnel through a thin wall.
	 */
	private static final int MOVE_SUBSTEPS = 8;

	/**
	 * Safety net so balls can't bounce around forever. At 2400 ticks the ball fizzles out.
	 */
	private static final int MAX_TICKS_IN_AIR = 2400;

	/**
	 * Counted by this class on every tick, including ticks with no motion, and checked before any
	 * movement happens.
	 */
	private int ticksInAir;
	private int bounceCount;

	public RedstoneBallProjectileEntity(class_1299<? extends RedstoneBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public RedstoneBallProjectileEntity(class_1937 level, class_1309 shooter) {
		super(ZalririxMod.REDSTONE_BALL_PROJECTILE.get(), level);
		method_7432(shooter);
		class_243 eye = shooter.method_5836(1.0f);
		class_243 look = shooter.method_5720();
		method_33574(eye.method_1019(look.method_1021(0.3)));
	}

	// ──────────────────────────────────────────────────────────────────
	// Entity wiring
	// ──────────────────────────────────────────────────────────────────

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.REDSTONE_BALL.get());
	}

	@Override
	protected double method_7490() {
		return 0.042;
	}

	/**
	 * On top of the base filter, skips the owner during the first {@link #TICKS_BEFORE_OWNER_CAN_BE_HIT} ticks so a
	 * fresh throw doesn't instantly hit its thrower.
	 */
	@Override
	protected boolean method_26958(class_1297 entity) {
		if (!super.method_26958(entity)) return false;
		class_1297 owner = method_24921();
		if (owner != null && entity.method_5667().equals(owner.method_5667())
				&& this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
			return false;
		}
		return true;
	}

	/**
	 * Per-tick flow we run instead of vanilla's so we control bounce direction, particles, and lifetime.
	 *
	 * <p>Step 1 ({@link #emitRedstonePulse(class_3218)}) — server-side redstone pulse.
	 * <p>Step 2-4 — motion is split into {@code MOVE_SUBSTEPS} slices with a hit test per slice; the first hit
	 *   triggers a bounce.
	 * <p>Step 5 — drag, gravity and rotation via {@link #applyFrictionGravityAndRotate()}.
	 */
	@Override
	public void method_5773() {
		super.method_5773();

		if (!(method_73183().method_8608()) && method_73183() instanceof class_3218 sl) {
			emitRedstonePulse(sl);
		}

		// Checked after the pulse, so the ball still pulses on the tick it fizzles out.
		if (++ticksInAir > MAX_TICKS_IN_AIR) {
			discardWithRedstoneEnd();
			return;
		}

		class_243 tickMotion = method_18798();
		double speed = tickMotion.method_1033();
		// Below this threshold the direction can't be normalised, because 1/speed would blow up.
		// The ball only gets drag and gravity this tick.
		if (speed < 1.0e-6) {
			applyFrictionGravityAndRotate();
			return;
		}
		class_243 dir = tickMotion.method_1021(1.0 / speed);
		// Example: a motion of 1.6 blocks/tick gives slices of 0.2 blocks, each probed before it
		// is applied.
		double stepLen = speed / MOVE_SUBSTEPS;
		class_243 step = dir.method_1021(stepLen);

		for (int i = 0; i < MOVE_SUBSTEPS; i++) {
			// Probe one slice ahead with the slice as the current motion.
			method_18799(step);
			class_239 hit = class_1675.method_49997(this, e -> !e.method_7325() && method_26958(e));
			if (hit.method_17783() != class_239.class_240.field_1333) {
				// We hit something: restore the full tick motion so the bounce reflects it.
				method_18799(tickMotion);
				if (hit.method_17783() == class_239.class_240.field_1331) {
					bounceOffEntity((class_3966) hit, tickMotion);
				} else {
					bounceOffBlock((class_3965) hit, tickMotion);
				}
				// The bounce may have discarded the ball after running out of bounces.
				if (method_31481()) return;
				// Drag and gravity act on the fresh rebound velocity, so it already loses 0.5% and
				// picks up gravity this tick.
				applyFrictionGravityAndRotate();
				return;
			}
			// No hit — advance by one slice.
			method_5814(method_23317() + step.field_1352, method_23318() + step.field_1351,
					method_23321() + step.field_1350);
		}
		// No collisions across all substeps. Restore full velocity (we only modified it transiently for the
		// per-substep probe) and integrate physics on the final position.
		method_18799(tickMotion);
		// The position has already advanced by the full motion through the slices, so only
		// velocity integration is left.
		applyFrictionGravityAndRotate();
	}

	/**
	 * Pulses the cell the ball is in and its six orthogonal neighbours.
	 */
	private void emitRedstonePulse(class_3218 level) {
		// Floors each coordinate to the containing block cell.
		class_2338 origin = class_2338.method_49637(method_23317(), method_23318(), method_23321());
		// Pulse the cell we're standing in, plus all six orthogonal neighbors.
		pulseRedstoneBlockIfAir(level, origin);
		for (class_2350 d : class_2350.values()) {
			pulseRedstoneBlockIfAir(level, origin.method_10093(d));
		}
	}

	/**
	 * If the cell at {@code pos} is air, places a redstone block there and immediately puts air back, both with
	 * flag {@code 3} (neighbour updates and client sync), so surrounding redstone components see the change.
	 * Non-air cells are left untouched.
	 */
	private static void pulseRedstoneBlockIfAir(class_3218 level, class_2338 pos) {
		class_2680 state = level.method_8320(pos);
		// Only air is touched, so existing blocks, including redstone parts, are never replaced.
		if (!state.method_26215()) return;  // only touch air cells
		// Set-then-clear in the same tick leaves the world unchanged but fires neighbour updates
		// twice on each of up to seven cells per tick.
		level.method_8652(pos, class_2246.field_10002.method_9564(), 3);
		level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	private void applyFrictionGravityAndRotate() {
		// Uniform drag on the whole motion, then gravity and rotation update.
		class_243 v = method_18798();
		// 0.5% drag per tick: a speed of 1.0 drops to about 0.6 after 100 ticks without bounces.
		method_18799(v.method_1021(0.995));
		method_56990();
		method_26962();
	}

	// ──────────────────────────────────────────────────────────────────
	// Bounce — one method per hit kind, no dispatcher.
	// ──────────────────────────────────────────────────────────────────

	private void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
		// Client copies return without bouncing. Their velocity was already restored, and they
		// keep flying until the server syncs.
		if (method_73183().method_8608()) return;
		if (!(method_73183() instanceof class_3218 sl)) return;
		class_1297 target = result.method_17782();
		// Checked again because the hit test may be stale, e.g. the owner grace period ends or the
		// target changes between probe and bounce.
		if (!method_26958(target)) return;

		// Fires on the third hit: the ball is discarded instead of dealing damage or bouncing.
		if (bounceCount >= MAX_BOUNCES) { discardWithRedstoneEnd(); return; }
		bounceCount++;

		class_1297 owner = method_24921();
		// With no living owner the ball is named as its own attacker, so damage still has a
		// source.
		class_1282 ds = owner instanceof class_1309 livingOwner
				? sl.method_48963().method_48811(this, livingOwner)
				: sl.method_48963().method_48811(this, this);
		// Damage uses the full pre-bounce speed: 1.5 blocks/tick gives 0.5 + 3.0 = 3.5.
		target.method_64397(sl, ds, damageForSpeed(incomingMotion.method_1033()));
		method_5783(class_3417.field_14640, 0.55f, 1.1f + field_5974.method_43057() * 0.15f);

		// Reflect using the ball's position vs the target's AABB center as the normal.
		class_243 center = target.method_5829().method_1005();
		class_243 normal = method_73189().method_1020(center);
		// The ball sits at the target's centre, so there is no usable direction. It falls back to
		// straight back along its path, or to straight up if it isn't moving.
		if (normal.method_1027() < 1.0e-6) {
			normal = incomingMotion.method_1027() > 1e-6 ? incomingMotion.method_1029().method_22882() : new class_243(0, 1, 0);
		} else {
			normal = normal.method_1029();
		}
		double dot = incomingMotion.method_1026(normal);
		// Reflection v − 2(v·n)n, then damping. E.g. v=(1,0,0), n=(−1,0,0) gives (−0.78,0,0).
		class_243 newMotion = incomingMotion.method_1020(normal.method_1021(2.0 * dot))
				.method_1021(BOUNCE_DAMPING);
		// A reflection that cancels to nearly zero still gets a small push away from the target,
		// so the ball doesn't stall against it.
		if (newMotion.method_1027() < 1.0e-6) newMotion = normal.method_1021(0.2);
		method_18799(newMotion);
		// Push the ball outward from the target's center so it doesn't start the next tick inside the target.
		class_243 pos = method_73189();
		// Moved 0.15 blocks along the normal and not snapped to a surface, since entity hits carry
		// no face.
		method_33574(pos.method_1019(normal.method_1021(0.15)));

		sl.method_65096(class_2398.field_11246,
				/* center */ method_23317(), method_23318(), method_23321(),
				/* count  */ 5, /* spreadX */ 0.1, /* spreadY */ 0.1, /* spreadZ */ 0.1,
				/* speed  */ 0.02);
	}

	private void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
		if (method_73183().method_8608()) return;
		// Unlike the entity path, there is no server-level check before counting, so any
		// non-client world spends a bounce here.
		if (bounceCount >= MAX_BOUNCES) { discardWithRedstoneEnd(); return; }
		bounceCount++;

		method_5783(class_3417.field_15180, 0.4f, 1.2f + field_5974.method_43057() * 0.2f);

		class_2350 dir = result.method_17780();
		// The struck face's unit axis vector, so the reflection only flips the one velocity
		// component that points into the face.
		class_243 normal = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
		double dot = incomingMotion.method_1026(normal);
		class_243 newMotion = incomingMotion.method_1020(normal.method_1021(2.0 * dot))
				.method_1021(BOUNCE_DAMPING);
		if (newMotion.method_1027() < 1.0e-6) newMotion = normal.method_1021(0.15);
		// Position correction: place the ball a few hundredths of a block outside the struck face so it isn't
		// left inside the block.
		class_243 hit = result.method_17784();
		method_18799(newMotion);
		// Repositioned relative to the hit point, not the current position, since the ball stopped
		// one slice short of the wall.
		method_5814(hit.field_1352 + normal.field_1352 * 0.06,
				hit.field_1351 + normal.field_1351 * 0.06,
				hit.field_1350 + normal.field_1350 * 0.06);

		if (method_73183() instanceof class_3218 sl) {
			sl.method_65096(class_2398.field_11246,
					method_23317(), method_23318(), method_23321(),
					4, 0.08, 0.08, 0.08, 0.02);
		}
	}

	// ──────────────────────────────────────────────────────────────────
	// Helpers
	// ──────────────────────────────────────────────────────────────────

	/**
	 * Damage curve: 0.5 base + speed*2, clamped to [0.5, 12].
	 */
	private static float damageForSpeed(double speed) {
		// Clamp: 0 speed gives 0.5, and the 12 cap is reached at 5.75 blocks/tick.
		return class_3532.method_15363(0.5f + (float) speed * 2.0f, 0.5f, 12.0f);
	}

	/**
	 * Fizzle effect: on the server plays a sound, spawns particles and drops an item; the ball is always discarded.
	 * Used when the ball runs out of bounces or has been alive for {@link #MAX_TICKS_IN_AIR} ticks.
	 */
	private void discardWithRedstoneEnd() {
		if (!method_73183().method_8608() && method_73183() instanceof class_3218 sl) {
			method_5783(class_3417.field_15194, 0.35f, 1.15f);
			sl.method_65096(class_2398.field_11246,
					method_23317(), method_23318(), method_23321(),
					8, 0.15, 0.15, 0.15, 0.04);
			// Only a server discard drops an item, so exactly one drop per fizzle, never
			// duplicated on the client.
			method_5775(sl, new class_1799(class_1802.field_8725, 1));
		}
		// Runs on both sides, so a client copy that runs out also removes itself locally.
		method_31472();
	}
}
