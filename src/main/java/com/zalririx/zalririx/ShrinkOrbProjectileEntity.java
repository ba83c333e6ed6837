/*
 * A bouncy-ball projectile that multiplies the base of a struck living entity's scale attribute by
 * SCALE_MULT, clamped to [MIN_SCALE, 8.0]. It then spawns particles at the entity's mid-height and
 * returns false. method_7495 reports a SHRINK_ORB stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public final class ShrinkOrbProjectileEntity extends AbstractBouncyBallProjectile {
	/**
	 * Multiplicative step per hit (14% smaller each time).
	 */
	private static final double SCALE_MULT = 0.86;
	/** Never shrink below this attribute scale (~15% standard size). */
	private static final double MIN_SCALE = 0.15;

	public ShrinkOrbProjectileEntity(
		final class_1299<? extends ShrinkOrbProjectileEntity> type,
		final class_1937 level
	) {
		super(type, level);
	}

	public ShrinkOrbProjectileEntity(
		final class_1299<? extends ShrinkOrbProjectileEntity> type,
		final class_1937 level,
		final class_1799 thrownStack
	) {
		super(type, level, thrownStack);
	}

	public ShrinkOrbProjectileEntity(final class_1937 level, final class_1309 thrower, final class_1799 thrownStack) {
		super(ZalririxMod.SHRINK_ORB_PROJECTILE.get(), level, thrower, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.SHRINK_ORB.get());
	}

	@Override
	protected boolean handleLivingHit(final class_1309 living, final class_243 incomingVelocity, final class_3218 level) {
		final class_1324 scale = living.method_5996(class_5134.field_47760);
		// Entities without the attribute skip the resize but still get the particles.
		if (scale != null) {
			final double cur = scale.method_6201();
			// Successive hits from 1.0 give 0.86, 0.7396, 0.636 and so on. From 0.17 the product
			// 0.1462 clamps to 0.15, and later hits leave it there. The 8.0 cap only bites when
			// the base is above about 9.30.
			final double next = class_3532.method_15350(cur * SCALE_MULT, MIN_SCALE, 8.0);
			scale.method_6192(next);
			living.field_6037 = true;
		}
		// Twelve particles centred on the entity, with Y at its position plus half of
		// method_17682.
		level.method_65096(
			class_2398.field_11249,
			living.method_23317(),
			living.method_23318() + living.method_17682() * 0.5,
			living.method_23321(),
			12,
			0.25,
			0.35,
			0.25,
			0.02
		);
		return false;
	}
}
