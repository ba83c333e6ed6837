// Stand-in for Minecraft's ServerAdvancementLoader (not the real game): only what zalririx calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Advancements read from data/NS/advancement/PATH.json on the class path. */
public class class_2989 {
	private final class_3300 resources;
	private final Map<class_2960, Optional<class_8779>> loaded = new HashMap<>();

	public class_2989(class_3300 resources) {
		this.resources = resources;
	}

	/** The advancement with that id, or null. */
	public synchronized class_8779 method_12896(class_2960 id) {
		return loaded.computeIfAbsent(id, this::load).orElse(null);
	}

	/**
	 * Minecraft reads all advancements at data reload and logs broken ones; here each loads on
	 * first lookup, misses stay cached, and broken files throw.
	 */
	private Optional<class_8779> load(class_2960 id) {
		class_2960 file = class_2960.method_60655(id.method_12836(), "advancement/" + id.method_12832() + ".json");
		return resources.method_14486(file).map(res -> {
			try (Reader reader = new InputStreamReader(res.method_14482(), StandardCharsets.UTF_8)) {
				JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
				List<String> criteria = new ArrayList<>();
				if (root.has("criteria")) {
					criteria.addAll(root.getAsJsonObject("criteria").keySet());
				}
				return new class_8779(id, criteria);
			} catch (Exception e) {
				throw new IllegalStateException("Bad advancement " + id + ": " + e.getMessage(), e);
			}
		});
	}
}
