// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

/** Default attributes of the mod's living entity types. */
public final class FabricDefaultAttributeRegistry {
	private static final Map<class_1299<?>, class_5132> ATTRIBUTES = new LinkedHashMap<>();

	private FabricDefaultAttributeRegistry() {
	}

	public static void register(class_1299<? extends class_1309> type, class_5132 container) {
		ATTRIBUTES.put(type, container);
	}

	/** Host-facing: the container registered for the type, or null. */
	public static class_5132 hostGet(class_1299<?> type) {
		return ATTRIBUTES.get(type);
	}

	public static Map<class_1299<?>, class_5132> hostAll() {
		return Collections.unmodifiableMap(ATTRIBUTES);
	}
}
