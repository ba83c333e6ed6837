package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_3218;

/**
 * Counts taxes per villager per in-game day and runs a TNT volley on the server once the count is
 * reached.
 */
public final class TaxBallAuditTntHandler {
    /** Taxes on one villager within one in-game day that start the volley; the count then resets. */
    private static final int HITS_BEFORE_AUDIT = 5;

    /**
     * 25 TNT at 1 tick apart spans about 25 ticks.
     */
    private static final int TNT_COUNT = 25;
    /** Ticks between each spawn. */
    private static final int TICKS_BETWEEN_TNT = 1;

    /** Fuse length in ticks for each spawned TNT. */
    private static final int TNT_FUSE = 72;

    /**
     * Day -1 never matches a real day, so the first tax always resets the count to 0.
     */
    private static final class DayHits {
        long day = -1L;
        int hits;
    }

    private static final class BarrageTask {
        private final class_3218 level;
        private final UUID villagerId;
        private int remaining;
        private int ticksUntilNext;

        private BarrageTask(class_3218 level, UUID villagerId) {
            this.level = level;
            this.villagerId = villagerId;
            this.remaining = TNT_COUNT;
            this.ticksUntilNext = 0;
        }

        /** @return {@code true} keep ticking */
        private boolean tick() {
            // Client-side levels never spawn TNT; the task is simply dropped.
            if (level.method_8608()) {
                return false;
            }
            // The wait is counted down first; the spawn happens on the tick it reaches zero.
            if (ticksUntilNext > 0) {
                ticksUntilNext--;
                if (ticksUntilNext > 0) {
                    return true;
                }
            }
            if (remaining <= 0) {
                return false;
            }

            // Villager is looked up each spawn; if it is gone or dead the rest of the volley is
            // cancelled.
            class_1297 e = level.method_66347(villagerId);
            if (!(e instanceof class_1309 living) || !living.method_5805()) {
                return false;
            }

            double x = living.method_23317();
            double y = living.method_23318();
            double z = living.method_23321();

            class_1541 tnt = new class_1541(class_1299.field_6063, level);
            // Slightly above the villager's feet.
            tnt.method_5814(x, y + 0.05, z);
            // Each TNT gets a 72 tick fuse, so the last one goes off about 72 ticks after it
            // spawns.
            tnt.method_6967(TNT_FUSE);
            level.method_8649(tnt);

            remaining--;
            ticksUntilNext = remaining > 0 ? TICKS_BETWEEN_TNT : 0;
            // Returns false once the final TNT is spawned, so the task is removed right after.
            return remaining > 0 || ticksUntilNext > 0;
        }
    }

    /**
     * Plain static maps, shared across all levels and never trimmed; entries for villagers stay
     * once created.
     */
    private static final Map<UUID, DayHits> VILLAGER_HITS = new HashMap<>();
    private static final List<BarrageTask> BARRAGES = new ArrayList<>();

    private TaxBallAuditTntHandler() {
    }

    /**
     * Tax ball hits villager; when the day’s tax count for that villager reaches {@value #HITS_BEFORE_AUDIT},
     * starts the TNT volley and returns true.
     */
    public static boolean onVillagerTaxed(class_3218 level, class_1309 villager) {
        // A day is 24000 ticks, so time 48000 to 71999 is day 2.
        long day = level.method_75260() / 24000L;
        UUID id = villager.method_5667();
        DayHits dh = VILLAGER_HITS.computeIfAbsent(id, k -> new DayHits());
        if (dh.day != day) {
            dh.day = day;
            dh.hits = 0;
        }

        dh.hits++;
        if (dh.hits < HITS_BEFORE_AUDIT) {
            return false;
        }

        // Reset before scheduling, so the next volley needs another five taxes that same day.
        dh.hits = 0;
        scheduleBarrage(level, villager);
        return true;
    }

    /** Advances every pending volley by one tick and drops the finished ones. */
    public static void tick() {
        // The iterator is used so finished tasks can be removed while looping.
        Iterator<BarrageTask> it = BARRAGES.iterator();
        while (it.hasNext()) {
            BarrageTask task = it.next();
            if (!task.tick()) {
                it.remove();
            }
        }
    }

    private static void scheduleBarrage(class_3218 level, class_1309 villager) {
        BARRAGES.add(new BarrageTask(level, villager.method_5667()));
    }
}
