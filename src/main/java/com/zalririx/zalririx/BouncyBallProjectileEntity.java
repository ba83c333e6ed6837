/*
 * Bouncy-ball projectile that also serves the firework variant. When the thrown stack is the
 * firework bouncy ball, a synced flag turns on unlimited bouncing and a fuse, and a rocket
 * carrying the stack's fireworks component is kept as payload. tickExtra speeds a firework ball up
 * every 20 ticks in the air. At 100 ticks it launches the rocket from the ball's position and
 * removes the ball. The flag and payload are saved and loaded with the entity, and method_7495
 * rebuilds the matching item, including its fireworks data.
 */
package com.zalririx.zalririx;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1671;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

/** Thrown by {@link BouncyBallItem}; preserves the fireworks component of the thrown item. */
public final class BouncyBallProjectileEntity extends AbstractBouncyBallProjectile
{
	/**
	 * Bounce cap handed to the base class. Firework balls additionally report infiniteBounces as
	 * true.
	 */
	private static final int MAX_BOUNCES = 10;
	/**
	 * Once ticksInAir reaches 100, a firework ball launches its rocket and is removed.
	 */
	private static final int FIREWORK_BALL_FUSE_TICKS = 100;
	/**
	 * Boosts apply at ticksInAir 20, 40, 60, 80 and 100. The ball pops on the same tick as the
	 * last one, so four boosts shape the flight: about 1.06^4 ≈ 1.26 times the speed, apart from
	 * other changes.
	 */
	private static final int FIREWORK_BALL_SPEED_BOOST_INTERVAL = 20;
	private static final double FIREWORK_BALL_SPEED_BOOST_SCALE = 1.06D;

	/** Rocket payload used when the fuse pops. */
	private class_1799 fireworkRocketCopy = class_1799.field_8037;
	/**
	 * Set at construction from the thrown item, and synced so the client's copy, made with the
	 * type-and-level constructor, is a firework ball too; saved with the payload.
	 */
	private static final class_2940<Boolean> DATA_FIREWORK = class_2945.method_12791(BouncyBallProjectileEntity.class, class_2943.field_13323);

	public BouncyBallProjectileEntity(final class_1299<? extends BouncyBallProjectileEntity> entityType, final class_1937 level)
	{
		super(entityType, level);
	}

	public BouncyBallProjectileEntity(final class_1299<? extends BouncyBallProjectileEntity> entityType, final class_1937 level, final class_1799 thrownStack)
	{
		super(entityType, level, thrownStack);
		// The flag depends only on which item was thrown, so a plain bouncy ball stack never
		// becomes a firework ball, whatever components it has.
		this.field_6011.method_12778(DATA_FIREWORK, thrownStack.method_31574(ZalririxMod.FIREWORK_BOUNCY_BALL.get()));
		// This stays empty unless the stack is the firework ball and carries the fireworks
		// component.
		this.fireworkRocketCopy = extractRocketFromThrown(thrownStack);
	}

	public BouncyBallProjectileEntity(final class_1937 level, final class_1309 livingEntity)
	{
		// Delegates with the empty stack, so a ball made this way is never a firework ball and has
		// no payload.
		this(level, livingEntity, class_1799.field_8037);
	}

	public BouncyBallProjectileEntity(final class_1937 level, final class_1309 livingEntity, final class_1799 thrownStack)
	{
		super(ZalririxMod.BOUNCY_BALL_PROJECTILE.get(), level, livingEntity, thrownStack);
		this.field_6011.method_12778(DATA_FIREWORK, thrownStack.method_31574(ZalririxMod.FIREWORK_BOUNCY_BALL.get()));
		this.fireworkRocketCopy = extractRocketFromThrown(thrownStack);
	}

	@Override
	protected void method_5693(final class_2945.class_9222 builder)
	{
		// The flag must be registered with default false before the constructors set it. The
		// client's copy reads false until the synced value arrives.
		super.method_5693(builder);
		builder.method_56912(DATA_FIREWORK, false);
	}

	@Override
	protected void method_5652(final class_11372 view)
	{
		super.method_5652(view);
		// The flag is saved even when no payload exists, because a firework ball without fireworks
		// data still fuses and pops a plain rocket.
		view.method_71472("Firework", this.fireworkBouncyBall());
		// An empty payload is not written; on load, a missing entry becomes the empty stack.
		if (!fireworkRocketCopy.method_7960())
		{
			view.method_71468("FireworkRocket", class_1799.field_24671, fireworkRocketCopy);
		}
	}

