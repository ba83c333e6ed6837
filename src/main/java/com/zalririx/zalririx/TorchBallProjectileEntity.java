/*
 * Bouncing ball that tries to leave a torch beside any block face it strikes. It places a standing
 * torch on a top face, a wall torch on a side face, and nothing on a bottom face. When a torch is
 * placed, it plays that torch's place sound, poofs away and reports the hit as handled; otherwise
 * it returns false and leaves the world untouched.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class TorchBallProjectileEntity extends AbstractBouncyBallProjectile {

	public TorchBallProjectileEntity(class_1299<? extends TorchBallProjectileEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public TorchBallProjectileEntity(class_1299<? extends TorchBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
		super(entityType, level, thrownStack);
	}

	public TorchBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.TORCH_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.TORCH_BALL.get());
	}

	@Override
	protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 level) {
		class_2338 clicked = result.method_17777();
		class_2350 face = result.method_17780();
		// The torch goes in the block next to the struck face, never into the struck block itself.
		class_2338 placePos = clicked.method_10093(face);
		class_2680 at = level.method_8320(placePos);
		// Only a replaceable space is filled; an occupied space returns false before any block is
		// chosen.
		if (!at.method_45474()) {
			return false;
		}

		class_2680 placed = null;
		if (face == class_2350.field_11036) {
			class_2680 floorTorch = class_2246.field_10336.method_9564();
			if (floorTorch.method_26184(level, placePos)) {
				placed = floorTorch;
			}
		} else if (face.method_10166().method_10179()) {
			class_2680 wall = class_2246.field_10099.method_9564()
				.method_11657(class_2555.field_11731, face);
			if (wall.method_26184(level, placePos)) {
				placed = wall;
			}
		}

		if (placed != null) {
			// 11 = notify neighbours, send to clients and re-render immediately
			level.method_8652(placePos, placed, 11);
			// The sound comes from the placed torch's own sound group. For example, a group volume
			// of 1.0 and pitch of 1.0 give volume (1.0 + 1) / 2 = 1.0 and pitch 0.8.
			class_2498 st = placed.method_26231();
			level.method_43128(
				null,
				placePos.method_10263() + 0.5D,
				placePos.method_10264() + 0.5D,
				placePos.method_10260() + 0.5D,
				st.method_10598(),
				class_3419.field_15245,
				(st.method_10597() + 1.0F) / 2.0F,
				st.method_10599() * 0.8F
			);
			// The ball is discarded before returning true, so this hit ends its flight.
			discardWithSlimePoof();
			return true;
		}
		return false;
	}
}
