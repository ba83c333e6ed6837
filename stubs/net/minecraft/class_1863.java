// Stand-in for Minecraft's RecipeManager (not the real game): only what zalririx calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Recipes by type. A new manager holds a small built-in cooking table (raw ores and raw beef);
 * crafting recipes come from JSON files through hostLoadRecipes: a "type" naming a registered
 * recipe serializer (the mod's special recipes).
 */
public class class_1863 {
	private static final class_5321<class_2378<class_1860<?>>> RECIPE_REGISTRY = class_5321.method_29180(class_2960.method_60656("recipe"));

	private final List<class_8786<?>> recipes = new ArrayList<>();

	public class_1863() {
		cooking("raw_iron", class_1802.field_33400, class_1802.hostIronIngot, 0.7F, true);
		cooking("raw_gold", class_1802.field_33402, class_1802.field_8695, 1.0F, true);
		cooking("raw_copper", class_1802.field_33401, class_1802.field_27022, 0.7F, true);
		class_1856 beef = class_1856.method_8091(class_1802.hostBeef);
		hostAdd(class_2960.method_60656("cooked_beef"), new class_3861(beef, new class_1799(class_1802.field_8176), 0.35F));
		hostAdd(class_2960.method_60656("cooked_beef_from_smoking"), new class_3862(beef, new class_1799(class_1802.field_8176), 0.35F));
	}

	private void cooking(String name, class_1792 in, class_1792 out, float xp, boolean blasting) {
		class_1856 ing = class_1856.method_8091(in);
		hostAdd(class_2960.method_60656(name.replace("raw_", "") + "_ingot_from_smelting_" + name), new class_3861(ing, new class_1799(out), xp));
		if (blasting) {
			hostAdd(class_2960.method_60656(name.replace("raw_", "") + "_ingot_from_blasting_" + name), new class_3859(ing, new class_1799(out), xp));
		}
	}

	/** getFirstMatch */
	@SuppressWarnings("unchecked")
	public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
		for (class_8786<?> entry : recipes) {
			class_1860<?> recipe = entry.comp_1933();
			if (recipe.method_17716() == type && ((T) recipe).method_8115(input, world)) {
				return Optional.of((class_8786<T>) entry);
			}
		}
		return Optional.empty();
	}

	/** Host-facing: adds a recipe under an id. */
	public class_8786<?> hostAdd(class_2960 id, class_1860<?> recipe) {
		class_8786<?> entry = new class_8786<>(class_5321.method_29179(RECIPE_REGISTRY, id), recipe);
		recipes.removeIf(e -> e.comp_1932().equals(entry.comp_1932()));
		recipes.add(entry);
		return entry;
	}

	/** Host-facing: the first crafting recipe matching a 3x3 grid (list of 9, row by row). */
	public Optional<class_8786<class_3955>> hostMatchCrafting(List<class_1799> nine, class_1937 world) {
		return method_8132(class_3956.field_17545, class_9694.hostGrid3x3(nine), world);
	}

	/**
	 * Host-facing: loads every *.json under dir (e.g. data/zalririx/recipe) as namespace:file-name.
	 * Returns one line per file: loaded, or why it was skipped.
	 */
	public List<String> hostLoadRecipes(String namespace, Path dir) throws IOException {
		List<String> report = new ArrayList<>();
		List<Path> files;
		try (Stream<Path> s = Files.list(dir)) {
			files = s.filter(p -> p.toString().endsWith(".json")).sorted().toList();
		}
		for (Path file : files) {
			String name = file.getFileName().toString();
			class_2960 id = class_2960.method_60655(namespace, name.substring(0, name.length() - 5));
			try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				class_1860<?> recipe = hostParse(json);
				if (recipe == null) {
					report.add(id + ": skipped (type " + json.get("type") + ")");
				} else {
					hostAdd(id, recipe);
					report.add(id + ": loaded " + recipe.getClass().getSimpleName());
				}
			} catch (RuntimeException e) {
				report.add(id + ": failed (" + e.getMessage() + ")");
			}
		}
		return report;
	}

	/** Host-facing: builds a recipe from its JSON; null for a type the stand-in does not know. */
	public static class_1860<?> hostParse(JsonObject json) {
		String type = json.get("type").getAsString();
		class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(type))
				.map(h -> (class_1865<?>) h.comp_349()).orElse(null);
		// Unlike the game's codec decoding, hostDecode is given nothing from the JSON, so every
		// field but type is ignored.
		return serializer == null ? null : serializer.method_53736().hostDecode();
	}
}
