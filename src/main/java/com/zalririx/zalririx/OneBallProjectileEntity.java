/*
 * Defines a heavy bouncing ball that breaks blocks in its path and around each landing spot, built
 * on the bounce, friction and damage logic of AbstractBouncyBallProjectile. On the server, each
 * update breaks every breakable block that the slightly grown bounding box overlaps. A block hit
 * breaks the struck block and pushes the ball 0.62 along its path, keeping 99% of its motion, then
 * clears a sphere around it, and every bounce clears the same sphere. All breaking is filtered by
 * canSeriousBreak and done by destroyForOwner with drops, credited to the owner when it is living.
 * The client side only draws particles.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;

/** Ball One projectile — bouncy flight with much stronger hits and serious block breaking. */
public final class OneBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Scales the base class's speed-based damage: impactDamage returns damageForSpeed(speed) *
     * 150, so a speed worth 0.5 base damage deals 75.
     */
    private static final float DAMAGE_MULTIPLIER = 150f;
    /**
     * Passed to method_6005 for non-player living targets after damage; players never receive it.
     */
    private static final double KNOCKBACK_STRENGTH = 8.0;
    /**
     * Distance in blocks the ball is moved along its normalized travel direction after it breaks a
     * block it hit.
     */
    private static final double PUNCH_THROUGH_PUSH = 0.62;
    /**
     * Squared radius of the cleared sphere: smashBounceArea loops to ceil(sqrt(10)) = 4 on each
     * axis and keeps offsets whose squared length is at most 10, so (3,1,0) at 10 is kept and
     * (3,1,1) at 11 is skipped.
     */
    private static final int BOUNCE_SMASH_RADIUS_SQ = 10;

    public OneBallProjectileEntity(class_1299<? extends OneBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public OneBallProjectileEntity(class_1299<? extends OneBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public OneBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.ONE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    /**
     * Returns a fresh ONE_BALL stack, not the stack the ball was thrown with.
     */
    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.ONE_BALL.get());
    }

    @Override
    protected int maxBounces() {
        return 32;
    }

    /**
     * Keeps 98.5% of the velocity each time the base class applies it, so after 10 applications
     * about 86% remains (0.985^10 ≈ 0.86).
     */
    @Override
    protected class_243 afterFriction(class_243 velocity) {
        return velocity.method_1021(0.985);
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return damageForSpeed(incomingSpeed) * DAMAGE_MULTIPLIER;
    }

    @Override
    public void method_5773() {
        // The base update runs first and may remove the entity, so the check below stops particles
        // and block breaking for a ball that is already gone.
        super.method_5773();
        if (method_31481()) {
            return;
        }
        class_1937 level = method_73183();
        // The client only spawns local particles and never touches blocks.
        if (level.method_8608()) {
            clientSeriousParticles();
            return;
        }

        if (level instanceof class_3218 sl) {
            // Runs on every server update, so blocks the box merely passes through are broken even
            // without a reported collision.
            smashBlocksOverlapping(sl);
            // Broadcast trail particles appear only when field_6012 is a multiple of 4 (0, 4, 8,
            // ...).
            if (field_6012 % 4 == 0) {
                sl.method_65096(class_2398.field_11240, method_23317(), method_23318() + 0.15, method_23321(), 2, 0.35, 0.35, 0.35, 0.01);
                sl.method_65096(class_2398.field_11205, method_23317(), method_23318(), method_23321(), 3, 0.4, 0.4, 0.4, 0.15);
            }
        }
    }

    /**
     * Spawns two particles per call scattered within ±0.45 of the centre on each axis, plus, one
     * time in three (method_43048(3) returns 0 to 2), another within ±0.25 horizontally at the
     * same height.
     */
    private void clientSeriousParticles() {
        class_1937 level = method_73183();
        double x = method_23317();
        double y = method_23318() + 0.1;
        double z = method_23321();
        for (int i = 0; i < 2; i++) {
            level.method_8406(class_2398.field_11207,
                    x + (field_5974.method_43058() - 0.5) * 0.9,
                    y + (field_5974.method_43058() - 0.5) * 0.9,
                    z + (field_5974.method_43058() - 0.5) * 0.9,
                    0.0,
                    0.02,
                    0.0);
        }
        if (field_5974.method_43048(3) == 0) {
            level.method_8406(class_2398.field_11240,
                    x + (field_5974.method_43058() - 0.5) * 0.5,
                    y,
                    z + (field_5974.method_43058() - 0.5) * 0.5,
                    0.0,
                    0.0,
                    0.0);
        }
    }

    /**
     * Breaks each block cell touched by the bounding box grown by 0.02 per side; both corners are
     * floored and the loops are inclusive, so a box reaching from x=2.88 to 3.32 visits x=2 and
     * x=3.
     */
    private void smashBlocksOverlapping(class_3218 sl) {
        class_238 box = method_5829().method_1014(0.02);
        int x0 = class_3532.method_15357(box.field_1323);
        int y0 = class_3532.method_15357(box.field_1322);
        int z0 = class_3532.method_15357(box.field_1321);
        int x1 = class_3532.method_15357(box.field_1320);
        int y1 = class_3532.method_15357(box.field_1325);
        int z1 = class_3532.method_15357(box.field_1324);
        // One mutable position is reused for every cell instead of allocating one per cell.
        class_2338.class_2339 mb = new class_2338.class_2339();
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    mb.method_10103(x, y, z);
                    tryBreakBlock(sl, mb);
                }
            }
        }
    }

    /**
     * Returns false without any effect when canSeriousBreak rejects the struck block, leaving the
     * hit to the base class. Otherwise it breaks the block, moves the ball onward, plays a sound
     * and particle at the block, clears the sphere around the ball's new cell and returns true.
     */
    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 sl) {
        class_2338 pos = result.method_17777();
        class_2680 state = sl.method_8320(pos);
        if (!canSeriousBreak(sl, pos, state)) {
            return false;
        }
        destroyForOwner(sl, pos);
        class_243 travel = incomingMotion;
        // A motion with squared length under 1e-6 cannot be normalized, so the direction falls
        // back to the negated normal of the hit face, which points into the block.
        if (travel.method_1027() < 1.0E-6) {
            class_2350 face = result.method_17780();
            travel = new class_243(face.method_10148(), face.method_10164(), face.method_10165()).method_1021(-1.0);
        } else {
            travel = travel.method_1029();
        }
        class_243 push = travel.method_1021(PUNCH_THROUGH_PUSH);
        // With travel (1,0,0) the ball moves 0.62 along x; with near-zero motion on a top face it
        // moves 0.62 down.
        method_5814(method_23317() + push.field_1352, method_23318() + push.field_1351, method_23321() + push.field_1350);
        // The incoming direction is kept rather than reflected, only scaled to 0.99, so the ball
        // carries on past the broken block.
        method_18799(incomingMotion.method_1021(0.99));
        sl.method_8396(null, pos, class_3417.field_14840, class_3419.field_15248, 0.55f, 0.85f + field_5974.method_43057() * 0.15f);
        sl.method_65096(class_2398.field_11236, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 1, 0, 0, 0, 0);
        // The sphere is centred on the cell holding the ball after the push, not on the broken
        // block.
        smashBounceArea(sl, class_2338.method_49637(method_23317(), method_23318(), method_23321()));
        return true;
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        smashBounceArea(sl, class_2338.method_49637(method_23317(), method_23318(), method_23321()));
        sl.method_60511(null, method_23317(), method_23318(), method_23321(), class_3417.field_15152, class_3419.field_15248, 0.25f, 1.35f);
        sl.method_65096(class_2398.field_11203, method_23317(), method_23318() + 0.2, method_23321(), 8, 0.55, 0.55, 0.55, 0.04);
    }

    /**
     * Scans the 9×9×9 cube of offsets from -4 to 4 and breaks only cells within the squared
     * radius, skipping positions that method_8477 rejects.
     */
    private void smashBounceArea(class_3218 sl, class_2338 center) {
        int r = class_3532.method_15384(Math.sqrt(BOUNCE_SMASH_RADIUS_SQ));
        class_2338.class_2339 mb = new class_2338.class_2339();
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > BOUNCE_SMASH_RADIUS_SQ) {
                        continue;
                    }
                    mb.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    if (!sl.method_8477(mb)) {
                        continue;
                    }
                    tryBreakBlock(sl, mb);
                }
            }
        }
    }

    /**
     * Shared per-cell gate: it skips positions that method_8477 rejects and blocks that
     * canSeriousBreak refuses. After a break it plays a quiet sound one time in five
     * (method_43048(5) returns 0 to 4).
     */
    private void tryBreakBlock(class_3218 sl, class_2338 pos) {
        if (!sl.method_8477(pos)) {
            return;
        }
        class_2680 state = sl.method_8320(pos);
        if (!canSeriousBreak(sl, pos, state)) {
            return;
        }
        destroyForOwner(sl, pos);
        if (field_5974.method_43048(5) == 0) {
            sl.method_8396(null, pos, class_3417.field_15026, class_3419.field_15245, 0.2f, 1.1f);
        }
    }

    /**
     * Breaks with drops, passing the owner when it is a player or other living entity; with no
     * owner, or a non-living one, no entity is passed.
     */
    private void destroyForOwner(class_3218 sl, class_2338 pos) {
        class_1297 owner = method_24921();
        if (owner instanceof class_1657 player) {
            sl.method_8651(pos, true, player);
        } else if (owner instanceof class_1309 living) {
            sl.method_8651(pos, true, living);
        } else {
            sl.method_22352(pos, true);
        }
    }

    private static boolean canSeriousBreak(class_3218 level, class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            return false;
        }
        // Blocks with block entities are never smashed.
        if (state.method_31709()) {
            return false;
        }
        // These ten blocks are refused by identity, whatever their other properties.
        class_2248 b = state.method_26204();
        if (b == class_2246.field_9987
                || b == class_2246.field_10499
                || b == class_2246.field_10525
                || b == class_2246.field_10395
                || b == class_2246.field_10263
                || b == class_2246.field_10369
                || b == class_2246.field_10027
                || b == class_2246.field_10613
                || b == class_2246.field_10316
                || b == class_2246.field_38420) {
            return false;
        }
        // Any non-negative method_26214 value passes, zero included; only negative values are
        // refused.
        return state.method_26214(level, pos) >= 0f;
    }

    @Override
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        if (living instanceof class_1657) {
            return;
        }
        // Vertical motion is dropped before normalizing, so motion (3,−1,4) gives (0.6,0,0.8) and
        // method_6005 receives (8, −0.6, −0.8); a straight-down hit has no horizontal part and
        // gets no knockback.
        class_243 h = new class_243(incomingMotion.field_1352, 0.0, incomingMotion.field_1350);
        if (h.method_1027() > 1.0E-6) {
            h = h.method_1029();
            living.method_6005(KNOCKBACK_STRENGTH, -h.field_1352, -h.field_1350);
        }
    }
}
