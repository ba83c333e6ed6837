/*
 * Fills in the AbstractChargedThrowableItem hooks for the bouncy ball: a throw sound with a
 * randomised pitch, a base speed of 1.35 and inaccuracy of 0.9, and a factory that builds a
 * BouncyBallProjectileEntity from the thrown stack.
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

/** Medium-speed ball that bounces off walls. */
public final class BouncyBallItem extends AbstractChargedThrowableItem
{
	public BouncyBallItem(final class_1792.class_1793 properties)
	{
		super(properties);
	}

	@Override
	protected void playThrowSound(final class_1937 level, final class_1657 player)
	{
		// The pitch is 0.55 divided by a random factor in 0.8–1.2. For example, a random value of
		// 0 gives about 0.69, and one near 1 gives about 0.46.
		level.method_43128(
				null,
				player.method_23317(),
				player.method_23318(),
				player.method_23321(),
				class_3417.field_14560,
				class_3419.field_15254,
				0.45F,
				0.55F / (level.method_8409().method_43057() * 0.4F + 0.8F));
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
		// The stack is passed on in both branches, so a firework bouncy ball's fireworks data
		// reaches the projectile whether or not there is a shooter.
		if (shooter != null)
		{
			return new BouncyBallProjectileEntity(level, shooter, stack);
		}
		else
		{
			return new BouncyBallProjectileEntity(ZalririxMod.BOUNCY_BALL_PROJECTILE.get(), level, stack);
		}
	}
}
