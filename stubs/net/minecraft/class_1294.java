// Stand-in for Minecraft's StatusEffects (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Each constant is a new class_1291 built by hostMake from an id and a beneficial flag, then
 * wrapped by class_6880.method_40223.
 */
public final class class_1294 {
	/** Speed. */
	public static final class_6880<class_1291> field_5904 = hostMake("minecraft:speed", true);
	/** Slowness. */
	public static final class_6880<class_1291> field_5909 = hostMake("minecraft:slowness", false);
	/** Mining fatigue. */
	public static final class_6880<class_1291> field_5901 = hostMake("minecraft:mining_fatigue", false);
	/** Strength. */
	public static final class_6880<class_1291> field_5910 = hostMake("minecraft:strength", true);
	/** Regeneration. */
	public static final class_6880<class_1291> field_5924 = hostMake("minecraft:regeneration", true);
	/** Hunger. */
	public static final class_6880<class_1291> field_5903 = hostMake("minecraft:hunger", false);
	/** Weakness. */
	public static final class_6880<class_1291> field_5911 = hostMake("minecraft:weakness", false);
	/** Poison. */
	public static final class_6880<class_1291> field_5899 = hostMake("minecraft:poison", false);
	/** Wither. */
	public static final class_6880<class_1291> field_5920 = hostMake("minecraft:wither", false);
	/** Glowing. */
	public static final class_6880<class_1291> field_5912 = hostMake("minecraft:glowing", false);
	/** Levitation. */
	public static final class_6880<class_1291> field_5902 = hostMake("minecraft:levitation", false);

	private class_1294() {
	}

	private static class_6880<class_1291> hostMake(String id, boolean beneficial) {
		return class_6880.method_40223(new class_1291(id, beneficial));
	}
}
