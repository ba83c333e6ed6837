// Stand-in for Minecraft's ResourceManager (not the real game): only what zalririx calls.
package net.minecraft;

import java.net.URL;
import java.util.Optional;

public interface class_3300 {
	/** The resource with that id ("ns:path" is found at ROOT/ns/path). */
	Optional<class_3298> method_14486(class_2960 id);

	/** Host-facing: resources read from the class path, trying each root ("assets", "data") in order. */
	static class_3300 hostClassPath(String... roots) {
		return id -> {
			for (String root : roots) {
				String path = root + "/" + id.method_12836() + "/" + id.method_12832();
				URL url = class_3300.class.getClassLoader().getResource(path);
				if (url != null) {
					return Optional.of(new class_3298(url::openStream));
				}
			}
			return Optional.empty();
		};
	}
}
