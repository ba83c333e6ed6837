// Stand-in for Minecraft's HandledScreens (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Menu type -> screen provider. */
public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

	private class_3929() {
	}

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		if (PROVIDERS.put(type, provider) != null) {
			throw new IllegalStateException("Duplicate registration for " + type);
		}
	}

	/** Host-facing: the provider of a menu type, or null. */
	public static class_3930<?, ?> hostGet(class_3917<?> type) {
		return PROVIDERS.get(type);
	}

	/**
	 * Host-facing: builds the screen for an opened menu (as the client does when a menu opens) and
	 * opens it on the client; null when no provider is registered for the menu's type.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static class_437 hostOpen(class_1703 menu, class_1661 inventory, class_2561 title) {
		class_3930 provider = PROVIDERS.get(menu.method_17358());
		if (provider == null) {
			return null;
		}
		class_437 screen = provider.method_17543(menu, inventory, title);
		class_310.method_1551().method_1507(screen);
		return screen;
	}

	@FunctionalInterface
	public interface class_3930<T extends class_1703, U extends class_437> {
		U method_17543(T handler, class_1661 playerInventory, class_2561 title);
	}
}
