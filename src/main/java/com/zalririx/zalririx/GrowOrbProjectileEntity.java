/*
 * Multiplies a hit entity's class_5134.field_47760 attribute base by 1.14, clamped to 0.08 to 4.0
 * and skipped if absent, then spawns particles. A hit on a baby class_1452 first checks
 * PigBabyGrowthTracker and may grant the owner the pig_rush_grow criterion.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_8779;

public final class GrowOrbProjectileEntity extends AbstractBouncyBallProjectile {

	private static final double SCALE_MULT = 1.14D;
	private static final double MAX_SCALE = 4.0D;

	public GrowOrbProjectileEntity(class_1299<? extends GrowOrbProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GrowOrbProjectileEntity(class_1299<? extends GrowOrbProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GrowOrbProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GROW_ORB_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GROW_ORB.get());
	}

	@Override
	protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 world) {
		if (living instanceof class_1452 pig && pig.method_6109()) {
			// Grant the rush advancement when the breeder hits the piglet within 200 ticks of its birth.
			PigBabyGrowthTracker.RushEntry rush = PigBabyGrowthTracker.get(pig.method_5667());
			class_1297 owner = method_24921();
			// The tracked entry stays if it is absent or the owner is not its breeder; otherwise
			// it is removed, whether or not the 200-tick window matched.
			if (rush != null && owner instanceof class_3222 sp && rush.breederId().equals(sp.method_5667())) {
				long age = world.method_75260() - rush.birthGameTime();
				// A negative age, where the stored birth time is ahead of the world time, also
				// misses the window.
				if (age >= 0L && age <= 200L) {
					class_8779 holder = world.method_8503().method_3851()
						.method_12896(class_2960.method_60655("zalririx", "pig_rush_grow"));
					if (holder != null) {
						sp.method_14236().method_12878(holder, "grow");
					}
				}
				PigBabyGrowthTracker.remove(pig.method_5667());
			}
		}
		class_1324 scale = living.method_5996(class_5134.field_47760);
		if (scale != null) {
			// Repeated hits compound: 1.0 becomes 1.14, then 1.2996, and the eleventh hit from
			// 1.0, about 4.23, is clamped to 4.0.
			double next = class_3532.method_15350(scale.method_6201() * SCALE_MULT, 0.08D, MAX_SCALE);
			scale.method_6192(next);
			living.field_6037 = true;
		}
		world.method_65096(class_2398.field_11211, living.method_23317(), living.method_23318() + living.method_17682() * 0.5D, living.method_23321(), 10, 0.3D, 0.4D, 0.3D, 0.02D);
		// Returns false, whereas the grapple and gear-up handlers return true after calling
		// method_31472.
		return false;
	}
}
