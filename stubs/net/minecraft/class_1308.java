// Stand-in for Minecraft's MobEntity (not the real game): only what zalririx calls.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	/** Goals (movement, attacks ...). */
	public final class_1355 field_6201 = new class_1355();
	/** Target-picking goals. */
	public final class_1355 field_6185 = new class_1355();
	private final class_1408 hostNavigation = new class_1408(this);
	private class_1309 hostTarget;
	private class_1297 hostLeashHolder;
	/** Ticks until the next melee attack may land (shared by all melee goals). */
	public int hostAttackCooldown;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world != null && !world.method_8608()) {
			this.method_5959();
		}
	}

	/** Adds the mob's goals. */
	protected void method_5959() {
	}

	/** Attributes of a mob: living ones plus follow range. */
	public static class_5132.class_5133 method_26828() {
		return class_1309.hostLivingAttributes().hostAdd(class_5134.field_23717).hostAdd(class_5134.HOST_ATTACK_DAMAGE);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828();
	}

	/** Sets the attack target (null clears it). */
	public void method_5980(class_1309 target) {
		this.hostTarget = target;
	}

	/** The attack target, or null. */
	public class_1309 method_5968() {
		return hostTarget;
	}

	public class_1408 method_5942() {
		return hostNavigation;
	}

	/** Melee attack: damages the target by the attack damage attribute; returns whether it hit. */
	public boolean method_6121(class_3218 world, class_1297 target) {
		// Unlike the game, where strength and weakness act as attack damage modifiers and
		// enchantments add damage, here only the attribute and these two effects count.
		float damage = (float) this.hostAttributeValue(class_5134.HOST_ATTACK_DAMAGE, 2.0);
		class_1293 strength = this.hostGetEffect(class_1294.field_5910);
		if (strength != null) {
			damage += 3.0F * (strength.hostAmplifier() + 1);
		}
		class_1293 weakness = this.hostGetEffect(class_1294.field_5911);
		if (weakness != null) {
			damage = Math.max(0.0F, damage - 4.0F * (weakness.hostAmplifier() + 1));
		}
		return target.method_64397(world, world.method_48963().method_48812(this), damage);
	}

	// ---- leash ----

	/** Whether a leash can be attached. */
	public boolean method_5931() {
		return hostLeashHolder == null;
	}

	/** Attaches a leash held by the entity. */
	public void method_60964(class_1297 holder, boolean sendPacket) {
		// sendPacket is ignored here; the game sends clients the leash update when it is true.
		this.hostLeashHolder = holder;
	}

	public class_1297 hostLeashHolder() {
		return hostLeashHolder;
	}

	// ---- AI ----

	@Override
	protected void hostTickAi() {
		if (hostTarget != null && (!hostTarget.method_5805() || hostTarget.method_73183() != this.method_73183())) {
			hostTarget = null;
		}
		if (hostAttackCooldown > 0) {
			hostAttackCooldown--;
		}
		field_6185.hostTick();
		field_6201.hostTick();
		hostNavigation.hostTick();
		this.hostTickLeash();
	}

	private void hostTickLeash() {
		if (hostLeashHolder == null) {
			return;
		}
		if (hostLeashHolder.method_31481()) {
			hostLeashHolder = null;
			return;
		}
		double dx = hostLeashHolder.method_23317() - this.method_23317();
		double dy = hostLeashHolder.method_23318() - this.method_23318();
		double dz = hostLeashHolder.method_23321() - this.method_23321();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist > 12.0) {
			// Snaps, as a stretched leash does.
			hostLeashHolder = null;
		} else if (dist > 6.0) {
			class_243 v = this.method_18798();
			double pull = 0.4 * (dist - 6.0) / 6.0;
			this.method_18800(v.field_1352 + dx / dist * pull, v.field_1351 + dy / dist * pull, v.field_1350 + dz / dist * pull);
		}
	}

	/** Goal making the mob target the player nearest to it (within follow range) when it has no target. */
	public static class HostNearestPlayerTargetGoal extends class_1352 {
		private final class_1308 hostMob;

		public HostNearestPlayerTargetGoal(class_1308 mob) {
			this.hostMob = mob;
		}

		@Override
		public boolean method_6264() {
			if (hostMob.method_5968() != null) {
				return false;
			}
			double range = hostMob.hostAttributeValue(class_5134.field_23717, 16.0);
			class_1657 nearest = null;
			double best = range * range;
			for (class_1297 e : hostMob.method_73183().hostEntities) {
				if (e instanceof class_1657 p && p.method_5805() && !p.method_7325() && !p.method_68878()) {
					double d = hostMob.method_5858(p);
					if (d <= best && hostMob.method_6057(p)) {
						best = d;
						nearest = p;
					}
				}
			}
			if (nearest != null) {
				hostMob.method_5980(nearest);
			}
			return false;
		}
	}

	/** Goal making the mob target whoever last hurt it. */
	public static class HostRevengeGoal extends class_1352 {
		private final class_1308 hostMob;

		public HostRevengeGoal(class_1308 mob) {
			this.hostMob = mob;
		}

		@Override
		public boolean method_6264() {
			class_1309 attacker = hostMob.method_6065();
			if (attacker != null && attacker != hostMob.method_5968() && attacker.method_5805()
					&& !(attacker instanceof class_1657 p && (p.method_68878() || p.method_7325()))) {
				hostMob.method_5980(attacker);
			}
			return false;
		}
	}
}
