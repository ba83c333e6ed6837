// Stand-in for Minecraft's MeleeAttackGoal (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1366 extends class_1352 {
	protected final class_1308 hostMob;
	private final double hostSpeed;

	/**
	 * pauseWhenMobIdle is ignored in this stub, whereas Minecraft's MeleeAttackGoal uses it to
	 * decide whether the goal continues once the path ends.
	 */
	public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
		this.hostMob = mob;
		this.hostSpeed = speed;
	}

	@Override
	public boolean method_6264() {
		class_1309 target = hostMob.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6269() {
		hostMob.method_5942().hostMoveTo(hostMob.method_5968(), hostSpeed);
	}

	@Override
	public void method_6270() {
		hostMob.method_5942().method_6340();
	}

	@Override
	public void method_6268() {
		class_1309 target = hostMob.method_5968();
		if (target == null) {
			return;
		}
		hostMob.method_5942().hostMoveTo(target, hostSpeed);
		double reach = hostMob.method_17681() * 2.0;
		double reachSq = reach * reach + target.method_17681();
		if (hostMob.hostAttackCooldown <= 0 && hostMob.method_5858(target) <= reachSq && hostMob.method_73183() instanceof class_3218 world) {
			hostMob.hostAttackCooldown = 20;
			hostMob.method_23667(class_1268.field_5808, false);
			hostMob.method_6121(world, target);
		}
	}
}
