/*
 * Turns a ball index entry key into an icon stack and a nine-slot recipe preview on the client.
 * The key loses its prefix to become a path. That path maps to a recipe file name and an item id
 * through small override maps. The recipe JSON is then read through the client's resource manager.
 * Known custom recipe types get fixed preview stacks, and shaped and shapeless crafting recipes
 * are parsed from their JSON. Unreadable or untyped files give an empty grid, and unknown item ids
 * give a fallback item instead of an error.
 */
package com.zalririx.zalririx.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalririx.zalririx.ZalririxMod;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * 将 {@code zalririx:recipe/*.json} 中的 ingredient 解析为九宫格堆叠，供球指北渲染。
 */
public final class BallIndexRecipeHelper {

    private static final String ENTRY_PREFIX = "zalririx.ball_index.entry.";
    private static final int GRID = 9;

    /** entry 键 → 配方文件名（未列出的与键相同）。 */
    private static final Map<String, String> RECIPE_FILE =
            Map.of("one_ball", "the_one_ball", "webspun_orb", "webspun_orb_from_string");

    /** entry 键 → 物品 id（未列出的与键相同）。 */
    private static final Map<String, String> ICON_ITEM = Map.of("rainbow_paint_ball", "rainbow_ball");

    private BallIndexRecipeHelper() {}

    /**
     * This assumes the key begins with the entry prefix, which is never checked. For example,
     * "zalririx.ball_index.entry.one_ball" gives "one_ball", and a string shorter than the prefix
     * throws.
     */
    public static String pathFromKey(String entryKey) {
        return entryKey.substring(ENTRY_PREFIX.length());
    }

    /**
     * For example, "one_ball" maps to "the_one_ball", while any path not in the map, such as
     * "foo", comes back unchanged.
     */
    public static String recipeFileForPath(String path) {
        return RECIPE_FILE.getOrDefault(path, path);
    }

    public static class_1799 iconStackForPath(String path) {
        // Icon ids always use the zalririx namespace. For example, "rainbow_paint_ball" resolves
        // to the item "rainbow_ball".
        class_2960 id = class_2960.method_60655("zalririx", ICON_ITEM.getOrDefault(path, path));
        return itemStackForId(id);
    }

    /**
     * 构建 9 槽配方预览；特殊配方类型使用固定的示意图标。
     */
    public static class_2371<class_1799> craftingGrid9(class_310 mc, String path) {
        class_2371<class_1799> out = class_2371.method_10213(GRID, class_1799.field_8037);
        String file = recipeFileForPath(path);
        class_2960 recipeLoc =
                class_2960.method_60655("zalririx", "recipe/" + file + ".json");
        class_3300 rm = mc.method_1478();
        Optional<JsonObject> json = readJson(rm, recipeLoc);
        if (json.isEmpty()) {
            return out;
        }
        JsonObject root = json.get();
        String type = readString(root, "type");
        if (type == null) {
            return out;
        }
        // The three custom types have no ingredient list that is parsed here, so they get fixed
        // example stacks in the first slots.
        if ("zalririx:rainbow_paint_ball".equals(type)) {
            fillRainbowPreview(out);
            return out;
        }
        if ("zalririx:firework_bouncy_ball".equals(type)) {
            set(out, 0, ZalririxMod.BOUNCY_BALL.get());
            set(out, 1, class_1802.field_8639);
            return out;
        }
        if ("zalririx:paint_ball_dye".equals(type)) {
            set(out, 0, ZalririxMod.BOUNCY_BALL.get());
            set(out, 1, class_1802.field_8264);
            return out;
        }
        if ("minecraft:crafting_shapeless".equals(type)) {
            fillShapeless(out, root);
            return out;
        }
        if ("minecraft:crafting_shaped".equals(type)) {
            fillShaped(out, root);
            return out;
        }
        return out;
    }

    private static void fillRainbowPreview(class_2371<class_1799> out) {
        // There is one entry per slot, running left to right and top to bottom. The paint ball at
        // index 4 lands in the centre of the grid.
        class_1799[] border = {
            new class_1799(class_1802.field_8446),
            new class_1799(class_1802.field_8851),
            new class_1799(class_1802.field_8298),
            new class_1799(class_1802.field_8226),
            new class_1799(ZalririxMod.PAINT_BALL.get()),
            new class_1799(class_1802.field_8099),
            new class_1799(class_1802.field_8264),
            new class_1799(class_1802.field_8492),
            new class_1799(class_1802.field_8192)
        };
        for (int i = 0; i < GRID; i++) {
            out.set(i, border[i].method_7972());
        }
    }

    private static void fillShapeless(class_2371<class_1799> out, JsonObject root) {
        if (!root.has("ingredients")) {
            return;
        }
        JsonArray ing = root.getAsJsonArray("ingredients");
        // Shapeless ingredients fill the slots in order, skip any that resolve to empty, and stop
        // after nine. For example, three ingredients with an unresolvable second one fill slots 0
        // and 1.
        int slot = 0;
        for (JsonElement el : ing) {
            if (slot >= GRID) {
                break;
            }
            class_1799 s = stackFromIngredientElement(el);
            if (!s.method_7960()) {
                out.set(slot++, s);
            }
        }
    }

    private static void fillShaped(class_2371<class_1799> out, JsonObject root) {
        if (!root.has("pattern") || !root.has("key")) {
            return;
        }
        JsonArray pattern = root.getAsJsonArray("pattern");
        JsonObject key = root.getAsJsonObject("key");
        // Pattern rows and characters map to slot r * 3 + c, so row 1, column 2 is slot 5. Spaces
        // leave their slot empty, and any index past 8 is dropped.
        int rows = pattern.size();
        for (int r = 0; r < rows; r++) {
            String row = pattern.get(r).getAsString();
            for (int c = 0; c < row.length(); c++) {
                char ch = row.charAt(c);
                if (ch == ' ') {
                    continue;
                }
                // A pattern character missing from the key gives null, which resolves to an empty
                // stack.
                JsonElement ke = key.get(String.valueOf(ch));
                class_1799 s = stackFromIngredientElement(ke);
                int idx = r * 3 + c;
                if (idx < GRID && !s.method_7960()) {
                    out.set(idx, s);
                }
            }
        }
    }

    /**
     * Resolves one ingredient JSON to a single display stack. A string is read as an item id, or
     * as a tag id when it starts with "#". An array uses its first element. An object checks
     * "item" before "tag". Null, empty arrays and any other shape give the empty stack.
     */
    private static class_1799 stackFromIngredientElement(JsonElement el) {
        if (el == null || el.isJsonNull()) {
            return class_1799.field_8037;
        }
        if (el.isJsonPrimitive()) {
            // A tag is written "#namespace:path" and is read as the object form below; method_60654
            // may throw on any other id that does not parse, and the caller does not catch it.
            if (el.getAsString().startsWith("#")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tag", el.getAsString().substring(1));
                return stackFromIngredientElement(tag);
            }
            return itemStackForId(class_2960.method_60654(el.getAsString()));
        }
        if (el.isJsonArray()) {
            JsonArray a = el.getAsJsonArray();
            if (a.isEmpty()) {
                return class_1799.field_8037;
            }
            // Only the first alternative is shown, so ["a", "b"] displays a.
            return stackFromIngredientElement(a.get(0));
        }
        if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            if (o.has("item")) {
                return itemStackForId(class_2960.method_60654(o.get("item").getAsString()));
            }
            if (o.has("tag")) {
                class_2960 tagId = class_2960.method_60654(o.get("tag").getAsString());
                // A tag shows its first member. An unknown or empty tag gives the empty stack, not
                // the fallback item.
                class_6862<class_1792> tag = class_6862.method_40092(class_7924.field_41197, tagId);
                return class_7923.field_41178
                        .method_46733(tag)
                        .map(hs -> class_1856.method_8106(hs))
                        .flatMap(ing -> ing.method_8105().findFirst().map(h -> new class_1799(h.comp_349(), 1)))
                        .orElse(class_1799.field_8037);
            }
        }
        return class_1799.field_8037;
    }

    private static class_1799 itemStackForId(class_2960 id) {
        // Ids missing from the registry and the one item checked below both give the same fallback
        // stack, so a bad id still shows something in the preview.
        Optional<class_6880.class_6883<class_1792>> holder = class_7923.field_41178.method_10223(id);
        if (holder.isEmpty()) {
            return new class_1799(class_1802.field_8077);
        }
        class_1792 item = holder.get().comp_349();
        if (item == class_1802.field_8162) {
            return new class_1799(class_1802.field_8077);
        }
        return new class_1799(item);
    }

    private static void set(class_2371<class_1799> out, int i, class_1935 item) {
        out.set(i, new class_1799(item));
    }

    private static Optional<JsonObject> readJson(class_3300 rm, class_2960 id) {
        // Any failure to read or parse, including JSON that is not an object, becomes null and is
        // then filtered out to an empty Optional. Try-with-resources closes the reader.
        return rm.method_14486(id).map(r -> {
            try {
                try (InputStreamReader reader =
                        new InputStreamReader(r.method_14482(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            } catch (Exception e) {
                return null;
            }
        }).filter(Objects::nonNull);
    }

    private static String readString(JsonObject o, String k) {
        // Returns null when the key is missing or when its value is not a primitive, for example
        // an object stored under "type".
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }
}
