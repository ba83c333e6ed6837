// Stand-in for Minecraft's ModelPart (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A model part: its boxes (as text) and named children. */
public final class class_630 {
	private final List<String> cuboids;
	private final Map<String, class_630> children;

	public class_630(Map<String, class_630> children) {
		this(List.of(), children);
	}

	public class_630(List<String> cuboids, Map<String, class_630> children) {
		this.cuboids = List.copyOf(cuboids);
		this.children = Collections.unmodifiableMap(new LinkedHashMap<>(children));
	}

	public List<String> hostCuboids() {
		return cuboids;
	}

	public Map<String, class_630> hostChildren() {
		return children;
	}
}
