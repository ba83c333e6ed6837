// Stand-in for Minecraft's Items (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_1802 {
	private class_1802() {
	}

	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8077 = register("barrier", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17519 = register("carved_pumpkin", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20417 = register("honey_bottle", new class_1792(new class_1792.class_1793().method_7889(16)));
	public static final class_1792 field_22021 = register("netherite_scrap", new class_1792(new class_1792.class_1793()));
	/**
	 * Tools and armour here carry only the max stack size, max damage and damage components that
	 * hostMaxDamage adds, unlike the game, which also gives them attribute modifiers,
	 * enchantability, repair and (for armour) equipping components.
	 */
	public static final class_1792 field_22022 = register("netherite_sword", new class_1792(new class_1792.class_1793().hostMaxDamage(2031)));
	public static final class_1792 field_22026 = register("netherite_hoe", new class_1792(new class_1792.class_1793().hostMaxDamage(2031)));
	public static final class_1792 field_22027 = register("netherite_helmet", new class_1792(new class_1792.class_1793().hostMaxDamage(407)));
	public static final class_1792 field_22028 = register("netherite_chestplate", new class_1792(new class_1792.class_1793().hostMaxDamage(592)));
	public static final class_1792 field_22029 = register("netherite_leggings", new class_1792(new class_1792.class_1793().hostMaxDamage(555)));
	public static final class_1792 field_22030 = register("netherite_boots", new class_1792(new class_1792.class_1793().hostMaxDamage(481)));
	public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_33400 = register("raw_iron", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_33401 = register("raw_copper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_33402 = register("raw_gold", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_49098 = register("wind_charge", new class_9239(new class_1792.class_1793()));
	public static final class_1792 field_8054 = register("gunpowder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8058 = register("diamond_chestplate", new class_1792(new class_1792.class_1793().hostMaxDamage(528)));
	public static final class_1792 field_8062 = register("stone_axe", new class_1792(new class_1792.class_1793().hostMaxDamage(131)));
	/**
	 * Food items here carry only the food component, unlike the game, where eating also rests on a
	 * consumable component and the golden apples give status effects.
	 */
	public static final class_1792 field_8071 = register("golden_carrot", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(6, 14.4F, false))));
	public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
	/** Trial key loot entry; real id not known for sure. */
	public static final class_1792 field_8145 = register("trial_key_loot_8145", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8176 = register("cooked_beef", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(8, 12.8F, false))));
	public static final class_1792 field_8218 = register("chainmail_leggings", new class_1792(new class_1792.class_1793().hostMaxDamage(225)));
	public static final class_1792 field_8229 = register("bread", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(5, 6.0F, false))));
	public static final class_1792 field_8250 = register("diamond_shovel", new class_1792(new class_1792.class_1793().hostMaxDamage(1561)));
	public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().hostMaxDamage(465)));
	public static final class_1792 field_8255 = register("shield", new HostShieldItem(new class_1792.class_1793().hostMaxDamage(336)));
	public static final class_1792 field_8267 = register("leather_helmet", new class_1792(new class_1792.class_1793().hostMaxDamage(55)));
	public static final class_1792 field_8276 = register("string", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8283 = register("chainmail_helmet", new class_1792(new class_1792.class_1793().hostMaxDamage(165)));
	public static final class_1792 field_8285 = register("diamond_boots", new class_1792(new class_1792.class_1793().hostMaxDamage(429)));
	public static final class_1792 field_8287 = register("experience_bottle", new class_1779(new class_1792.class_1793()));
	public static final class_1792 field_8313 = register("chainmail_boots", new class_1792(new class_1792.class_1793().hostMaxDamage(195)));
	public static final class_1792 field_8324 = register("bone_meal", new HostBoneMealItem(new class_1792.class_1793()));
	public static final class_1792 field_8348 = register("diamond_leggings", new class_1792(new class_1792.class_1793().hostMaxDamage(495)));
	public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(4, 9.6F, true))));
	public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().hostMaxDamage(65)));
	public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792(new class_1792.class_1793().hostMaxDamage(1561)));
	public static final class_1792 field_8387 = register("stone_pickaxe", new class_1792(new class_1792.class_1793().hostMaxDamage(131)));
	public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8431 = register("stone_hoe", new class_1792(new class_1792.class_1793().hostMaxDamage(131)));
	public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(4, 9.6F, true))));
	public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8527 = register("diamond_hoe", new class_1792(new class_1792.class_1793().hostMaxDamage(1561)));
	public static final class_1792 field_8528 = register("stone_sword", new class_1792(new class_1792.class_1793().hostMaxDamage(131)));
	public static final class_1792 field_8556 = register("diamond_axe", new class_1792(new class_1792.class_1793().hostMaxDamage(1561)));
	public static final class_1792 field_8570 = register("leather_leggings", new class_1792(new class_1792.class_1793().hostMaxDamage(75)));
	/**
	 * The potion item here has no default potion contents component, unlike the game, where every
	 * new potion stack starts with one.
	 */
	public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8577 = register("leather_chestplate", new class_1792(new class_1792.class_1793().hostMaxDamage(80)));
	/** Trial key loot entry; real id not known for sure. */
	public static final class_1792 field_8601 = register("trial_key_loot_8601", new class_1792(new class_1792.class_1793()));
	/** Trial key loot entry; real id not known for sure. */
	public static final class_1792 field_8606 = register("trial_key_loot_8606", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8639 = register("firework_rocket", new class_1781(new class_1792.class_1793().method_57349(class_9334.field_49616, new class_9284(1, java.util.List.of()))));
	public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8776 = register("stone_shovel", new class_1792(new class_1792.class_1793().hostMaxDamage(131)));
	public static final class_1792 field_8777 = register("slime_ball", new class_1792(new class_1792.class_1793()));
	/** Host-facing plant items (not called by the mod): they place their plant block where it can stand. */
	public static final class_1792 hostWheatSeeds = register("wheat_seeds", new class_1747(class_2246.field_10293, new class_1792.class_1793()));
	public static final class_1792 hostShortGrass = register("short_grass", new class_1747(class_2246.field_10479, new class_1792.class_1793()));
	public static final class_1792 field_8786 = register("cobweb", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8802 = register("diamond_sword", new class_1792(new class_1792.class_1793().hostMaxDamage(1561)));
	public static final class_1792 field_8805 = register("diamond_helmet", new class_1792(new class_1792.class_1793().hostMaxDamage(363)));
	public static final class_1792 field_8873 = register("chainmail_chestplate", new class_1792(new class_1792.class_1793().hostMaxDamage(240)));
	public static final class_1792 field_8389 = register("porkchop", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(3, 1.8F, false))));
	public static final class_1792 field_8511 = register("rotten_flesh", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(4, 0.8F, false))));
	public static final class_1792 field_8748 = register("mutton", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(2, 1.2F, false))));
	public static final class_1792 field_8446 = register("white_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8851 = register("light_gray_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8298 = register("gray_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8226 = register("black_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8099 = register("brown_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8264 = register("red_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8492 = register("orange_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8192 = register("yellow_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8131 = register("lime_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8408 = register("green_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8632 = register("cyan_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8273 = register("light_blue_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8345 = register("blue_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8296 = register("purple_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8669 = register("magenta_dye", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8330 = register("pink_dye", new class_1792(new class_1792.class_1793()));
	/** Not named by the mod; used by the stand-in (pitcher-glove throwables, cooking table). */
	public static final class_1792 hostSnowball = register("snowball", new class_1823(new class_1792.class_1793().method_7889(16)));
	/** Not named by the mod; used by the stand-in (pitcher-glove throwables, cooking table). */
	public static final class_1792 hostEgg = register("egg", new class_1771(new class_1792.class_1793().method_7889(16)));
	/** Not named by the mod; used by the stand-in (pitcher-glove throwables, cooking table). */
	public static final class_1792 hostEnderPearl = register("ender_pearl", new class_1776(new class_1792.class_1793().method_7889(16)));
	/** Not named by the mod; used by the stand-in (pitcher-glove throwables, cooking table). */
	public static final class_1792 hostIronIngot = register("iron_ingot", new class_1792(new class_1792.class_1793()));
	/** Not named by the mod; used by the stand-in (pitcher-glove throwables, cooking table). */
	public static final class_1792 hostBeef = register("beef", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(3, 1.8F, false))));

	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
	}

	/** Shield: raised (in use) while use is held. */
	static final class HostShieldItem extends class_1792 {
		HostShieldItem(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			user.method_6019(hand);
			return class_1269.field_21466;
		}

		@Override
		public int method_7881(class_1799 stack, class_1309 user) {
			return 72000;
		}

		@Override
		public class_1839 method_7853(class_1799 stack) {
			return class_1839.field_8949;
		}
	}

	/** Bone meal: used on a block, fertilizes it (crops grow a stage, grass grows plants around). */
	static final class HostBoneMealItem extends class_1792 {
		HostBoneMealItem(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1269 method_7884(class_1838 context) {
			class_1937 world = context.method_8045();
			// Only the fertilize call is tried here, unlike the game's bone meal, which also grows
			// seagrass and similar plants when used on water.
			if (world.hostFertilize(context.method_8037())) {
				context.method_8041().method_57008(1, context.method_8036());
				return class_1269.field_5812;
			}
			return class_1269.field_5811;
		}
	}
}
