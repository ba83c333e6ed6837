/*
 * Fills in the AbstractChargedThrowableItem hooks for the bone ball: a throw sound at the player's
 * position, a base speed of 1.3 and inaccuracy of 0.88, and a factory that builds a
 * BoneBallProjectileEntity.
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

/** Bone Ball — bounces off blocks and applies bone meal to them. */
public final class BoneBallItem extends AbstractChargedThrowableItem
{
	public BoneBallItem(final class_1792.class_1793 properties)
	{
		super(properties);
	}

	@Override
	protected void playThrowSound(final class_1937 level, final class_1657 player)
	{
		// Volume 0.35 and pitch 1.15 are fixed, so every throw sounds the same.
		level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_21872, class_3419.field_15254, 0.35F, 1.15F);
	}

	@Override
	protected float baseSpeed()
	{
		return 1.3F;
	}

	@Override
	protected float baseInaccuracy()
	{
		return 0.88F;
	}

	@Override
	protected class_1676 createProjectileEntity(final class_1937 level, @Nullable final class_1309 shooter, final class_1799 stack)
	{
		// A shooter selects the shooter-based constructor. Otherwise only the registered
		// projectile type, level and stack are given, and no owner is passed.
		if (shooter != null)
		{
			return new BoneBallProjectileEntity(level, shooter, stack);
		}
		else
		{
			return new BoneBallProjectileEntity(ZalririxMod.BONE_BALL_PROJECTILE.get(), level, stack);
		}
	}
}
