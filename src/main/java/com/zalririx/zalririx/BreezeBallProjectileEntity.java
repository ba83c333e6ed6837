/*
 * Projectile that does not extend AbstractBouncyBallProjectile and runs its own tick. Each tick it
 * moves in eight sub-steps, reflects its velocity off the first block or entity it hits, and then
 * applies friction, gravity and rotation. Bounces happen only on the server and share one counter;
 * under open sky, each bounce pushes nearby entities away in a wind burst, and entity bounces also
 * deal damage based on speed. Under open sky the ball also gets an upward kick every 40 ticks. It
 * is removed with a poof on its 11th bounce or once its air time passes 2400 ticks.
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
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Lobbing ball affected by gravity: bounces off blocks and living entities and releases a wind burst under open sky.
 */
public final class BreezeBallProjectileEntity extends class_1676 implements class_3856
{
	private static final int MAX_BOUNCES = 10;
	/**
	 * Each reflection keeps 78% of the speed. Ignoring gravity and sky kicks, five bounces leave
	 * about 0.78^5 ≈ 0.29 of the original speed.
	 */
	private static final double BOUNCE_DAMPING = 0.78D;
	/**
	 * Compared against field_6012, the entity's age in ticks. The owner cannot be hit for the
	 * first 8 ticks, so the ball does not strike its thrower right after launch.
	 */
	private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;
	/**
	 * Each tick's motion is split into this many equal steps for collision checks.
	 */
	private static final int MOVE_SUBSTEPS = 8;
	/**
	 * Once ticksInAir exceeds this, the ball is removed with a poof.
	 */
	private static final int MAX_TICKS_IN_AIR = 2400;
	/**
	 * Number of consecutive open-sky server ticks needed before an upward kick.
	 */
	private static final int SKY_MOMENTUM_INTERVAL_TICKS = 40;
	/**
	 * Added to the vertical velocity on each kick.
	 */
	private static final double SKY_MOMENTUM_UPWARD = 0.22D;

	/**
	 * Incremented once per tick, after super.method_5773.
	 */
	private int ticksInAir;
	/**
	 * Shared by block and entity bounces. It is checked before incrementing, so ten bounces
	 * succeed and the next hit removes the ball.
	 */
	private int bounceCount;
	/**
	 * Any tick not under open sky resets this to 0, so a kick needs 40 uninterrupted open-sky
	 * ticks.
	 */
	private int skyMomentumAccumulator;

	public BreezeBallProjectileEntity(final class_1299<? extends BreezeBallProjectileEntity> entityType, final class_1937 level)
	{
		super(entityType, level);
	}

	public BreezeBallProjectileEntity(final class_1937 level, final class_1309 shooter)
	{
		super(ZalririxMod.BREEZE_BALL_PROJECTILE.get(), level);
		// The owner is set first; the spawn point is 0.3 blocks along the shooter's look vector
		// from the eye position.
		method_7432(shooter);
		final class_243 eye = shooter.method_5836(1.0F);
		final class_243 look = shooter.method_5720();
		method_33574(eye.method_1019(look.method_1021(0.3D)));
	}

	/**
	 * No tracked data is registered, so none of this class's own state is synced through it.
	 */
	@Override
	protected void method_5693(final class_2945.class_9222 builder)
	{
	}

	@Override
	public class_1799 method_7495()
	{
		return new class_1799(ZalririxMod.BREEZE_BALL.get());
	}

	@Override
	protected double method_7490()
	{
		// Gravity value returned for this ball, 0.042.
		return 0.042D;
	}

	@Override
	protected boolean method_26958(final class_1297 target)
	{
		// The base checks still apply; the owner grace period is an extra restriction on top of
		// them.
		if (!super.method_26958(target))
		{
			return false;
		}
		final class_1297 owner = method_24921();
		// The owner is matched by UUID. For example, with field_6012 at 5 the owner is skipped,
		// and from 8 on it can be hit.
		if (owner != null && target.method_5667().equals(owner.method_5667()) && this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT)
		{
			return false;
		}
		return true;
	}

