// Stand-in for Minecraft's DamageSources (not the real game): only what zalririx calls.
package net.minecraft;

/** Makes damage sources; a world hands one out through method_48963(). */
public class class_8109 {
	/** Thrown projectile: the projectile hits, its thrower (may be the projectile itself) is the attacker. */
	public class_1282 method_48811(class_1297 projectile, class_1297 attacker) {
		return new class_1282(class_8111.hostKey("thrown"), projectile, attacker);
	}

	/** Indirect magic (a thrown magic thing and its thrower). */
	public class_1282 method_48815(class_1297 source, class_1297 attacker) {
		return new class_1282(class_8111.hostKey("indirect_magic"), source, attacker);
	}

	public class_1282 method_48830() {
		return new class_1282(class_8111.hostKey("generic"));
	}

	public class_1282 method_48831() {
		return new class_1282(class_8111.hostKey("magic"));
	}

	/** Melee attack by a mob. */
	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282(class_8111.field_42360, attacker, attacker);
	}

	/** Melee attack by a player. */
	public class_1282 method_48802(class_1657 attacker) {
		return new class_1282(class_8111.field_42320, attacker, attacker);
	}

	/** Host-facing: any damage type by its plain name, with optional source and attacker. */
	public class_1282 hostOf(String typeName, class_1297 source, class_1297 attacker) {
		return new class_1282(class_8111.hostKey(typeName), source, attacker);
	}
}
