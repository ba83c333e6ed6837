// Stand-in for Minecraft's ParticleTypes (not the real game): only what zalririx calls.
package net.minecraft;

/** Each field is a distinct particle type registered under its id; ids not known for certain are descriptive. */
public final class class_2398 {
	public static final class_2400 field_11201 = register("heart");
	public static final class_2400 field_11202 = register("splash");
	public static final class_2400 field_11203 = register("poof");
	public static final class_2400 field_11204 = register("cloud");
	public static final class_2400 field_11205 = register("crit");
	public static final class_2400 field_11207 = register("end_rod");
	public static final class_2400 field_11209 = register("damage_indicator");
	public static final class_2400 field_11211 = register("happy_villager");
	public static final class_2400 field_11214 = register("portal");
	public static final class_2400 field_11215 = register("enchant");
	public static final class_2400 field_11230 = register("item_snowball");
	public static final class_2400 field_11236 = register("explosion");
	public static final class_2400 field_11239 = register("lava");
	public static final class_2400 field_11240 = register("flame");
	public static final class_2400 field_11241 = register("bubble_pop");
	public static final class_2400 field_11246 = register("item_slime");
	public static final class_2400 field_11247 = register("bubble");
	public static final class_2400 field_11248 = register("firework");
	public static final class_2400 field_11249 = register("witch");
	public static final class_2400 field_11251 = register("smoke");
	public static final class_2400 field_20534 = register("dripping_honey");
	public static final class_2400 field_22246 = register("soul_fire_flame");
	public static final class_2400 field_23190 = register("reverse_portal");
	public static final class_2400 field_27783 = register("small_flame");
	public static final class_2400 field_29644 = register("electric_spark");
	public static final class_2400 field_46763 = register("laser_trail");

	private class_2398() {
	}

	/**
	 * The type is built from its id alone; Minecraft's ParticleTypes passes an always-show flag to
	 * each SimpleParticleType instead.
	 */
	private static class_2400 register(String id) {
		class_2960 key = class_2960.method_60656(id);
		return class_2378.method_10230(class_7923.field_41180, key, new class_2400(key));
	}
}
