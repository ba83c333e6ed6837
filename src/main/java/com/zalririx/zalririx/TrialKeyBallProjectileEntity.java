/*
 * Bouncing projectile for the trial key ball and its ominous variant, which are told apart only by
 * entity type. The shooter constructor chooses the ominous type when the thrown stack is the
 * ominous item. That type later decides which item the ball reports and which kind of reward it
 * spawns. It reports a bounce limit of five.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public final class TrialKeyBallProjectileEntity extends AbstractBouncyBallProjectile {

	private static final int MAX_KEY_BOUNCES = 5;

	public TrialKeyBallProjectileEntity(class_1299<? extends TrialKeyBallProjectileEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public TrialKeyBallProjectileEntity(class_1299<? extends TrialKeyBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
		super(entityType, level, thrownStack);
	}

	public TrialKeyBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
		super(
			thrownStack.method_31574(ZalririxMod.OMINOUS_TRIAL_KEY_BALL.get())
				? ZalririxMod.OMINOUS_TRIAL_KEY_BALL_PROJECTILE.get()
				: ZalririxMod.TRIAL_KEY_BALL_PROJECTILE.get(),
			level,
			shooter,
			thrownStack
		);
	}

	/**
	 * Compares against the registered ominous type, so any other type, including the plain trial
	 * key type, counts as not ominous.
	 */
	private static boolean isOminousType(class_1299<?> type) {
		return type == ZalririxMod.OMINOUS_TRIAL_KEY_BALL_PROJECTILE.get();
	}

	@Override
	public class_1799 method_7495() {
		return new class_1799(isOminousType(this.method_5864()) ? ZalririxMod.OMINOUS_TRIAL_KEY_BALL.get() : ZalririxMod.TRIAL_KEY_BALL.get());
	}

	@Override
	protected int maxBounces() {
		return MAX_KEY_BOUNCES;
	}

	@Override
	protected void afterBounce(class_3218 level, boolean entityHit) {
		// This runs on every bounce, not once, so each bounce can produce its own reward at the
		// ball's current position, passing its owner and the ominous flag.
		ZalririxTrialKeyLoot.spawnReward(level, method_73189(), method_24921(), isOminousType(this.method_5864()));
	}
}
