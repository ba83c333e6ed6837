/*
 * Keeps a process-wide, in-memory map from an animal's UUID to the UUID of the player who used a
 * Love Ball on it. mark overwrites any earlier player for that animal, wasLoveBalledBy compares
 * the stored player against a given one, and clear removes the entry. Nothing here writes the map
 * to saved data.
 */
package com.zalririx.zalririx;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1429;

/**
 * Remembers which player used a Love Ball on an animal.
 */
public final class LoveBallBreedingTracker {

    /**
     * ConcurrentHashMap allows calls from any thread. It rejects null keys and values, so mark
     * with a null playerId throws a NullPointerException.
     */
    private static final Map<UUID, UUID> MARKED_BY_PLAYER = new ConcurrentHashMap<>();

    private LoveBallBreedingTracker() {
    }

    public static void mark(class_1429 animal, UUID playerId) {
        MARKED_BY_PLAYER.put(animal.method_5667(), playerId);
    }

    public static boolean wasLoveBalledBy(class_1429 animal, UUID playerId) {
        UUID u = MARKED_BY_PLAYER.get(animal.method_5667());
        // When there is no entry, u is null and equals returns false; playerId itself must be
        // non-null.
        return playerId.equals(u);
    }

    /**
     * This is the only way an entry is removed; an animal that is never cleared keeps its entry.
     */
    public static void clear(class_1429 animal) {
        MARKED_BY_PLAYER.remove(animal.method_5667());
    }
}
