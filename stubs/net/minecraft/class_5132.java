// Stand-in for Minecraft's DefaultAttributeContainer (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	private final Map<class_6880<class_1320>, Double> hostBase;

	public class_5132(Map<class_6880<class_1320>, Double> base) {
		this.hostBase = Collections.unmodifiableMap(new LinkedHashMap<>(base));
	}

	/** Attribute -> base value. */
	public Map<class_6880<class_1320>, Double> hostBaseValues() {
		return hostBase;
	}

	public static class class_5133 {
		private final Map<class_6880<class_1320>, Double> hostBase = new LinkedHashMap<>();

		/** Adds an attribute with its default value. */
		public class_5133 hostAdd(class_6880<class_1320> attribute) {
			hostBase.put(attribute, attribute.comp_349().hostDefault());
			return this;
		}

		/** Adds an attribute with the given base value. */
		public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
			hostBase.put(attribute, base);
			return this;
		}

		/** Builds the container. */
		public class_5132 method_26866() {
			return new class_5132(hostBase);
		}

		public class_5132 hostBuild() {
			return method_26866();
		}
	}
}
