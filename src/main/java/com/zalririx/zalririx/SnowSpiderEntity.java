/*
 * Makes a spider that hides in snow and ambushes players. On its first server-side update it tests
 * the block under its feet against a snow tag and three specific blocks. On a match it sets a
 * synced burrowed flag and shrinks its scale attribute to 0.38. While burrowed, each update holds
 * it still and waits for a nearby visible player who passes two checks; emerge then restores
 * scale, jumps and targets that player. Once out, it pulls a close player target toward itself,
 * and successful hits add an effect.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1317;
import net.minecraft.class_1324;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * Cave spider variant that burrows in snow: shrunk and held still until a visible player comes within 4.5 blocks,
 * then it emerges with an upward jump and targets that player.
 */
public final class SnowSpiderEntity extends class_1628 {

    /**
     * Stored as a byte: setBurrowedInSnow writes 1 or 0, and isBurrowedInSnow treats any nonzero
     * value as burrowed.
     */
    private static final class_2940<Byte> DATA_BURROWED =
            class_2945.method_12791(SnowSpiderEntity.class, class_2943.field_13319);

    /**
     * Never reset, so tryEnterSnowBurrow runs at most once per instance and a spider that has
     * emerged never burrows again.
     */
    private boolean burrowInitDone;

    public SnowSpiderEntity(class_1299<? extends class_1628> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Default 0, so every spider starts unburrowed until tryEnterSnowBurrow finds snow.
        builder.method_56912(DATA_BURROWED, (byte) 0);
    }

    public boolean isBurrowedInSnow() {
        return this.field_6011.method_12789(DATA_BURROWED) != 0;
    }

    private void setBurrowedInSnow(boolean v) {
        this.field_6011.method_12778(DATA_BURROWED, v ? (byte) 1 : (byte) 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The burrow and pull logic runs only when this check is false; the flag itself reaches
        // the other side through the tracked data entry.
        if (this.method_73183().method_8608()) {
            return;
        }
        if (!this.burrowInitDone) {
            this.burrowInitDone = true;
            tryEnterSnowBurrow();
        }
        // While burrowed, stopping navigation, zeroing velocity and clearing the target every
        // update keeps it motionless, and the return skips the pull logic even on the update it
        // emerges.
        if (isBurrowedInSnow()) {
            this.method_5942().method_6340();
            this.method_18799(class_243.field_1353);
            this.method_5980(null);
            class_1657 nearest = this.method_73183().method_18460(this, 4.5D);
            // The player must pass both boolean checks and the line-of-sight test; otherwise it
            // stays burrowed and tries again next update.
            if (nearest != null
                    && !nearest.method_68878()
                    && !nearest.method_7325()
                    && this.method_6057(nearest)) {
                emerge(nearest);
            }
            return;
        }
        class_1309 target = this.method_5968();
        if (target instanceof class_1657 player) {
            if (target.method_5805() && !player.method_68878() && !player.method_7325()) {
                double distSq = this.method_5858(target);
                // distSq is squared distance, so this is about 0.5 to 6.5 blocks; the lower bound
                // avoids normalizing a near-zero vector.
                if (distSq < 42.0D && distSq > 0.25D) {
                    // Pull the player horizontally toward the spider and slightly down
                    class_243 horiz = this.method_73189().method_1020(target.method_73189());
                    horiz = new class_243(horiz.field_1352, 0.0D, horiz.field_1350);
                    // Skips the pull when the spider is almost straight above or below, where the
                    // flattened vector is too short to normalize. Example: an offset of (3, 0, 4)
                    // normalizes to (0.6, 0, 0.8), giving a push of (0.09, -0.08, 0.12).
                    if (horiz.method_1027() > 1.0E-4D) {
                        horiz = horiz.method_1029();
                        double legPush = 0.15D;
                        target.method_5762(horiz.field_1352 * legPush, -0.08D, horiz.field_1350 * legPush);
                        // Flags the target's motion as changed, as emerge does for the spider, so
                        // the added velocity takes effect.
                        target.field_6037 = true;
                    }
                }
            }
        }
    }

    /**
     * Reads the block one below the feet position; with no match nothing changes and the spider
     * stays a normal one.
     */
    private void tryEnterSnowBurrow() {
        class_2338 feet = this.method_24515();
        class_2680 under = this.method_73183().method_8320(feet.method_10074());
        if (under.method_26164(class_3481.field_29823) || under.method_27852(class_2246.field_10491)
                || under.method_27852(class_2246.field_10477) || under.method_27852(class_2246.field_27879)) {
            setBurrowedInSnow(true);
            class_1324 scale = this.method_5996(class_5134.field_47760);
            if (scale != null) {
                scale.method_6192(0.38D);
            }
        }
    }

    private void emerge(class_1657 player) {
        setBurrowedInSnow(false);
        class_1324 scale = this.method_5996(class_5134.field_47760);
        if (scale != null) {
            scale.method_6192(1.0D);
        }
        // Adds 0.52 upward to a velocity the burrowed updates kept at zero, giving the jump out of
        // the snow.
        this.method_18799(this.method_18798().method_1031(0.0D, 0.52D, 0.0D));
        this.field_6037 = true;
        this.method_5980(player);
        // Pitch is 1.1 plus a random fraction of 0.2, so between 1.1 and 1.3.
        this.method_5783(class_3417.field_27848, 1.0F, 1.1F + this.field_5974.method_43057() * 0.2F);
    }

    @Override
    public boolean method_6121(class_3218 level, class_1297 entity) {
        boolean ok = super.method_6121(level, entity);
        // The effect is added only when the base attack succeeds and the victim is living, for 100
        // ticks at amplifier 1.
        if (ok && entity instanceof class_1309 living) {
            living.method_6092(new class_1293(class_1294.field_5909, 100, 1, false, true, true));
        }
        return ok;
    }

    /**
     * Requires the base spawn check plus snow under the spawn position.
     */
    public static boolean checkSnowSpiderSpawn(
            class_1299<SnowSpiderEntity> type,
            class_5425 level,
            class_3730 spawnType,
            class_2338 pos,
            class_5819 random) {
        if (!class_1317.method_20638(type, level, spawnType, pos, random)) {
            return false;
        }
        // Same four-way block test as tryEnterSnowBurrow, so the two must be changed together.
        class_2680 under = level.method_8320(pos.method_10074());
        return under.method_26164(class_3481.field_29823)
                || under.method_27852(class_2246.field_10491)
                || under.method_27852(class_2246.field_10477)
                || under.method_27852(class_2246.field_27879);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // A spider removed while still burrowed gets its scale base reset to 1.0 before the base
        // removal runs.
        if (!this.method_73183().method_8608() && isBurrowedInSnow()) {
            class_1324 scale = this.method_5996(class_5134.field_47760);
            if (scale != null) {
                scale.method_6192(1.0D);
            }
        }
        super.method_5650(reason);
    }
}
