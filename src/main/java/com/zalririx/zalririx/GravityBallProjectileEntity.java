/*
 * Each tick, after the parent tick, a server-side pass nudges nearby class_1309 and class_1542
 * entities toward the ball, skipping the owner. The pull adds a step to their motion rather than
 * replacing it, so it builds up over consecutive ticks.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class GravityBallProjectileEntity extends AbstractBouncyBallProjectile {

	private static final double PULL_RADIUS = 9.0D;
	private static final double PULL_STRENGTH = 0.1000D;

	public GravityBallProjectileEntity(class_1299<? extends GravityBallProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	public GravityBallProjectileEntity(class_1299<? extends GravityBallProjectileEntity> type, class_1937 world, class_1799 thrownStack) {
		super(type, world, thrownStack);
	}

	public GravityBallProjectileEntity(class_1937 world, class_1309 shooter, class_1799 thrownStack) {
		super(ZalririxMod.GRAVITY_BALL_PROJECTILE.get(), world, shooter, thrownStack);
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(ZalririxMod.GRAVITY_BALL.get());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Returns when method_8608 is true or the world is not a class_3218, so the pull only runs
		// in that world type.
		if (method_73183().method_8608() || !(method_73183() instanceof class_3218 sl)) return;

		class_1297 owner = method_24921();
		class_243 center = method_73189();
		class_238 box = method_5829().method_1014(PULL_RADIUS);
		// The ball's box is grown by 9 on every side, so its corners lie past 10 away; that is why
		// a separate distance cut follows.
		for (class_1297 e : sl.method_8333(this, box, ent -> ent.method_5805() && ent != this)) {
			if (owner != null && e.method_5667().equals(owner.method_5667())) continue;
			if (!(e instanceof class_1309) && !(e instanceof class_1542)) continue;
			class_243 target = e.method_5829().method_1005();
			class_243 to = center.method_1020(target);
			double len = to.method_1033();
			if (len < 0.15D || len > 10.0D) continue;
			// Dividing by the length makes the step 0.1 long from distance 0.35 up; closer in, it
			// shrinks, so 0.2 away gives about 0.057.
			class_243 pull = to.method_1021(PULL_STRENGTH / Math.max(len, 0.35D));
			e.method_18799(e.method_18798().method_1019(pull));
			if (e instanceof class_1309 liv) liv.field_6037 = true;
		}
	}

}
