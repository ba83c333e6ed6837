// Stand-in for Minecraft's ProjectileItem (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;

public interface class_9463 {
	/** createEntity: the projectile at a position (dispensers, crossbows, the pitcher glove) */
	class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction);

	/** initializeProjectile: velocity along (x, y, z) normalized, times power, with a random spread of the uncertainty */
	default void method_58654(class_1676 projectile, double x, double y, double z, float power, float uncertainty) {
		class_5819 random = projectile.method_59922();
		class_243 dir = new class_243(x, y, z).method_1029();
		// Gaussian spread of 0.0075 times uncertainty; Minecraft uses a triangular spread of
		// 0.0172275 times uncertainty.
		double spread = 0.0075 * uncertainty;
		class_243 v = dir.method_1031(random.method_43059() * spread, random.method_43059() * spread, random.method_43059() * spread)
				.method_1021(power);
		projectile.method_18799(v);
	}

	/**
	 * The vanilla thrown projectiles (snowball, egg, ender pearl, experience bottle, wind charge):
	 * fly with drag and gravity, and act on the first entity or block they hit, then vanish.
	 */
	final class HostThrownEntity extends class_1676 implements class_3856 {
		private class_1799 stack = class_1799.field_8037;

		public HostThrownEntity(class_1299<? extends HostThrownEntity> type, class_1937 world) {
			super(type, world);
		}

		/** A projectile of the kind for this item, at the owner's eyes (owner may be null: then at pos). */
		public static HostThrownEntity create(class_1299<HostThrownEntity> type, class_1937 world, class_1309 owner, class_2374 pos, class_1799 stack) {
			HostThrownEntity e = new HostThrownEntity(type, world);
			e.stack = stack.method_46651(1);
			if (owner != null) {
				e.method_7432(owner);
				e.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
			} else {
				e.method_5814(pos.method_10216(), pos.method_10214(), pos.method_10215());
			}
			return e;
		}

		private String kind() {
			return method_5864().hostId().method_12832();
		}

		@Override
		public class_1799 method_7495() {
			return stack;
		}

		@Override
		public void method_5773() {
			super.method_5773();
			if (method_31481()) {
				return;
			}
			class_239 hit = class_1675.method_49997(this, this::method_26958);
			if (hit.method_17783() != class_239.class_240.field_1333) {
				method_59860(hit);
				if (method_31481()) {
					return;
				}
			}
			class_243 v = method_18798();
			method_33574(method_73189().method_1019(v));
			double gravity = kind().equals("wind_charge") ? 0.0 : kind().equals("experience_bottle") ? 0.07 : 0.03;
			method_18799(v.method_1021(0.99).method_1031(0.0, -gravity, 0.0));
			if (method_23318() < -128.0 || field_6012 > 1200) {
				method_31472();
			}
		}

		@Override
		protected void method_7454(class_3966 hit) {
			class_1297 target = hit.method_17782();
			if (method_73183() instanceof class_3218 world) {
				class_1297 owner = method_24921();
				float damage = kind().equals("snowball") && target instanceof class_1545 ? 3.0F : kind().equals("wind_charge") ? 1.0F : 0.0F;
				target.method_64397(world, world.method_48963().method_48811(this, owner instanceof class_1309 l ? l : null), damage);
				world.hostRecord(kind() + " hit " + target.hostName());
			}
			impact(hit.method_17784());
		}

		@Override
		protected void method_24920(class_3965 hit) {
			if (method_73183() != null) {
				method_73183().hostRecord(kind() + " hit block " + hit.method_17777());
			}
			impact(hit.method_17784());
		}

		private void impact(class_243 at) {
			class_1937 world = method_73183();
			if (world instanceof class_3218 sw) {
				switch (kind()) {
					case "ender_pearl" -> {
						class_1297 owner = method_24921();
						if (owner != null) {
							owner.method_5814(at.field_1352, at.field_1351, at.field_1350);
							owner.method_64397(sw, sw.method_48963().hostOf("fall", this, owner), 5.0F);
							sw.hostRecord("ender pearl teleported " + owner.hostName() + " to " + at);
						}
					}
					case "experience_bottle" -> {
						int xp = 3 + sw.method_8409().method_43048(5) + sw.method_8409().method_43048(5);
						sw.method_8649(new class_1303(sw, at.field_1352, at.field_1351, at.field_1350, xp));
						sw.hostRecord("experience bottle broke: " + xp + " xp");
					}
					case "wind_charge" -> {
						// A plain push inside a box here; Minecraft's wind charge makes an
						// explosion that knocks entities back.
						class_238 area = new class_238(at.field_1352 - 2.4, at.field_1351 - 2.4, at.field_1350 - 2.4,
								at.field_1352 + 2.4, at.field_1351 + 2.4, at.field_1350 + 2.4);
						for (class_1297 e : new ArrayList<>(sw.hostEntities)) {
							if (e != this && !e.method_31481() && e.method_5829().method_994(area)) {
								class_243 push = e.method_73189().method_1020(at);
								push = push.method_1027() < 1.0E-6 ? new class_243(0.0, 1.0, 0.0) : push.method_1029();
								e.method_18799(e.method_18798().method_1019(push.method_1021(1.1)));
								// A player's push goes to its client with the burst.
								e.field_6037 = true;
							}
						}
						sw.hostRecord("wind burst at " + at);
					}
					// Eggs break without hatching here; Minecraft hatches a chick one throw in
					// eight.
					default -> {
					}
				}
			}
			method_31472();
		}
	}

	/** The entity types of the vanilla thrown projectiles (registered as minecraft:&lt;name&gt;). */
	final class HostTypes {
		private HostTypes() {
		}

		public static final class_1299<HostThrownEntity> SNOWBALL = type("snowball");
		public static final class_1299<HostThrownEntity> EGG = type("egg");
		public static final class_1299<HostThrownEntity> ENDER_PEARL = type("ender_pearl");
		public static final class_1299<HostThrownEntity> EXPERIENCE_BOTTLE = type("experience_bottle");
		public static final class_1299<HostThrownEntity> WIND_CHARGE = type("wind_charge");

		private static class_1299<HostThrownEntity> type(String name) {
			class_2960 id = class_2960.method_60656(name);
			class_1299<HostThrownEntity> type = class_1299.class_1300.<HostThrownEntity>method_5903(HostThrownEntity::new, class_1311.field_17715)
					.method_17687(0.25F, 0.25F)
					.method_5905(class_5321.method_29179(class_7924.field_41266, id));
			return class_2378.method_10230(class_7923.field_41177, id, type);
		}
	}

	/** The throw every vanilla throwable item does on use: spawn (server side), shoot along the look, use one item. */
	static class_1269 hostThrow(class_1299<HostThrownEntity> type, class_1937 world, class_1657 user, class_1268 hand, float pitchOffset, float speed) {
		class_1799 stack = user.method_5998(hand);
		if (world instanceof class_3218 sw) {
			HostThrownEntity e = HostThrownEntity.create(type, world, user, user.method_73189(), stack);
			e.method_24919(user, user.method_36455(), user.method_36454(), pitchOffset, speed, 1.0F);
			sw.method_8649(e);
		}
		stack.method_57008(1, user);
		return class_1269.field_5812;
	}
}
