package com.zalririx.zalririx;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Who bred each baby pig and when it was born, keyed by the baby's UUID.
 */
public final class PigBabyGrowthTracker {

    /**
     * Birth time in game ticks and who bred the baby.
     */
    public record RushEntry(long birthGameTime, UUID breederId) {}

    /**
     * Concurrent map, so reads and writes may come from any thread; entries stay until remove is
     * called.
     */
    private static final Map<UUID, RushEntry> BY_BABY = new ConcurrentHashMap<>();

    private PigBabyGrowthTracker() {}

    public static void registerBaby(UUID babyId, UUID breederId, long gameTime) {
        // Re-registering the same baby replaces its earlier entry.
        BY_BABY.put(babyId, new RushEntry(gameTime, breederId));
    }

    public static RushEntry get(UUID babyId) {
        // Null when the baby is not tracked.
        return BY_BABY.get(babyId);
    }

    public static void remove(UUID babyId) {
        BY_BABY.remove(babyId);
    }
}
