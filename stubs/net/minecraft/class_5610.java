// Stand-in for Minecraft's ModelPartData (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_5610 {
	private final List<String> cuboids;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(List<String> cuboids) {
		this.cuboids = cuboids;
	}

	/** Adds a named child part. */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		// The transform is dropped, unlike Minecraft.
		class_5610 child = new class_5610(builder.hostCuboids());
		children.put(name, child);
		return child;
	}

	class_630 hostCreate() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((n, c) -> parts.put(n, c.hostCreate()));
		return new class_630(cuboids, parts);
	}
}
