/*
 * Lifts struck mobs through a static task list. start queues one task per call, and tick advances
 * every task, so tick must run once per server tick. A task spends 20 ticks drawing a bubble
 * envelope of particles that grows to the mob's box size. It then spends 200 ticks raising the mob
 * 0.25 blocks per tick while resetting its motion and fall state. Finally end restores gravity,
 * gives a downward push and plays a pop of particles and two sounds. Tasks whose mob stops being
 * alive or whose level changes type are dropped without running end.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

/**
 * Server-side bubble lift: grow envelope, then constant rise, then pop.
 */
public final class BubbleBallLiftHandler {

    /**
     * Length of the envelope phase. The scale (age + 1) / 20 runs from 0.05 to 1.0, and
     * bubbleParticles raises anything below 0.15.
     */
    private static final int GROW_TICKS = 20;
    /** 10 seconds of steady upward drift after envelope fills. */
    private static final int RISE_TICKS = 200;
    /**
     * Total height gained over the rise phase. Each rise tick adds 50 / 200 = 0.25 blocks.
     */
    private static final double RISE_HEIGHT = 50.0;

    /**
     * Calling start from inside tick's loop would make the ArrayList iterator throw
     * ConcurrentModificationException. A mob hit twice gets two tasks, and both move it every
     * tick.
     */
    private static final List<BubbleLiftTask> TASKS = new ArrayList<>();

    private BubbleBallLiftHandler() {}

    public static void start(class_1309 mob) {
        // Only levels that are class_3218 and for which method_8608 is false get a task. Any other
        // level returns without queuing.
        if (mob.method_73183().method_8608() || !(mob.method_73183() instanceof class_3218)) {
            return;
        }
        TASKS.add(new BubbleLiftTask(mob));
    }

    public static void tick() {
        Iterator<BubbleLiftTask> it = TASKS.iterator();
        while (it.hasNext()) {
            BubbleLiftTask t = it.next();
            // A task that returns false is removed here, which is the only way entries leave
            // TASKS.
            if (!t.tick()) {
                it.remove();
            }
        }
    }

    private static final class BubbleLiftTask {

        private final class_1309 mob;
        /**
         * Counts ticks already run: 0 to 19 is the envelope phase, 20 to 219 is the rise phase,
         * and 220 triggers end.
         */
        private int age;

        private BubbleLiftTask(class_1309 mob) {
            this.mob = mob;
        }

        /**
         * @return true to keep ticking this task
         */
        private boolean tick() {
            // These early exits skip end, so a mob that dies mid-lift gets no pop burst, and its
            // method_5875 flag is not reset by this code.
            if (!mob.method_5805() || mob.method_73183().method_8608()) {
                return false;
            }
            if (!(mob.method_73183() instanceof class_3218 sl)) {
                return false;
            }
            if (age < GROW_TICKS) {
                // For example, age 0 gives 0.05, which the clamp raises to 0.15; age 9 gives 0.5;
                // age 19 gives 1.0.
                float t = (float) (age + 1) / GROW_TICKS;
                bubbleParticles(sl, mob, t);
                age++;
                return true;
            }
            final int riseEnd = GROW_TICKS + RISE_TICKS;
            if (age < riseEnd) {
                double vy = RISE_HEIGHT / RISE_TICKS;
                // The position is set directly and the motion replaced every tick, so the mob
                // climbs in fixed 0.25-block steps. It ends 50 blocks higher unless other code
                // moves it in between.
                mob.method_5814(mob.method_23317(), mob.method_23318() + vy, mob.method_23321());
                mob.method_18799(class_243.field_1353);
                // These writes repeat on every rise tick, so values changed elsewhere are restored
                // on the next tick. field_6017 stays at 0.0 for the whole rise.
                mob.method_5875(true);
                mob.field_6037 = true;
                mob.field_6017 = 0.0;
                bubbleParticles(sl, mob, 1.0F);
                age++;
                return true;
            }
            // Runs on the first tick with age 220, the task's 221st tick. end runs once, and the
            // task is then removed.
            end(sl);
            return false;
        }

        private void end(class_3218 sl) {
            mob.method_5875(false);
            // The 0.08 downward motion replaces the constant motion held during the rise, and the
            // method_5875 flag is cleared first.
            mob.method_18800(0.0, -0.08, 0.0);
            mob.field_6037 = true;
            class_238 box = mob.method_5829();
            double cx = box.method_1005().field_1352;
            double cy = box.method_1005().field_1351;
            double cz = box.method_1005().field_1350;
            // The burst spread scales with the mob's box. A box 0.6 wide and 1.8 tall spreads
            // 0.21, 0.63 and 0.21 around its centre.
            sl.method_65096(
                    class_2398.field_11241,
                    cx,
                    cy,
                    cz,
                    40,
                    box.method_17939() * 0.35,
                    box.method_17940() * 0.35,
                    box.method_17941() * 0.35,
                    0.12);
            sl.method_65096(
                    class_2398.field_11202,
                    cx,
                    cy,
                    cz,
                    25,
                    0.35,
                    0.25,
                    0.35,
                    0.08);
            // The pitch ranges from 0.85 up to just under 1.0, drawn from the mob's random source.
            sl.method_43128(null, cx, cy, cz, class_3417.field_15065, class_3419.field_15254, 0.9F, 0.85F + mob.method_59922().method_43057() * 0.15F);
            sl.method_43128(null, cx, cy, cz, class_3417.field_14810, class_3419.field_15254, 0.35F, 1.2F);
        }
    }

    private static void bubbleParticles(class_3218 sl, class_1309 mob, float envelopeScale) {
        // The scale is clamped to 0.15–1.5, then each size is floored at 0.6 so small mobs still
        // get a visible envelope. For example, a 0.3-wide box at scale 1.0 still spreads over 0.6.
        envelopeScale = class_3532.method_15363(envelopeScale, 0.15F, 1.5F);
        class_238 base = mob.method_5829();
        double w = Math.max(0.6, base.method_17939() * envelopeScale);
        double h = Math.max(0.6, base.method_17940() * envelopeScale);
        double d = Math.max(0.6, base.method_17941() * envelopeScale);
        double cx = base.method_1005().field_1352;
        double cy = base.method_1005().field_1351;
        double cz = base.method_1005().field_1350;
        class_5819 rnd = mob.method_59922();
        // Twelve particles per tick are placed at uniform offsets within half of w, h and d on
        // either side of the box centre.
        for (int i = 0; i < 12; i++) {
            double ox = (rnd.method_43058() - 0.5) * w;
            double oy = (rnd.method_43058() - 0.5) * h;
            double oz = (rnd.method_43058() - 0.5) * d;
            sl.method_65096(class_2398.field_11247, cx + ox, cy + oy, cz + oz, 1, 0.02, 0.02, 0.02, 0.0);
        }
        // The two larger particles are added only when method_75260 returns a multiple of 6.
        if (sl.method_75260() % 6L == 0L) {
            sl.method_65096(
                    class_2398.field_11204,
                    cx,
                    cy,
                    cz,
                    2,
                    w * 0.2,
                    h * 0.15,
                    d * 0.2,
                    0.01);
        }
    }
}
