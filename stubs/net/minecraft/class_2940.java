// Stand-in for Minecraft's TrackedData (not the real game): only what zalririx calls.
package net.minecraft;

/** A data tracker key: an id unique over all entity classes, and the value's handler. */
public final class class_2940<T> {
	private final int id;
	private final class_2941<T> handler;

	public class_2940(int id, class_2941<T> handler) {
		this.id = id;
		this.handler = handler;
	}

	@Override
	public String toString() {
		return "TrackedData#" + this.id + "(" + this.handler + ")";
	}
}
