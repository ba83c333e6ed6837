/*
 * Bouncy-ball projectile whose living-entity hit, handled in handleLivingHit with the server
 * level, moves the owning server player onto the struck entity's position and facing. It marks
 * both the departure and arrival points with particles and then removes itself. method_7495 always
 * returns a fresh blink ball stack.
 */
package com.zalririx.zalririx;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Teleports the throwing player to the first living thing it hits. */
public final class BlinkBallProjectileEntity extends AbstractBouncyBallProjectile
{
	public BlinkBallProjectileEntity(final class_1299<? extends BlinkBallProjectileEntity> entityType, final class_1937 level)
	{
		super(entityType, level);
	}

	public BlinkBallProjectileEntity(final class_1299<? extends BlinkBallProjectileEntity> entityType, final class_1937 level, final class_1799 thrownStack)
	{
		super(entityType, level, thrownStack);
	}

	public BlinkBallProjectileEntity(final class_1937 level, final class_1309 shooter, final class_1799 thrownStack)
	{
		super(ZalririxMod.BLINK_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495()
	{
		return new class_1799(ZalririxMod.BLINK_BALL.get());
	}

	@Override
	protected boolean handleLivingHit(final class_1309 living, final class_243 incomingMotion, final class_3218 serverLevel)
	{
		final class_1297 owner = method_24921();
		// Only a server-player owner can be moved; any other owner, or none, makes the hit report
		// false (not handled).
		if (!(owner instanceof class_3222 serverPlayer))
		{
			return false;
		}

		// The start position is read before the teleport so the departure particles appear where
		// the player stood, not where they land.
		final class_243 from = serverPlayer.method_73189();
		final class_243 to = living.method_73189();
		// Set.of() passes no relative-position flags, so the target's coordinates are used as
		// absolute values, and the player takes the target's yaw and pitch.
		serverPlayer.method_48105(serverLevel, to.field_1352, to.field_1351, to.field_1350, Set.of(), living.method_36454(), living.method_36455(), false);
		serverPlayer.method_38785();
		// Both bursts are 20 particles raised 1.0 above the feet position, with spread
		// 0.2/0.4/0.2, so they cover roughly body height.
		serverLevel.method_65096(class_2398.field_11214, from.field_1352, from.field_1351 + 1.0, from.field_1350, 20, 0.2, 0.4, 0.2, 0.03);
		serverLevel.method_65096(class_2398.field_11214, to.field_1352, to.field_1351 + 1.0, to.field_1350, 20, 0.2, 0.4, 0.2, 0.03);
		// The ball is removed after one blink, so a single throw can never move the player twice;
		// returning true reports the hit as handled.
		method_31472();
		return true;
	}
}
