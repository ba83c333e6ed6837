/*
 * A bouncy-ball projectile that deals no impact damage. When it strikes a living entity, it passes
 * that entity to GearUpBallHelper.applyFullKit, plays a sound at the target and calls method_31472
 * on itself; its constructors forward to AbstractBouncyBallProjectile.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class GearUpBallProjectileEntity extends AbstractBouncyBallProjectile {

	public GearUpBallProjectileEntity(class_1299<? extends GearUpBallProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GearUpBallProjectileEntity(class_1299<? extends GearUpBallProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GearUpBallProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GEAR_UP_BALL_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GEAR_UP_BALL.get());
	}

	@Override
	protected float impactDamage(double incomingSpeed) {
		// Returns zero for every incomingSpeed, so a hit carries no damage value.
		return 0.0F;
	}

	@Override
	protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 world) {
		// The kit is applied before the sound and method_31472, and the method returns true in
		// every case.
		GearUpBallHelper.applyFullKit(living, world);
		world.method_60511(null, living.method_23317(), living.method_23318(), living.method_23321(), class_3417.field_21866, class_3419.field_15248, 1.0F, 1.0F);
		method_31472();
		return true;
	}
}
