// Stand-in for Minecraft's CrossbowItem (not the real game): loads what the holder's ammo look-up gives, fires projectile items.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A crossbow that loads one item from the holder's ammo after 25 ticks of pulling and fires each
 * loaded item at speed 3.15; unlike the game, firing costs no durability and multishot plays no
 * part.
 */
public class class_1764 extends class_1792 {
	/** The loaded projectiles, kept on the crossbow stack. */
	private static final class_9331<List<class_1799>> HOST_CHARGED = new class_9331<>("minecraft:charged_projectiles");
	private static final int PULL_TICKS = 25;

	public class_1764(class_1792.class_1793 settings) {
		super(settings);
	}

	public static boolean hostIsCharged(class_1799 crossbow) {
		List<class_1799> loaded = crossbow.method_58694(HOST_CHARGED);
		return loaded != null && !loaded.isEmpty();
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 crossbow = user.method_5998(hand);
		if (hostIsCharged(crossbow)) {
			if (world instanceof class_3218) {
				hostFire(world, user, crossbow);
			}
			return class_1269.field_21466;
		}
		if (user.method_18808(crossbow).method_7960()) {
			return class_1269.field_5814;
		}
		user.method_6019(hand);
		return class_1269.field_21466;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 72000;
	}

	/** Released after the pull time: takes one of the stack the ammo look-up gives and loads it. */
	@Override
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (this.method_7881(stack, user) - remainingUseTicks < PULL_TICKS) {
			return false;
		}
		class_1799 ammo = user.method_18808(stack);
		if (ammo.method_7960()) {
			return false;
		}
		class_1799 one = ammo.method_7972();
		one.method_7939(1);
		ammo.method_57008(1, user);
		List<class_1799> loaded = new ArrayList<>();
		loaded.add(one);
		stack.method_57379(HOST_CHARGED, loaded);
		return true;
	}

	private static void hostFire(class_1937 world, class_1657 user, class_1799 crossbow) {
		class_243 look = user.method_5720();
		for (class_1799 loaded : crossbow.method_58694(HOST_CHARGED)) {
			class_1676 projectile;
			if (loaded.method_7909() instanceof class_9463 projectileItem) {
				projectile = projectileItem.method_58648(world, user.method_5836(1.0F), loaded, class_2350.method_58251(look));
				projectileItem.method_58654(projectile, look.field_1352, look.field_1351, look.field_1350, 3.15F, 1.0F);
			} else {
				continue;
			}
			projectile.method_7432(user);
			world.method_8649(projectile);
		}
		crossbow.method_57379(HOST_CHARGED, new ArrayList<>());
	}
}
