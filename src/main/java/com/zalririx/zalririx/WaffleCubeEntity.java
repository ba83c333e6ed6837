/*
 * A gravity-free mob with no AI goals whose whole behaviour lives in its server tick, handled in
 * three cases in order. While a live, non-spectator player rides it, the cube rises and then
 * ejects them. Otherwise it finds the nearest player within SEEK_RANGE and either seats them or
 * flies toward them. pickupCooldown is set on each drop and counted down every tick, so the cube
 * cannot seize anyone again straight away.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Seeks the nearest player and carries them upward, dropping them shortly below the build height.
 */
public final class WaffleCubeEntity extends class_1308 {
    private static final double SEEK_RANGE = 48.0;
    private static final double PICKUP_DIST = 2.35;
    private static final double ASCEND_SPEED = 0.46;
    private static final int COOLDOWN_AFTER_DROP = 120;

    private int pickupCooldown;

    public WaffleCubeEntity(class_1299<? extends WaffleCubeEntity> type, class_1937 level) {
        super(type, level);
        // With gravity off, the tick can set vertical velocity directly without it being pulled
        // back down.
        this.method_5875(true);
    }

    public static class_5132.class_5133 createAttributes() {
        // The last attribute reuses SEEK_RANGE so it matches the player search distance used in
        // the tick.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 14.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23720, 0.45)
                .method_26868(class_5134.field_23717, SEEK_RANGE);
    }

    @Override
    protected void method_5959() {
        // Movement is driven from the tick method.
    }

    /**
     * The cube itself never rides another entity.
     */
    @Override
    public boolean method_5860(class_1297 vehicle) {
        return false;
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 move) {
        // Player riders sit on top of the cube, 0.08 above its height; any other passenger keeps
        // the default seat.
        if (passenger instanceof class_1657) {
            float h = this.method_17682();
            move.accept(passenger, this.method_23317(),
                    this.method_23318() + h + 0.08,
                    this.method_23321());
            return;
        }
        super.method_5865(passenger, move);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 server)) {
            return;
        }
        if (pickupCooldown > 0) {
            pickupCooldown--;
        }

        class_1297 passenger = this.method_31483();
        if (passenger instanceof class_1657 rider && rider.method_5805() && !rider.method_7325()) {
            // For example, with a minimum build height of -64 and a height of 384, the ceiling is
            // -64 + 384 - 1 - 28 = 291, which is 28 blocks under the top block.
            double ceiling = server.method_31607() + server.method_31605() - 1 - 28.0;
            if (this.method_23318() >= ceiling) {
                rider.method_5848();
                // The dismounted rider gets a small downward push, marked so it reaches the
                // client, and the cube stops in place.
                rider.method_18800(0.0, -0.35, 0.0);
                rider.field_6037 = true;
                pickupCooldown = COOLDOWN_AFTER_DROP;
                method_18799(class_243.field_1353);
            } else {
                method_18800(0.0, ASCEND_SPEED, 0.0);
            }
            return;
        }

        class_1657 target = server.method_18460(this, SEEK_RANGE);
        if (target == null || !target.method_5805() || target.method_7325()) {
            method_18799(class_243.field_1353);
            return;
        }

        if (target.method_68878()) {
            method_18799(class_243.field_1353);
            return;
        }

        class_243 to = target.method_73189().method_1020(method_73189());
        double horiz = Math.sqrt(to.field_1352 * to.field_1352 + to.field_1350 * to.field_1350);
        // Pickup needs the target within 2.35 horizontally and under 5 vertically, an expired
        // cooldown, and a target that is not already riding something.
        if (horiz < PICKUP_DIST && Math.abs(to.field_1351) < 5.0 && pickupCooldown == 0 && !target.method_5765()) {
            target.method_5873(this, true, true);
            return;
        }

        class_243 flat = new class_243(to.field_1352, 0.0, to.field_1350);
        // Below 0.01 of horizontal distance, normalising would divide by nearly zero, so the cube
        // only climbs or sinks: a target 10 above gives 1.2, which is clamped to 0.22.
        if (flat.method_1027() < 1.0E-4) {
            method_18800(0.0, class_3532.method_15350(to.field_1351 * 0.12, -0.18, 0.22), 0.0);
            return;
        }

        // Horizontal speed is a fixed 0.4, so a target 10 east and 2 above yields a velocity of
        // (0.4, 0.18, 0).
        class_243 dir = flat.method_1029().method_1021(0.4);
        double vy = class_3532.method_15350(to.field_1351 * 0.09, -0.22, 0.28);
        method_18800(dir.field_1352, vy, dir.field_1350);
    }
}
