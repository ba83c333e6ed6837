/*
 * Fills in the AbstractChargedThrowableItem hooks for the breeze ball: a throw sound with a
 * randomised pitch, a base speed of 1.35 and inaccuracy of 0.9, and a factory that builds a
 * BreezeBallProjectileEntity.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Breeze Ball — medium speed, bounces off walls, wind burst on impact under open sky. */
public final class BreezeBallItem extends AbstractChargedThrowableItem
{
	public BreezeBallItem(final class_1792.class_1793 properties)
	{
		super(properties);
	}

	@Override
	protected void playThrowSound(final class_1937 level, final class_1657 player)
	{
		// The pitch is 1.2 divided by a random factor in 0.8–1.2, giving about 1.0 to 1.5.
		level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_47194, class_3419.field_15254, 0.55F, 1.2F / (level.method_8409().method_43057() * 0.4F + 0.8F));
	}

	@Override
	protected float baseSpeed()
	{
		return 1.35F;
	}

	@Override
	protected float baseInaccuracy()
	{
		return 0.9F;
	}

	@Override
	protected class_1676 createProjectileEntity(final class_1937 level, @Nullable final class_1309 shooter, final class_1799 stack)
	{
		// Unlike the other balls, the stack is not passed on. With a shooter, the projectile is
		// placed 0.3 blocks ahead of the shooter's eye; without one, it gets only its type and
		// level, with no owner.
		if (shooter != null)
		{
			return new BreezeBallProjectileEntity(level, shooter);
		}
		else
		{
			return new BreezeBallProjectileEntity(ZalririxMod.BREEZE_BALL_PROJECTILE.get(), level);
		}
	}
}
