// Stand-in for Minecraft's ComponentType (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_9331<T> {
	private static final java.util.Map<String, class_9331<?>> BY_ID = new java.util.concurrent.ConcurrentHashMap<>();

	private final String hostId;

	public class_9331(String id) {
		this.hostId = id;
		BY_ID.put(id, this);
	}

	/** Host-facing: the component type with this id (after class_9334 is loaded), or null. */
	public static class_9331<?> hostById(String id) {
		return BY_ID.get(id);
	}

	public String hostId() {
		return hostId;
	}

	@Override
	public String toString() {
		return hostId;
	}
}
