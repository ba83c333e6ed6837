// Stand-in for Minecraft's StatusEffect (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1291 {
	private final String hostId;
	private final boolean hostBeneficial;

	public class_1291(String id, boolean beneficial) {
		this.hostId = id;
		this.hostBeneficial = beneficial;
	}

	public String hostId() {
		return hostId;
	}

	public boolean hostBeneficial() {
		return hostBeneficial;
	}

	@Override
	public String toString() {
		return hostId;
	}
}
