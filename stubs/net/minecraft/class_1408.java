// Stand-in for Minecraft's EntityNavigation (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1408 {
	private final class_1308 hostMob;
	private class_1297 hostTargetEntity;
	private class_243 hostTargetPos;
	private double hostSpeed;

	public class_1408(class_1308 mob) {
		this.hostMob = mob;
	}

	/** Stops moving. */
	public void method_6340() {
		hostTargetEntity = null;
		hostTargetPos = null;
	}

	/** Heads straight for an entity at a speed multiplier. */
	public void hostMoveTo(class_1297 entity, double speed) {
		hostTargetEntity = entity;
		hostTargetPos = null;
		hostSpeed = speed;
	}

	/**
	 * Accelerates the mob toward the destination (straight line, no path finding): the push is the
	 * part of the walking speed the ground (or air) drag takes each tick, so the mob walks at that
	 * speed and knockback or shoves on top of it wear off with the drag.
	 */
	public void hostTick() {
		class_243 dest;
		if (hostTargetEntity != null) {
			if (hostTargetEntity.method_31481()) {
				method_6340();
				return;
			}
			dest = new class_243(hostTargetEntity.method_23317(), hostTargetEntity.method_23318(), hostTargetEntity.method_23321());
		} else if (hostTargetPos != null) {
			dest = hostTargetPos;
		} else {
			return;
		}
		double dx = dest.field_1352 - hostMob.method_23317();
		double dz = dest.field_1350 - hostMob.method_23321();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double stopAt = hostTargetEntity != null ? Math.max(0.5, hostMob.method_17681()) : 0.3;
		if (dist < stopAt) {
			if (hostTargetPos != null) {
				method_6340();
			}
			return;
		}
		double speed = Math.min(dist, hostMob.hostMovementSpeed() * hostSpeed);
		class_243 v = hostMob.method_18798();
		double push = 1.0 - (hostMob.method_24828() ? 0.546 : 0.91);
		hostMob.method_18800(v.field_1352 + dx / dist * speed * push, v.field_1351, v.field_1350 + dz / dist * speed * push);
		hostMob.method_36456((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
		// Steps up one block when walking into it on the ground.
		if (hostMob.method_24828()) {
			class_2338 ahead = new class_2338((int) Math.floor(hostMob.method_23317() + dx / dist * 0.8),
					(int) Math.floor(hostMob.method_23318() + 0.01), (int) Math.floor(hostMob.method_23321() + dz / dist * 0.8));
			if (hostMob.method_73183().method_8320(ahead).hostBlocksMovement()
					&& !hostMob.method_73183().method_8320(ahead.method_10084()).hostBlocksMovement()) {
				hostMob.method_18800(hostMob.method_18798().field_1352, 0.42, hostMob.method_18798().field_1350);
			}
		}
	}
}
