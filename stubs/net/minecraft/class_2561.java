// Stand-in for Minecraft's Text (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_2561 {
	/** Plain text; a translatable text gives its key (with its arguments), no translation. */
	String getString();

	static class_5250 method_43471(String key) {
		return class_5250.hostTranslatable(key, new Object[0]);
	}

	static class_5250 method_43469(String key, Object... args) {
		return class_5250.hostTranslatable(key, args);
	}

	static class_5250 method_43470(String text) {
		return class_5250.hostLiteral(text);
	}

	static class_5250 method_43473() {
		return class_5250.hostLiteral("");
	}
}
