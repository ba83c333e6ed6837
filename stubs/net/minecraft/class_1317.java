// Stand-in for Minecraft's SpawnRestriction (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Natural-spawn rules per entity type: placement, heightmap and a check predicate. */
public final class class_1317 {
	private static final Map<class_1299<?>, Entry> RULES = new HashMap<>();

	private class_1317() {
	}

	private record Entry(class_9169 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {
	}

	public static <T extends class_1297> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		if (RULES.containsKey(type)) {
			throw new IllegalStateException("Spawn restriction already registered for " + type);
		}
		RULES.put(type, new Entry(location, heightmap, predicate));
	}

	/**
	 * The base spawn check (the one the mod's own rules call first): the spawn cell is free and the
	 * block below holds the mob. It does not run the registered predicate (that predicate calls this).
	 */
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		return class_9169.field_48745.hostIsSpawnPositionOk(world, pos);
	}

	/** Host-facing: whether a type has rules, and testing its full rule (placement, then predicate). */
	public static boolean hostHasRule(class_1299<?> type) {
		return RULES.containsKey(type);
	}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
