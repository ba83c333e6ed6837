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

/**
 * Thrown orb that flies as a web shot with the orb look and leaves a cobweb where it lands.
 */
public final class WebspunOrbItem extends AbstractChargedThrowableItem {
	public WebspunOrbItem(final class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(final class_1937 level, final class_1657 player) {
		level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14873, class_3419.field_15254, 0.35F, 0.85F);
	}

	@Override
	protected float baseSpeed() {
		return 1.28F;
	}

	@Override
	protected float baseInaccuracy() {
		return 0.88F;
	}

	/**
	 * Both branches make a WebShotEntity, so the orb lands the same way however it is fired. The
	 * stack argument is not used here.
	 */
	@Override
	protected class_1676 createProjectileEntity(final class_1937 level, @Nullable final class_1309 thrower, final class_1799 stack) {
		if (thrower != null) {
			return new WebShotEntity(level, thrower, true);
		}
		// Dispensers and other weapons set the position and owner themselves.
		return WebShotEntity.forProjectileWeapon(level);
	}
}
