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
 * The reverse bouncy ball — a throwable whose projectile <em>gains</em> momentum on every bounce.
 *
 * <p>Throwing is handled by {@link AbstractChargedThrowableItem}; this class supplies the throw sound, speed,
 * inaccuracy and the projectile factory.
 */
public final class ReverseBouncyBallItem extends AbstractChargedThrowableItem {

	public ReverseBouncyBallItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void playThrowSound(class_1937 level, class_1657 player) {
		level.method_43128(null,
				player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_14560, class_3419.field_15254,
				0.45f, 0.55f / (level.method_8409().method_43057() * 0.4f + 0.8f));
	}

	@Override protected float baseSpeed()       { return 1.35f; }
	@Override protected float baseInaccuracy()  { return 0.9f; }

	@Override
	protected class_1676 createProjectileEntity(class_1937 level,
	                                               @Nullable class_1309 shooter,
	                                               class_1799 stack) {
		// With no shooter, the ball is built from the type alone: no owner, and position and
		// heading stay at the defaults.
		if (shooter != null) {
			return new ReverseBouncyBallProjectileEntity(level, shooter);
		}
		return new ReverseBouncyBallProjectileEntity(ZalririxMod.REVERSE_BOUNCY_BALL_PROJECTILE.get(), level);
	}
}
