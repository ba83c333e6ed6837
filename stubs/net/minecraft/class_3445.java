// Stand-in for Minecraft's Stat (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3445<T> {
	private final class_3448<T> hostType;
	private final T hostValue;

	public class_3445(class_3448<T> type, T value) {
		this.hostType = type;
		this.hostValue = value;
	}

	@Override
	public String toString() {
		return hostType.hostId() + ":" + hostValue;
	}
}
