// Stand-in for Minecraft's EntityAttributes (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_5134 {
	/** Max health. */
	public static final class_6880<class_1320> field_23716 = hostMake("minecraft:max_health", 20.0, 1.0, 1024.0);
	/** Follow range. */
	public static final class_6880<class_1320> field_23717 = hostMake("minecraft:follow_range", 32.0, 0.0, 2048.0);
	/** Movement speed. */
	public static final class_6880<class_1320> field_23719 = hostMake("minecraft:movement_speed", 0.7, 0.0, 1024.0);
	/** Flying speed. */
	public static final class_6880<class_1320> field_23720 = hostMake("minecraft:flying_speed", 0.4, 0.0, 1024.0);
	/** Scale. */
	public static final class_6880<class_1320> field_47760 = hostMake("minecraft:scale", 1.0, 0.0625, 16.0);

	// Host-side attributes the stand-in's own behaviour uses (melee damage, knockback resistance, gravity).
	public static final class_6880<class_1320> HOST_ATTACK_DAMAGE = hostMake("minecraft:attack_damage", 2.0, 0.0, 2048.0);
	public static final class_6880<class_1320> HOST_KNOCKBACK_RESISTANCE = hostMake("minecraft:knockback_resistance", 0.0, 0.0, 1.0);
	public static final class_6880<class_1320> HOST_GRAVITY = hostMake("minecraft:gravity", 0.08, -1.0, 1.0);

	private class_5134() {
	}

	private static class_6880<class_1320> hostMake(String id, double def, double min, double max) {
		return class_6880.method_40223(new class_1320(id, def, min, max));
	}

	public static class_1320 hostAttr(class_6880<class_1320> holder) {
		return holder.comp_349();
	}
}