	@Override
	public void method_5773()
	{
		super.method_5773();
		this.ticksInAir++;
		// Because the test is >, the ball survives tick 2400 and is removed on tick 2401.
		if (this.ticksInAir > MAX_TICKS_IN_AIR)
		{
			this.discardWithPoof();
			return;
		}

		// Needs both a server level and open sky. The else branch also runs on the client, where
		// the counter simply stays 0.
		if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel && isOpenSkyAtSelf())
		{
			skyMomentumAccumulator++;
			// For example, after 40 consecutive open-sky ticks, 0.22 is added to the vertical
			// velocity once and the count starts again from 0.
			if (skyMomentumAccumulator >= SKY_MOMENTUM_INTERVAL_TICKS)
			{
				skyMomentumAccumulator = 0;
				final class_243 velocity = this.method_18798();
				this.method_18799(velocity.method_1031(0.0D, SKY_MOMENTUM_UPWARD, 0.0D));
				serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_47194, class_3419.field_15254, 0.35F, 1.1F + this.field_5974.method_43057() * 0.1F);
				serverLevel.method_65096(class_2398.field_11204, this.method_23317(), this.method_23318(), this.method_23321(), 6, 0.2D, 0.1D, 0.2D, 0.01D);
			}
		}
		else
		{
			skyMomentumAccumulator = 0;
		}

		final class_243 tickMotion = this.method_18798();
		final double speed = tickMotion.method_1033();
		// Normalising a near-zero vector below would divide by almost zero, so an almost still
		// ball only gets friction, gravity and rotation.
		if (speed < 1.0E-6D)
		{
			applyFrictionGravityAndRotate();
			return;
		}

		// Move in small steps so fast balls do not tunnel through thin blocks or entities.
		final class_243 dir = tickMotion.method_1021(1.0D / speed);
		// For example, a speed of 1.6 gives eight steps of 0.2 in the same direction.
		final double stepLen = speed / MOVE_SUBSTEPS;
		final class_243 step = dir.method_1021(stepLen);

		for (int i = 0; i < MOVE_SUBSTEPS; i++)
		{
			// The velocity is set to one step so the collision query looks only one step ahead.
			// The filter skips spectators and reuses method_26958, so the owner grace period holds
			// here too.
			this.method_18799(step);
			final class_239 hit = class_1675.method_49997(this, e -> !e.method_7325() && this.method_26958(e));

			switch (hit.method_17783())
			{
				// No hit: the position advances by one step and the loop goes on.
				case field_1333 ->
						this.method_5814(this.method_23317() + step.field_1352, this.method_23318() + step.field_1351, this.method_23321() + step.field_1350);
				case field_1332 ->
				{
					// The real tick velocity is restored before bouncing, so the ball is not left
					// with one step's velocity if the bounce returns early, as it does on the
					// client.
					this.method_18799(tickMotion);
					this.bounceOffBlock((class_3965)hit, tickMotion);
					// The bounce may have removed the ball at the bounce limit, and then the tick
					// ends here. Otherwise the remaining sub-steps are skipped, because the bounce
					// has already set the new position and velocity.
					if (this.method_31481())
					{
						return;
					}
					applyFrictionGravityAndRotate();
					return;
				}
				case field_1331 ->
				{
					// As with blocks, the full velocity is restored first, because bounceOffEntity
					// returns without changes on the client or for a blocked target.
					this.method_18799(tickMotion);
					this.bounceOffEntity((class_3966)hit, tickMotion);
					if (this.method_31481())
					{
						return;
					}
					applyFrictionGravityAndRotate();
					return;
				}
				default ->
				{
				}
			}
		}

		// All eight steps passed without a hit, so the step-sized velocity is replaced by the full
		// one before friction and gravity are applied.
		this.method_18799(tickMotion);
		applyFrictionGravityAndRotate();
	}

	private boolean isOpenSkyAtSelf()
	{
		// Sky visibility is checked at the block containing the ball's position.
		return this.method_73183().method_8311(class_2338.method_49637(this.method_23317(), this.method_23318(), this.method_23321()));
	}

	private void applyFrictionGravityAndRotate()
	{
		final class_243 velocity = this.method_18798();
		// Friction keeps 99.5% of the velocity each tick, before gravity and rotation are applied.
		this.method_18799(velocity.method_1021(0.995D));
		this.method_56990();
		this.method_26962();
	}

	private void spawnWindBurst(final class_3218 serverLevel)
	{
		final class_243 origin = this.method_73189();
		// The box is a cube of half-width 4.75; the distance check below trims it to a sphere.
		final double r = 4.75D;
		final class_238 box = new class_238(origin.field_1352 - r, origin.field_1351 - r, origin.field_1350 - r, origin.field_1352 + r, origin.field_1351 + r, origin.field_1350 + r);
		final class_1297 owner = this.method_24921();
		for (final class_1297 e : serverLevel.method_8333(this, box, en -> en.method_5805() && !en.method_7325()))
		{
			// The ball itself and its owner are never pushed.
			if (e == this || e == owner)
			{
				continue;
			}
			final class_243 entityPos = e.method_73189();
			class_243 away = entityPos.method_1020(origin);
			final double dist = Math.sqrt(away.method_1027());
			if (dist > r)
			{
				continue;
			}
			// An entity almost exactly at the origin is pushed straight up, which also avoids
			// normalising a zero vector.
			if (away.method_1027() < 1.0E-4D)
			{
				away = new class_243(0.0D, 1.0D, 0.0D);
			}
			else
			{
				away = away.method_1029();
			}
			// falloff = 1 − dist/5.4625, clamped to 0.25..1. For dist 2 it is about 0.63, giving
			// horizontal 0.79 and vertical 0.40. At the 4.75 edge the raw value 0.13 is clamped to
			// 0.25, giving 0.31 and 0.25.
			final double falloff = class_3532.method_15350(1.0D - dist / (r * 1.15D), 0.25D, 1.0D);
			final double horizontal = 1.25D * falloff;
			final double vertical = 0.4D * falloff + 0.15D;
			final class_243 impulse = new class_243(away.field_1352 * horizontal, vertical, away.field_1350 * horizontal);
			// The impulse is added to the entity's current velocity. field_6037 flags the changed
			// velocity so it is sent to clients.
			e.method_18799(e.method_18798().method_1019(impulse));
			e.field_6037 = true;
		}

		serverLevel.method_60511(null, origin.field_1352, origin.field_1351, origin.field_1350, class_3417.field_49049, class_3419.field_15254, 1.0F, 0.95F + this.field_5974.method_43057() * 0.1F);
		serverLevel.method_65096(class_2398.field_11204, origin.field_1352, origin.field_1351 + 0.1D, origin.field_1350, 28, 0.45D, 0.25D, 0.45D, 0.02D);
		serverLevel.method_65096(class_2398.field_11203, origin.field_1352, origin.field_1351 + 0.05D, origin.field_1350, 10, 0.35D, 0.2D, 0.35D, 0.04D);
	}

	private void bounceOffEntity(final class_3966 result, final class_243 incomingMotion)
	{
		// Entity bounces happen only on a server level; the caller has already restored the full
		// velocity.
		if (this.method_73183().method_8608() || !(this.method_73183() instanceof class_3218 serverLevel))
		{
			return;
		}
		final class_1297 target = result.method_17782();
		// A blocked target, such as the owner early on, is not bounced off.
		if (!this.method_26958(target))
		{
			return;
		}

		// This uses the same limit as block bounces: when ten bounces have already been counted,
		// the hit removes the ball instead.
		if (this.bounceCount >= MAX_BOUNCES)
		{
			this.discardWithPoof();
			return;
		}
		this.bounceCount++;

		if (isOpenSkyAtSelf())
		{
			spawnWindBurst(serverLevel);
		}

		final class_1297 owner = this.method_24921();
		// The damage source uses the ball and its living owner, or the ball in both roles when
		// there is no living owner.
		final class_1282 ds = owner instanceof class_1309 livingOwner
				? serverLevel.method_48963().method_48811(this, livingOwner)
				: serverLevel.method_48963().method_48811(this, this);
		// The damage depends on the speed before the reflection; see damageForSpeed.
		target.method_64397(serverLevel, ds, damageForSpeed(incomingMotion.method_1033()));
		this.method_5783(class_3417.field_14640, 0.55F, 1.1F + this.field_5974.method_43057() * 0.15F);

		// Reflect the motion about the normal pointing from the target's center to the ball.
		final class_243 center = target.method_5829().method_1005();
		class_243 n = this.method_73189().method_1020(center);
		// If the ball sits at the target's centre, the normal falls back to the reverse of the
		// incoming direction, or to straight up if there is no motion.
		if (n.method_1027() < 1.0E-6D)
		{
			if (incomingMotion.method_1027() > 1.0E-6D)
			{
				n = incomingMotion.method_1029().method_22882();
			}
			else
			{
				n = new class_243(0.0D, 1.0D, 0.0D);
			}
		}
		else
		{
			n = n.method_1029();
		}
		final double dot = incomingMotion.method_1026(n);
		// The reflection is v − 2(v·n)n, scaled by 0.78.
		class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0D * dot)).method_1021(BOUNCE_DAMPING);
		// A near-zero result is replaced by a push of 0.2 along the normal, so the ball still
		// leaves the target.
		if (reflected.method_1027() < 1.0E-6D)
		{
			reflected = n.method_1021(0.2D);
		}
		this.method_18799(reflected);
		final class_243 pos = this.method_73189();
		// Moving 0.15 out along the normal starts the next movement slightly away from the target.
		this.method_33574(pos.method_1019(n.method_1021(0.15D)));
	}

	private void bounceOffBlock(final class_3965 result, final class_243 incomingMotion)
	{
		// Block bounces happen only on the server; the caller has already restored the full
		// velocity.
		if (this.method_73183().method_8608())
		{
			return;
		}
		if (this.bounceCount >= MAX_BOUNCES)
		{
			this.discardWithPoof();
			return;
		}
		this.bounceCount++;
		if (this.method_73183() instanceof class_3218 serverLevel && isOpenSkyAtSelf())
		{
			spawnWindBurst(serverLevel);
		}
		this.method_5783(class_3417.field_15180, 0.4F, 1.2F + this.field_5974.method_43057() * 0.2F);

		final class_2350 dir = result.method_17780();
		// The normal is the unit vector of the hit face; for example, landing on top of a block
		// gives (0,1,0).
		final class_243 n = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
		final double dot = incomingMotion.method_1026(n);
		// For example, v=(0.5,−0.5,0) on a top face gives dot −0.5, reflection (0.5,0.5,0), and
		// after damping (0.39,0.39,0).
		class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0D * dot)).method_1021(BOUNCE_DAMPING);
		// A near-zero result becomes a push of 0.15 out of the face, so the ball does not stay
		// resting against the block.
		if (reflected.method_1027() < 1.0E-6D)
		{
			reflected = n.method_1021(0.15D);
		}
		this.method_18799(reflected);
		final class_243 hit = result.method_17784();
		// The ball is placed 0.06 out from the hit point along the face normal, just outside the
		// block.
		this.method_5814(hit.field_1352 + n.field_1352 * 0.06D, hit.field_1351 + n.field_1351 * 0.06D, hit.field_1350 + n.field_1350 * 0.06D);
	}

	private static float damageForSpeed(final double speed)
	{
		// The damage is 0.5 + 2·speed, clamped to 0.5..12. For example, speed 1.0 gives 2.5, and
		// any speed of 5.75 or more gives 12.
		return class_3532.method_15363(0.5F + (float)speed * 2.0F, 0.5F, 12.0F);
	}

	private void discardWithPoof()
	{
		// Sound and particles come only from the server level, but removal happens on either side.
		if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel)
		{
			this.method_5783(class_3417.field_15194, 0.35F, 1.15F);
			serverLevel.method_65096(class_2398.field_11246, this.method_23317(), this.method_23318(), this.method_23321(), 10, 0.15D, 0.15D, 0.15D, 0.04D);
		}
		this.method_31472();
	}
}
