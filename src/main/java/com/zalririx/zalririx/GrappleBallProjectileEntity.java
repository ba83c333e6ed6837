/*
 * A grapple variant that deals no damage. Hitting a living entity or a block launches the owner
 * toward the hit point through pullOwner, then calls method_31472; living hits anchor at the
 * target box's method_1005 point, block hits at method_17784.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class GrappleBallProjectileEntity extends AbstractBouncyBallProjectile {

	public GrappleBallProjectileEntity(class_1299<? extends GrappleBallProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GrappleBallProjectileEntity(class_1299<? extends GrappleBallProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GrappleBallProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GRAPPLE_BALL_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GRAPPLE_BALL.get());
	}

	@Override
	protected float impactDamage(double incomingSpeed) {
		return 0.0F;
	}

	@Override
	protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 world) {
		class_243 anchor = living.method_5829().method_1005();
		pullOwner(anchor, world);
		// This runs even when pullOwner returned early, so a hit with no valid owner still reaches
		// method_31472 and returns true.
		method_31472();
		return true;
	}

	@Override
	protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 world) {
		pullOwner(result.method_17784(), world);
		method_31472();
		return true;
	}

	private void pullOwner(class_243 anchor, class_3218 world) {
		class_1297 owner = method_24921();
		// The pull requires an owner that is a class_1309 passing method_5805; anything else,
		// including no owner, skips the launch.
		if (!(owner instanceof class_1309 living) || !living.method_5805()) return;

		class_243 from = living.method_73189();
		class_243 to = anchor.method_1020(from);
		double len = to.method_1033();
		// Closer than 0.1, normalizing would divide by a tiny length, so no launch happens.
		if (len < 0.1D) return;
		class_243 dir = to.method_1021(1.0D / len);

		// Launch the owner toward the grapple point.
		double speed = Math.min(1.75D, 0.55D + len * 0.12D);
		class_243 boost = dir.method_1021(speed).method_1031(0.0D, 0.18D, 0.0D);
		// Keeps a fifth of the owner's current motion and adds the boost, whose extra 0.18 on y
		// adds lift.
		living.method_18799(living.method_18798().method_1021(0.2D).method_1019(boost));
		living.field_6037 = true;
		living.method_38785();
		world.method_43128(null, from.field_1352, from.field_1351, from.field_1350, class_3417.field_15093, class_3419.field_15248, 0.7F, 1.25F);
		world.method_65096(class_2398.field_11205, from.field_1352, from.field_1351 + 0.9D, from.field_1350, 10, 0.2D, 0.2D, 0.2D, 0.05D);
		world.method_65096(class_2398.field_11204, anchor.field_1352, anchor.field_1351, anchor.field_1350, 10, 0.15D, 0.15D, 0.15D, 0.02D);
	}
}
