// Stand-in for Minecraft's DamageType (not the real game): only what zalririx calls.
package net.minecraft;

/** A kind of damage, named by its message id. */
public final class class_8110 {
	private final String msgId;

	public class_8110(String msgId) {
		this.msgId = msgId;
	}

	public String comp_1242() {
		return this.msgId;
	}

	@Override
	public String toString() {
		return this.msgId;
	}
}
