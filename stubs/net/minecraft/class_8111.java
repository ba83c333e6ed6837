// Stand-in for Minecraft's DamageTypes (not the real game): only what zalririx calls.
package net.minecraft;

/** Keys of the damage types. */
public interface class_8111 {
	class_5321<class_2378<class_8110>> HOST_REGISTRY = class_5321.method_29180(class_2960.method_60656("damage_type"));

	/** Melee attack by a player. */
	class_5321<class_8110> field_42320 = hostKey("player_attack");
	/** Melee attack by a mob. */
	class_5321<class_8110> field_42360 = hostKey("mob_attack");

	/** Host-facing: the key of a damage type by its plain name, e.g. "generic", "lightning_bolt". */
	static class_5321<class_8110> hostKey(String name) {
		return class_5321.method_29179(HOST_REGISTRY, class_2960.method_60656(name));
	}
}
