// Stand-in for Minecraft's ServerPlayerEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final class_2985 hostAdvancements = new class_2985(this);
	/** The velocity the player's client moves it by; a velocity set on the server reaches it only when marked (field_6037). */
	private class_243 hostClientVelocity = class_243.field_1353;

	public class_3222(class_3218 world, String name) {
		super(world, name);
	}

	/** The player's advancement progress. */
	public class_2985 method_14236() {
		return hostAdvancements;
	}

	/** The server world the player is in. */
	public class_1937 method_51469() {
		return this.method_73183();
	}

	/** The client moves its player: an unmarked velocity change made on the server never reaches it. */
	@Override
	protected void hostTravel() {
		if (!this.field_6037) {
			this.method_18799(hostClientVelocity);
		}
		this.field_6037 = false;
		super.hostTravel();
		hostClientVelocity = this.method_18798();
	}
}