	@Override
	protected void method_5749(final class_11368 view)
	{
		super.method_5749(view);
		// A missing Firework entry loads as false, so saves without it come back as ordinary
		// balls.
		this.field_6011.method_12778(DATA_FIREWORK, view.method_71433("Firework", false));
		this.fireworkRocketCopy = view.method_71426("FireworkRocket", class_1799.field_24671).orElse(class_1799.field_8037);
	}

	private boolean fireworkBouncyBall()
	{
		// Reads the synced value, so client and server agree once the flag has been synced.
		return this.field_6011.method_12789(DATA_FIREWORK);
	}

	private static class_1799 extractRocketFromThrown(final class_1799 thrown)
	{
		// If either test fails, the result is the empty stack: the item must be the firework ball
		// and must carry the fireworks component.
		if (!thrown.method_31574(ZalririxMod.FIREWORK_BOUNCY_BALL.get()) || !thrown.method_57826(class_9334.field_49616))
		{
			return class_1799.field_8037;
		}
		// The payload is a new rocket stack carrying only the fireworks component; no other
		// component of the thrown stack is copied.
		final class_1799 rocket = new class_1799(class_1802.field_8639);
		rocket.method_57379(class_9334.field_49616, thrown.method_58694(class_9334.field_49616));
		return rocket;
	}

	@Override
	public class_1799 method_7495()
	{
		// The returned item mirrors what was thrown: a firework ball with its fireworks data if
		// the payload has any, otherwise a plain bouncy ball.
		if (fireworkBouncyBall())
		{
			final class_1799 out = new class_1799(ZalririxMod.FIREWORK_BOUNCY_BALL.get());
			if (fireworkRocketCopy.method_57826(class_9334.field_49616))
			{
				out.method_57379(class_9334.field_49616, fireworkRocketCopy.method_58694(class_9334.field_49616));
			}
			return out;
		}
		return new class_1799(ZalririxMod.BOUNCY_BALL.get());
	}

	@Override
	protected int maxBounces()
	{
		return MAX_BOUNCES;
	}

	@Override
	protected boolean infiniteBounces()
	{
		// Firework balls never run out of bounces; their flight ends through the fuse in tickExtra
		// instead.
		return fireworkBouncyBall();
	}

	@Override
	protected boolean tickExtra()
	{
		// All the work happens only on a server level for a firework ball. On the client, or for a
		// plain ball, this returns true, and it returns false only on the tick the ball pops.
		if (fireworkBouncyBall() && !this.method_73183().method_8608() && this.method_73183() instanceof class_3218 fuseLevel)
		{
			// For example, ticksInAir 40 boosts, while 0, 50 and 120 do not.
			if (this.ticksInAir > 0 && this.ticksInAir % FIREWORK_BALL_SPEED_BOOST_INTERVAL == 0 && this.ticksInAir <= FIREWORK_BALL_FUSE_TICKS)
			{
				final class_243 velocity = this.method_18798();
				this.method_18799(velocity.method_1021(FIREWORK_BALL_SPEED_BOOST_SCALE));
			}
			// Using >= means the pop still happens even if the count first reaches the fuse above
			// 100.
			if (this.ticksInAir >= FIREWORK_BALL_FUSE_TICKS)
			{
				spawnFireworkAndPop(fuseLevel);
				return false;
			}
		}
		return true;
	}

	private void spawnFireworkAndPop(final class_3218 serverLevel)
	{
		// Working on a copy leaves the stored payload unchanged. With no payload, a plain rocket
		// stack is launched instead.
		final class_1799 rocket = fireworkRocketCopy.method_7960() ? new class_1799(class_1802.field_8639) : fireworkRocketCopy.method_7972();
		if (rocket.method_57826(class_9334.field_49616))
		{
			final class_9284 fw = rocket.method_58694(class_9334.field_49616);
			// The flight-duration value is replaced by 0 and comp_2392 is kept, so the rocket goes
			// off close to where the ball was.
			rocket.method_57379(class_9334.field_49616, new class_9284(0, fw.comp_2392()));
		}
		final class_1671 rocketEntity = new class_1671(this.method_73183(), this.method_23317(), this.method_23318(), this.method_23321(), rocket);
		final class_1297 owner = this.method_24921();
		if (owner != null)
		{
			// The ball's owner, if any, becomes the rocket's owner.
			rocketEntity.method_7432(owner);
		}
		serverLevel.method_8649(rocketEntity);
		this.method_5783(class_3417.field_15194, 0.35F, 1.15F);
		serverLevel.method_65096(class_2398.field_11246, this.method_23317(), this.method_23318(), this.method_23321(), 8, 0.12D, 0.12D, 0.12D, 0.03D);
		// The ball is removed after the rocket is spawned; tickExtra then returns false.
		this.method_31472();
	}
}
