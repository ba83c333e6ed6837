package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Bouncy ball that deals no damage. On living-entity hit it applies two status effects, shows particles and plays
 * a sound; if a player threw it, animals around the target respond to that player.
 */
public final class RizzBallProjectileEntity extends AbstractBouncyBallProjectile {

	public RizzBallProjectileEntity(class_1299<? extends RizzBallProjectileEntity> type, class_1937 level) {
		super(type, level);
	}

	public RizzBallProjectileEntity(class_1299<? extends RizzBallProjectileEntity> type, class_1937 level,
	                                   class_1799 thrownStack) {
		super(type, level, thrownStack);
	}

	public RizzBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.RIZZ_BALL_PROJECTILE.get(), level, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.RIZZ_BALL.get());
	}

	/**
	 * ZERO impact damage — the rizz ball works through {@link #onLivingHitAfterDamage} instead.
	 */
	@Override
	protected float impactDamage(double incomingSpeed) { return 0.0f; }

	@Override
	protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 sl) {
		// Both effects are at level 0, lasting 80 and 120 ticks, and are reapplied on every entity
		// bounce.
		living.method_6092(new class_1293(class_1294.field_5924, 80, 0));
		living.method_6092(new class_1293(class_1294.field_5904, 120, 0));
		sl.method_65096(class_2398.field_11201,
				living.method_23317(), living.method_23318() + living.method_17682() * 0.9, living.method_23321(),
				10, 0.45, 0.2, 0.45, 0.0);
		sl.method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(),
				class_3417.field_20607, class_3419.field_15254,
				0.55f, 1.2f + sl.method_8409().method_43057() * 0.2f);

		// Animals near the target respond to the throwing player.
		class_1297 owner = method_24921();
		// Only a player owner triggers this. Mob-thrown or owner-less balls still apply the
		// effects.
		if (owner instanceof class_1657 player) {
			double r = 8.0;
			// The box is the target's bounds grown by 8 blocks on every side, not a sphere, so
			// corners reach further.
			class_238 box = living.method_5829().method_1014(r);
			for (class_1429 animal : sl.method_18467(class_1429.class, box)) {
				// Only animals that pass this check respond, so one throw can't force the response
				// on animals that fail it.
				if (animal.method_6482()) {
					animal.method_6480(player);
				}
			}
		}
	}
}
