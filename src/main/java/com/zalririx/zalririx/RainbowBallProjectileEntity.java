/*
 * Overrides three hooks of AbstractBouncyBallProjectile to paint with a random dye. After a block
 * bounce it tries to recolor the struck block, and on a living hit it recolors sheep. It deals
 * zero impact damage and returns false from every living hit.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class RainbowBallProjectileEntity extends AbstractBouncyBallProjectile {

	public RainbowBallProjectileEntity(class_1299<? extends RainbowBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public RainbowBallProjectileEntity(class_1299<? extends RainbowBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
		super(type, level, thrownStack);
	}

	public RainbowBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.RAINBOW_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.RAINBOW_BALL.get());
	}

	private class_1767 randomDye() {
		// Each class_1767 constant is equally likely, picked by index from values().
		return class_1767.values()[field_5974.method_43048(class_1767.values().length)];
	}

	@Override
	protected void afterBlockBounce(class_3965 result, class_3218 sl) {
		class_2338 pos = result.method_17777();
		class_1767 dye = randomDye();
		class_2680 before = sl.method_8320(pos);
		// Sound and particles follow only a successful recolor, and the sound comes from the block
		// state after the change, played at the block's center.
		if (ZalririxPaintBallBlocks.tryRecolorBlock(sl, pos, before, dye)) {
			class_2680 after = sl.method_8320(pos);
			class_2498 st = after.method_26231();
			sl.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
					st.method_10595(), class_3419.field_15245, 0.35F, 1.2F);
			sl.method_65096(class_2398.field_11230, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
					pos.method_10260() + 0.5, 6, 0.2, 0.2, 0.2, 0.02);
		}
	}

	@Override
	protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
		class_1767 dye = randomDye();
		// The cast on the next line depends on this type check, and other living targets are left
		// untouched.
		if (living.method_5864() == class_1299.field_6115) {
			class_1472 sheep = (class_1472) living;
			sheep.method_6631(dye);
			sl.method_65096(class_2398.field_11230, sheep.method_23317(), sheep.method_23318() + sheep.method_17682() * 0.5,
					sheep.method_23321(), 8, 0.25, 0.2, 0.25, 0.02);
			method_5783(class_3417.field_28391, 0.45F, 1.1F);
		}
		return false;
	}

	@Override
	protected float impactDamage(double incomingSpeed) {
		return 0.0F;
	}
}
