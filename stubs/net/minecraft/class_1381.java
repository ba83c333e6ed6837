// Stand-in for Minecraft's ProjectileAttackGoal (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1381 extends class_1352 {
	private final class_1308 hostMob;
	private final class_1603 hostOwner;
	private final double hostSpeed;
	private final int hostInterval;
	private final float hostMaxRange;
	private int hostCountdown = -1;
	private int hostSeenTicks;

	public class_1381(class_1603 mob, double speed, int interval, float maxRange) {
		if (!(mob instanceof class_1308 m)) {
			throw new IllegalArgumentException("ProjectileAttackGoal requires a mob");
		}
		this.hostMob = m;
		this.hostOwner = mob;
		this.hostSpeed = speed;
		this.hostInterval = interval;
		this.hostMaxRange = maxRange;
	}

	@Override
	public boolean method_6264() {
		class_1309 target = hostMob.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6270() {
		hostSeenTicks = 0;
		hostCountdown = -1;
	}

	@Override
	public void method_6268() {
		class_1309 target = hostMob.method_5968();
		if (target == null) {
			return;
		}
		double distSq = hostMob.method_5858(target);
		boolean sees = hostMob.method_6057(target);
		hostSeenTicks = sees ? hostSeenTicks + 1 : 0;
		// This stub makes the mob walk only while it is out of range or has seen the target for
		// under 5 ticks, and never stops it in range or turns it to look at the target, unlike
		// Minecraft, which stops the navigation there and looks at the target each tick.
		if (distSq > (double) (hostMaxRange * hostMaxRange) || hostSeenTicks < 5) {
			hostMob.method_5942().hostMoveTo(target, hostSpeed);
		}
		if (--hostCountdown == 0) {
			if (!sees) {
				return;
			}
			float f = (float) Math.sqrt(distSq) / hostMaxRange;
			float pull = Math.max(0.1F, Math.min(1.0F, f));
			hostOwner.method_7105(target, pull);
			hostCountdown = hostInterval;
		} else if (hostCountdown < 0) {
			hostCountdown = hostInterval;
		}
	}
}
