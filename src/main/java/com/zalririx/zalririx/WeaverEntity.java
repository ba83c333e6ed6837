/*
 * A spider variant whose burrow state lives in a synced byte and is toggled by setBurrowed.
 * WeaverBurrowGoal only rolls dice and calls tryStartBurrow, which sets a random timer. The server
 * tick then counts that timer down, pushes the spider downward and calls emerge when it reaches
 * zero. Separately, ranged attacks launch a WebShotEntity aimed with extra lift, gated by
 * webCooldown, which the same tick counts down.
 */
package com.zalririx.zalririx;

import java.util.EnumSet;

import net.minecraft.class_11368;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1317;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1381;
import net.minecraft.class_1603;
import net.minecraft.class_1628;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * Burrowing spider: dives underground briefly, then pops up to spit arcing webs or charge melee.
 */
public final class WeaverEntity extends class_1628 implements class_1603 {
    /**
     * Synced so clients see the burrowed state as well: 0 means surfaced and 1 means burrowed.
     */
    private static final class_2940<Byte> DATA_BURROWED = class_2945.method_12791(WeaverEntity.class, class_2943.field_13319);

    /**
     * Ticks left underground; the value only matters while the spider is burrowed.
     */
    private int burrowTimer;
    /**
     * Ticks until another web shot is allowed; it counts down on every server tick, whether
     * burrowed or not.
     */
    private int webCooldown;

    public WeaverEntity(class_1299<? extends class_1628> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Checks every block cell the bounding box touches, flooring both corners and including the
     * upper one, and returns true at the first cell holding the block the web-line ball lays. A
     * box from x 1.2 to 2.1 covers cells 1 and 2 on that axis; one mutable position is reused for
     * all cells.
     */
    public static boolean isTouchingCobweb(class_1309 entity) {
        class_238 bb = entity.method_5829();
        class_1937 level = entity.method_73183();
        int x0 = class_3532.method_15357(bb.field_1323);
        int y0 = class_3532.method_15357(bb.field_1322);
        int z0 = class_3532.method_15357(bb.field_1321);
        int x1 = class_3532.method_15357(bb.field_1320);
        int y1 = class_3532.method_15357(bb.field_1325);
        int z1 = class_3532.method_15357(bb.field_1324);
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    pos.method_10103(x, y, z);
                    if (level.method_8320(pos).method_27852(class_2246.field_10343)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Super runs first so the spider's own synced entries are defined before DATA_BURROWED.
        super.method_5693(builder);
        builder.method_56912(DATA_BURROWED, (byte) 0);
    }

    public boolean isBurrowed() {
        return field_6011.method_12789(DATA_BURROWED) != 0;
    }

    /**
     * Burrowing hides the entity, makes it invulnerable and disables gravity; surfacing reverses
     * all three.
     */
    private void setBurrowed(boolean v) {
        field_6011.method_12778(DATA_BURROWED, v ? (byte) 1 : (byte) 0);
        this.method_5648(v);
        this.method_5684(v);
        this.method_5875(v);
    }

    /**
     * The burrow itself is not saved, so a weaver loaded back surfaces: its saved no-gravity and
     * invulnerable flags are cleared too.
     */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        setBurrowed(false);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Lower numbers take precedence, so the burrow goal gets first claim. Melee runs at speed
        // 1.2, and ranged shots come every 35 ticks within 18 blocks.
        this.field_6201.method_6277(1, new WeaverBurrowGoal(this));
        this.field_6201.method_6277(3, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(4, new class_1381(this, 1.0, 35, 18.0F));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_73183().method_8608()) {
            return;
        }

        if (isBurrowed()) {
            burrowTimer--;
            // The downward push is reapplied every tick because gravity is off while burrowed.
            this.method_18800(0.0, -0.35, 0.0);
            class_2338 feet = this.method_24515();
            class_2680 below = this.method_73183().method_8320(feet.method_10074());
            // Motion is zeroed on a solid block below or when time runs out, so emerge starts from
            // rest.
            if (below.method_51367() || burrowTimer <= 0) {
                this.method_18799(class_243.field_1353);
            }
            if (burrowTimer <= 0) {
                emerge();
            }
        }

        if (webCooldown > 0) {
            webCooldown--;
        }
    }

    private void emerge() {
        setBurrowed(false);
        // Lifts the spider 0.6 and launches it upward at 0.55, with the velocity marked for
        // clients.
        this.method_5814(this.method_23317(), this.method_23318() + 0.6, this.method_23321());
        this.method_18800(0.0, 0.55, 0.0);
        this.field_6037 = true;
    }

    void tryStartBurrow() {
        // Refuses a second burrow, and also refuses while method_5799 is true.
        if (isBurrowed() || this.method_5799()) {
            return;
        }
        // 45 plus 0 to 34 gives 45 to 79 ticks underground.
        burrowTimer = 45 + this.field_5974.method_43048(35);
        setBurrowed(true);
    }

    /**
     * Fires at most once per 25 ticks. Aim runs eye to eye, with 12% of the horizontal distance
     * added upward for an arc: a target 10 blocks away at the same height is aimed 1.2 higher.
     */
    @Override
    public void method_7105(class_1309 target, float velocity) {
        if (webCooldown > 0) {
            return;
        }
        WebShotEntity shot = new WebShotEntity(this.method_73183(), this);
        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23320() - this.method_23320();
        double dz = target.method_23321() - this.method_23321();
        double len = Math.sqrt(dx * dx + dz * dz);
        shot.method_7485(dx, dy + len * 0.12, dz, 1.15F, 3.0F);
        this.method_73183().method_8649(shot);
        webCooldown = 25;
    }

    /**
     * Adds no weaver-specific condition: the result is exactly the shared class_1317 check.
     */
    public static boolean checkWeaverSpawnRules(
            class_1299<WeaverEntity> type, class_5425 level, class_3730 reason, class_2338 pos, class_5819 random
    ) {
        return class_1317.method_20638(type, level, reason, pos, random);
    }

    /**
     * Decides only when to burrow; the burrow itself runs in the weaver's tick.
     */
    static final class WeaverBurrowGoal extends class_1352 {
        private final WeaverEntity weaver;
        private int nextBurrowRoll;

        WeaverBurrowGoal(WeaverEntity weaver) {
            this.weaver = weaver;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18407));
            // The first roll happens after 60 calls to method_6264.
            this.nextBurrowRoll = 60;
        }

        @Override
        public boolean method_6264() {
            // The countdown pauses while the spider is burrowed and resumes after it surfaces.
            if (weaver.isBurrowed()) {
                return false;
            }
            if (--nextBurrowRoll > 0) {
                return false;
            }
            // The delay is reset before the dice are rolled, so a failed roll also waits 40 to 119
            // more calls.
            nextBurrowRoll = 40 + weaver.field_5974.method_43048(80);
            class_1309 target = weaver.method_5968();
            if (target == null) {
                // With no target, the spider burrows on 35% of rolls, and only when method_6065
                // returns an entity.
                return weaver.method_6065() != null && weaver.method_59922().method_43057() < 0.35F;
            }
            // With a target, 100 is a squared distance, meaning within 10 blocks, with a 22%
            // chance.
            return weaver.method_5858(target) < 100.0D && weaver.method_59922().method_43057() < 0.22F;
        }

        @Override
        public void method_6269() {
            weaver.tryStartBurrow();
        }

        /**
         * Returning false ends the goal right after method_6269, leaving the burrow to the tick.
         */
        @Override
        public boolean method_6266() {
            return false;
        }
    }
}
