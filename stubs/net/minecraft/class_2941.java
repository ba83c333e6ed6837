// Stand-in for Minecraft's TrackedDataHandler (not the real game): only what zalririx calls.
package net.minecraft;

/** The kind of value a data tracker key holds (byte, int, ...). */
public final class class_2941<T> {
	private final String name;

	public class_2941(String name, Class<T> type) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
