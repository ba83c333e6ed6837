// Stand-in for Minecraft's Fluid (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Set;

/** A fluid kind with the fluid tags it belongs to. */
public final class class_3611 {
	public static final class_3611 hostEmpty = new class_3611("minecraft:empty", Set.of());
	public static final class_3611 hostWater = new class_3611("minecraft:water", Set.of(class_3486.field_15517));
	public static final class_3611 hostLava = new class_3611("minecraft:lava", Set.of(class_3486.hostLava));

	private final String id;
	private final Set<class_6862<class_3611>> tags;

	private class_3611(String id, Set<class_6862<class_3611>> tags) {
		this.id = id;
		this.tags = tags;
	}

	boolean hostIn(class_6862<class_3611> tag) {
		return tags.contains(tag);
	}

	@Override
	public String toString() {
		return id;
	}
}
