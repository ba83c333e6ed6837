// Stand-in for Minecraft's DamageSource (not the real game): only what zalririx calls.
package net.minecraft;

/** Damage cause: its type key, the direct source entity and the attacker behind it. */
public class class_1282 {
	private final class_5321<class_8110> type;
	private final class_1297 source;
	private final class_1297 attacker;

	public class_1282(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
	}

	public class_1282(class_5321<class_8110> type) {
		this(type, null, null);
	}

	/** The entity that directly dealt the damage (a projectile, or the attacker itself). */
	public class_1297 method_5526() {
		return this.source;
	}

	/** The entity responsible (the thrower of a projectile). */
	public class_1297 method_5529() {
		return this.attacker;
	}

	public boolean method_49708(class_5321<class_8110> key) {
		return this.type.equals(key);
	}

	/** The damage type's message id, e.g. "mob_projectile". */
	public String method_5525() {
		// Gives the key's path here; the game returns the damage type's own message id.
		return this.type.method_29177().method_12832();
	}

	@Override
	public String toString() {
		return "DamageSource(" + this.method_5525()
			+ (this.source != null ? ", source=" + this.source.hostName() : "")
			+ (this.attacker != null && this.attacker != this.source ? ", attacker=" + this.attacker.hostName() : "")
			+ ")";
	}
}
