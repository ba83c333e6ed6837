// Stand-in for Minecraft's SoundEvents (not the real game): only what zalririx calls.
package net.minecraft;

/** Each field is a distinct sound registered under its id; ids not known for certain are descriptive. */
public final class class_3417 {
	/**
	 * Minecraft ships no sound under this id, nor under the other ids here that name a _ball
	 * entity, so code reading or matching these id strings sees values the game itself never
	 * registers.
	 */
	public static final class_3414 field_14560 = register("entity.bouncy_ball.throw");
	public static final class_3414 field_14576 = register("entity.magma_ball.throw");
	public static final class_3414 field_14581 = register("entity.meat_ball.throw");
	public static final class_3414 field_14588 = register("entity.star_ball.throw");
	public static final class_3414 field_14611 = register("entity.portable_ball.deliver");
	public static final class_3414 field_14622 = register("entity.pulse_ball.throw");
	public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
	public static final class_3414 field_14628 = register("entity.dodge_ball.throw");
	public static final class_3414 field_14640 = register("entity.bouncy_ball.squish");
	public static final class_3414 field_14658 = register("entity.golf_ball.throw");
	public static final class_3414 field_14703 = register("entity.laser_ball.throw");
	public static final class_3414 field_14706 = register("entity.golf_club.swing");
	public static final class_3414 field_14709 = register("entity.growth_ball.grow");
	public static final class_3414 field_14720 = register("entity.wheat_ball.throw");
	public static final class_3414 field_14725 = register("entity.smart_ball.throw");
	public static final class_3414 field_14757 = register("entity.ender_pearl.throw");
	public static final class_3414 field_14760 = register("entity.web_line_ball.throw");
	public static final class_3414 field_14810 = register("block.bubble_column.bubble_pop");
	public static final class_3414 field_14815 = register("entity.villager_ball.throw");
	public static final class_3414 field_14821 = register("entity.magma_ball.burn");
	public static final class_3414 field_14840 = register("entity.bouncy_ball.hit");
	public static final class_3414 field_14869 = register("entity.low_grav_ball.throw");
	public static final class_3414 field_14873 = register("entity.snowball.throw");
	public static final class_3414 field_14879 = register("entity.swap_ball.throw");
	public static final class_3414 field_14890 = register("item.chorus_fruit.teleport");
	public static final class_3414 field_14891 = register("entity.stasis_ball.throw");
	public static final class_3414 field_14896 = register("entity.lightning_ball.throw");
	public static final class_3414 field_14941 = register("entity.clone_ball.throw");
	public static final class_3414 field_14970 = register("entity.smelter_orb.throw");
	public static final class_3414 field_14993 = register("block.fire.extinguish");
	public static final class_3414 field_15001 = register("item.trident.throw");
	public static final class_3414 field_15006 = register("entity.smelter_orb.smelt");
	public static final class_3414 field_15008 = register("entity.debt_ball.throw");
	public static final class_3414 field_15012 = register("entity.egg.throw");
	public static final class_3414 field_15013 = register("item.firecharge.use");
	public static final class_3414 field_15016 = register("entity.golf_ball.strike");
	public static final class_3414 field_15026 = register("entity.one_ball.smash");
	public static final class_3414 field_15065 = register("entity.bubble_ball.lift");
	public static final class_3414 field_15074 = register("entity.sand_spider.burrow");
	public static final class_3414 field_15079 = register("entity.tnt.primed");
	public static final class_3414 field_15081 = register("block.glass.break");
	public static final class_3414 field_15093 = register("entity.grapple_ball.pull");
	public static final class_3414 field_15102 = register("entity.chill_ball.freeze");
	public static final class_3414 field_15103 = register("item.armor.equip_diamond");
	public static final class_3414 field_15109 = register("entity.baby_ball.shrink");
	public static final class_3414 field_15126 = register("entity.bubble_ball.throw");
	public static final class_3414 field_15148 = register("entity.ballception_ball.throw");
	public static final class_3414 field_15152 = register("entity.one_ball.impact");
	public static final class_3414 field_15155 = register("entity.chorus_fruit_ball.throw");
	public static final class_3414 field_15170 = register("entity.web_line_ball.attach");
	public static final class_3414 field_15180 = register("entity.bouncy_ball.bounce");
	public static final class_3414 field_15187 = register("entity.slingshot.shoot");
	public static final class_3414 field_15191 = register("entity.sigma_ball.kit");
	public static final class_3414 field_15194 = register("entity.bouncy_ball.poof");
	public static final class_3414 field_15197 = register("entity.bouncy_ball.return");
	public static final class_3414 field_15233 = register("entity.anchor_ball.throw");
	public static final class_3414 field_17611 = register("entity.wheat_ball.plant");
	public static final class_3414 field_17617 = register("entity.sweet_berry_ball.throw");
	public static final class_3414 field_19149 = register("entity.ballception_ball.burst");
	public static final class_3414 field_20607 = register("entity.rizz_ball.charm");
	public static final class_3414 field_20614 = register("entity.cake_ball.eat");
	public static final class_3414 field_21074 = register("entity.honey_ball.stick");
	public static final class_3414 field_21866 = register("entity.gear_up_ball.equip");
	public static final class_3414 field_21872 = register("entity.bone_ball.throw");
	public static final class_3414 field_21905 = register("entity.random_split_ball.throw");
	public static final class_3414 field_23671 = register("entity.rotten_meat_ball.throw");
	public static final class_3414 field_24063 = register("entity.magnet_ball.throw");
	public static final class_3414 field_24064 = register("entity.leash_ball.throw");
	public static final class_3414 field_24065 = register("entity.leash_ball.attach");
	public static final class_3414 field_26942 = register("entity.prism_ball.throw");
	public static final class_3414 field_26944 = register("entity.pulse_heal_ball.heal");
	public static final class_3414 field_26979 = register("entity.quantum_ball.vanish");
	public static final class_3414 field_26980 = register("entity.aurora_ball.shimmer");
	public static final class_3414 field_27848 = register("entity.snow_spider.attack");
	public static final class_3414 field_27853 = register("entity.chill_ball.throw");
	public static final class_3414 field_28391 = register("entity.paint_ball.splash");
	public static final class_3414 field_28976 = register("entity.chill_ball.ice");
	public static final class_3414 field_33433 = register("entity.grow_orb.throw");
	public static final class_3414 field_34375 = register("entity.bundle_ball.throw");
	public static final class_3414 field_34376 = register("entity.bundle_ball.collect");
	public static final class_3414 field_37357 = register("entity.sculk_ball.spread");
	public static final class_3414 field_37359 = register("entity.sculk_ball.throw");
	public static final class_3414 field_38068 = register("entity.sigma_ball.throw");
	public static final class_3414 field_38365 = register("entity.love_ball.throw");
	public static final class_3414 field_46945 = register("entity.player.teleport");
	public static final class_3414 field_47194 = register("entity.wind_charge.throw");
	public static final class_3414 field_49045 = register("entity.yeet_ball.throw");
	public static final class_3414 field_49049 = register("entity.wind_charge.wind_burst");
	public static final class_3414 field_50100 = register("entity.trial_key_ball.throw");

	private class_3417() {
	}

	private static class_3414 register(String id) {
		class_2960 key = class_2960.method_60656(id);
		return class_2378.method_10230(class_7923.field_41172, key, class_3414.method_47908(key));
	}
}
