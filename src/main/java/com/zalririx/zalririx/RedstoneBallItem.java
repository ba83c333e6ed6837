/*
 * Charged throwable item thrown at base speed 1.35 with inaccuracy 0.9. It spawns a
 * RedstoneBallProjectileEntity without passing it the thrown stack.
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

/** Charged throw (use to charge, release to throw). */
public final class RedstoneBallItem extends AbstractChargedThrowableItem {

	public RedstoneBallItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(class_1937 level, class_1657 player) {
		// The pitch is 0.55 divided by a random factor. If method_43057 yields a value in [0, 1),
		// the divisor runs from 0.8 to 1.2 and the pitch lies between about 0.46 and 0.69.
		level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_14560, class_3419.field_15254, 0.45F, 0.55F / (level.method_8409().method_43057() * 0.4F + 0.8F));
	}

	@Override
	protected float baseSpeed() {
		return 1.35F;
	}

	@Override
	protected float baseInaccuracy() {
		return 0.9F;
	}

	@Override
	protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
		if (shooter != null) {
			return new RedstoneBallProjectileEntity(level, shooter);
		}
		return new RedstoneBallProjectileEntity(ZalririxMod.REDSTONE_BALL_PROJECTILE.get(), level);
	}
}
