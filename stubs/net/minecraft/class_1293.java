// Stand-in for Minecraft's StatusEffectInstance (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Holds an effect's type, remaining ticks, amplifier and display flags. Only the duration and
 * amplifier change after construction: hostUpgrade merges a newer instance in, and hostTickDown
 * counts the duration down to zero.
 */
public class class_1293 {
	private final class_6880<class_1291> hostType;
	private int hostDuration;
	private int hostAmplifier;
	private final boolean hostAmbient;
	private final boolean hostVisible;
	private final boolean hostShowIcon;

	public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
		this(type, duration, amplifier, false, true);
	}

	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
		this(type, duration, amplifier, ambient, visible, visible);
	}

	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.hostType = type;
		this.hostDuration = duration;
		this.hostAmplifier = amplifier;
		this.hostAmbient = ambient;
		this.hostVisible = visible;
		this.hostShowIcon = showIcon;
	}

	public class_6880<class_1291> hostType() {
		return hostType;
	}

	public int hostDuration() {
		return hostDuration;
	}

	public int hostAmplifier() {
		return hostAmplifier;
	}

	public boolean hostAmbient() {
		return hostAmbient;
	}

	public boolean hostVisible() {
		return hostVisible;
	}

	public boolean hostShowIcon() {
		return hostShowIcon;
	}

	/** Merges a newer instance of the same effect: a stronger one replaces, an equal one extends. */
	public boolean hostUpgrade(class_1293 other) {
		if (other.hostAmplifier > this.hostAmplifier) {
			this.hostAmplifier = other.hostAmplifier;
			this.hostDuration = other.hostDuration;
			return true;
		}
		if (other.hostAmplifier == this.hostAmplifier && other.hostDuration > this.hostDuration) {
			this.hostDuration = other.hostDuration;
			return true;
		}
		return false;
	}

	/** Counts one tick down; false once it has run out. */
	public boolean hostTickDown() {
		if (hostDuration > 0) {
			hostDuration--;
		}
		return hostDuration > 0;
	}

	@Override
	public String toString() {
		return hostType.comp_349().hostId() + " x" + (hostAmplifier + 1) + " " + hostDuration + "t";
	}
}
