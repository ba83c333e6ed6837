/*
 * Bouncy-ball projectile that uses a freshly made boneMeal stack on the block face it hits after
 * each block bounce reported through afterBlockBounce. maxBounces caps the number of bounces at
 * 10. method_7495 always returns a plain bone ball stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

/** Thrown by {@link BoneBallItem}. */
public final class BoneBallProjectileEntity extends AbstractBouncyBallProjectile
{
	public BoneBallProjectileEntity(final class_1299<? extends BoneBallProjectileEntity> entityType, final class_1937 level)
	{
		super(entityType, level);
	}

	public BoneBallProjectileEntity(final class_1299<? extends BoneBallProjectileEntity> entityType, final class_1937 level, final class_1799 thrownStack)
	{
		super(entityType, level, thrownStack);
	}

	public BoneBallProjectileEntity(final class_1937 level, final class_1309 shooter, final class_1799 thrownStack)
	{
		super(ZalririxMod.BONE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495()
	{
		return new class_1799(ZalririxMod.BONE_BALL.get());
	}

	@Override
	protected int maxBounces()
	{
		// This is the bounce cap handed to the base class for this ball.
		return 10;
	}

	@Override
	protected void afterBlockBounce(final class_3965 result, final class_3218 serverLevel)
	{
		// If the owner is not a player, or there is no owner, this becomes null and the use
		// context carries no player.
		final class_1657 player = method_24921() instanceof class_1657 p ? p : null;
		// A new one-item stack is built for each bounce, so nothing is taken from the thrower and
		// every bounce gets its own attempt.
		final class_1799 boneMeal = new class_1799(class_1802.field_8324);
		// method_7981 runs the stack's use on a block as a main-hand use, with the bounce's block
		// hit result as the clicked face.
		boneMeal.method_7981(new class_1838(serverLevel, player, class_1268.field_5808, boneMeal, result));
	}
}
