/*
 * Reads and writes a fixed ten-slot inventory kept as a list in an item stack's custom data.
 * Reading always returns ten entries, leaving a slot empty when its entry is missing or does not
 * parse; writing always stores ten entries, using an empty compound for empty or unencodable
 * stacks. The registries are needed so stacks encode and decode with registry lookups.
 */
package com.zalririx.zalririx;

import com.mojang.serialization.DataResult;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_6903;
import net.minecraft.class_7225;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Inventory for {@link PortableBallItem} stored in the stack's custom data under {@value #KEY}.
 */
public final class PortableBallStorage {

    public static final String KEY = "PortableItems";
    /**
     * Slot count; read and write always use this many entries.
     */
    public static final int SIZE = 10;

    private PortableBallStorage() {}

    public static class_2371<class_1799> read(class_1799 ball, class_7225.class_7874 registries) {
        class_2371<class_1799> out = class_2371.method_10213(SIZE, class_1799.field_8037);
        class_9279 cd = ball.method_58694(class_9334.field_49628);
        // No custom data gives ten empty slots.
        if (cd == null) {
            return out;
        }
        class_2487 root = cd.method_57461();
        if (!root.method_10545(KEY)) {
            return out;
        }
        class_2499 list = root.method_68569(KEY);
        class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, registries);
        // Extra list entries beyond SIZE are ignored; a shorter list leaves the remaining slots
        // empty.
        for (int i = 0; i < SIZE && i < list.size(); i++) {
            int idx = i;
            DataResult<class_1799> parsed = class_1799.field_24671.parse(ops, list.method_10534(i));
            // A failed parse leaves that slot empty and does not stop the loop.
            parsed.result().ifPresent(s -> out.set(idx, s));
        }
        return out;
    }

    public static void write(class_1799 ball, class_1799[] stacks, class_7225.class_7874 registries) {
        class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, registries);
        class_2499 list = new class_2499();
        for (int i = 0; i < SIZE; i++) {
            // Arrays shorter than SIZE are padded with empty stacks; longer ones are cut at SIZE.
            class_1799 s = i < stacks.length ? stacks[i] : class_1799.field_8037;
            if (s.method_7960()) {
                list.add(new class_2487());
            } else {
                DataResult<class_2520> enc = class_1799.field_24671.encodeStart(ops, s);
                list.add(enc.result().orElse(new class_2487()));
            }
        }
        class_2487 root = new class_2487();
        root.method_10566(KEY, list);
        // The custom data is set to a new compound holding only this list.
        ball.method_57379(class_9334.field_49628, class_9279.method_57456(root));
    }

    /**
     * Expects at least SIZE entries in the list; the menu always passes exactly SIZE.
     */
    public static void writeFromList(class_1799 ball, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_1799[] arr = new class_1799[SIZE];
        for (int i = 0; i < SIZE; i++) {
            arr[i] = stacks.get(i);
        }
        write(ball, arr, registries);
    }
}
