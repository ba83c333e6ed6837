/*
 * Defines a projectile that flies straight through blocks, removing the ones that qualify along
 * its path. When the world's method_8608 is true, each method_5773 call only spawns trail
 * particles. Otherwise, when the world is a class_3218, each call counts its age, sweeps the
 * segment from the current position to position plus motion with breakAlongSegment, and then jumps
 * to the segment's end. The ball removes itself after MAX_TICKS such calls, or as soon as its
 * motion length drops below 1.0E-6.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3856;

public final class LaserBallProjectileEntity extends class_1676 implements class_3856 {

    /**
     * Compared after a pre-increment, so the ball is removed on the 201st counted call.
     */
    private static final int MAX_TICKS = 200;
    /**
     * Spacing in blocks between sample points; for example, a segment of length 1.0 gives ceil(1.0
     * / 0.18) = 6 steps, which is 7 sample points.
     */
    private static final double STEP = 0.18D;

    /**
     * Advanced only on the class_3218 path and not written to saved data in this class.
     */
    private int ticksAlive;

    public LaserBallProjectileEntity(class_1299<? extends LaserBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * The stack is ignored, so this builds the same ball as the two-argument constructor.
     */
    public LaserBallProjectileEntity(class_1299<? extends LaserBallProjectileEntity> type, class_1937 level, class_1799 stack) {
        super(type, level);
    }

    /**
     * The shooter must be non-null because its eye position and look vector are read directly; it
     * also becomes the owner through method_7432.
     */
    public LaserBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 stack) {
        super(ZalririxMod.LASER_BALL_PROJECTILE.get(), level);
        this.method_7432(shooter);
        class_243 eye = shooter.method_5836(1.0F);
        class_243 look = shooter.method_5720();
        // Starts the ball 0.35 blocks in front of the eye along the look vector.
        this.method_33574(eye.method_1019(look.method_1021(0.35D)));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LASER_BALL.get());
    }

    @Override
    protected double method_7490() {
        return 0.0D;
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Returning here keeps block removal and the age count off this side.
        if (this.method_73183().method_8608()) {
            spawnClientTrail();
            return;
        }

        if (!(this.method_73183() instanceof class_3218 sl)) {
            return;
        }

        // Pre-increment, so the first counted call sees 1.
        if (++ticksAlive > MAX_TICKS) {
            this.method_31472();
            return;
        }

        class_243 motion = this.method_18798();
        double len = motion.method_1033();
        // A near-zero motion would never move the ball, so it is removed instead of lingering
        // until the age limit.
        if (len < 1.0E-6D) {
            this.method_31472();
            return;
        }

        class_243 start = this.method_73189();
        class_243 end = start.method_1019(motion);
        breakAlongSegment(sl, start, end);

        // Removal may have happened while blocks were broken, and a removed ball must not be
        // repositioned.
        if (this.method_31481()) {
            return;
        }

        // The position is set straight to the segment end without any collision pass, so blocks
        // that canBreakLaser rejected do not stop the ball.
        this.method_5814(end.field_1352, end.field_1351, end.field_1350);
        this.method_26962();
    }

    private void breakAlongSegment(class_3218 sl, class_243 from, class_243 to) {
        class_243 delta = to.method_1020(from);
        double len = delta.method_1033();
        if (len < 1.0E-9D) {
            return;
        }

        // Unit direction, so that len * i / steps below is a distance in blocks.
        class_243 dir = delta.method_1021(1.0D / len);
        // Rounds up and clamps to 1..96; for example, len 2.0 gives ceil(11.1) = 12 steps, while
        // len 20 would give 112 and is capped at 96, which spaces samples about 0.21 apart.
        int steps = class_3532.method_15340(class_3532.method_15384(len / STEP), 1, 96);
        // When the owner is not a class_1309, the overload of method_22352 without a breaker is
        // used instead.
        class_1309 breaker = this.method_24921() instanceof class_1309 l ? l : null;

        // Inclusive bounds sample both endpoints, and several samples can land in the same block
        // position.
        for (int i = 0; i <= steps; i++) {
            class_243 p = from.method_1019(dir.method_1021(len * i / steps));
            class_2338 pos = class_2338.method_49638(p);
            // Positions for which method_8477 is false are skipped without reading their state.
            if (!sl.method_8477(pos)) {
                continue;
            }

            class_2680 state = sl.method_8320(pos);
            if (!canBreakLaser(sl, pos, state)) {
                continue;
            }

            if (breaker != null) {
                sl.method_8651(pos, true, breaker);
            } else {
                sl.method_22352(pos, true);
            }
        }
    }

    /**
     * A block is refused when method_26215 or method_31709 is true for its state, when it is one
     * of nine listed blocks, or when method_26214 returns a negative value.
     */
    private static boolean canBreakLaser(class_3218 level, class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            return false;
        }
        if (state.method_31709()) {
            return false;
        }

        class_2248 b = state.method_26204();
        if (b == class_2246.field_9987 || b == class_2246.field_10499 || b == class_2246.field_10525
                || b == class_2246.field_10395 || b == class_2246.field_10263 || b == class_2246.field_10369
                || b == class_2246.field_10027 || b == class_2246.field_10613 || b == class_2246.field_10316) {
            return false;
        }

        // Only a negative result is refused, so a value of exactly 0.0 still passes.
        return state.method_26214(level, pos) >= 0.0F;
    }

    /**
     * Spawns three pairs of particles, each placed 0.14 blocks behind the ball along its velocity
     * with a small random offset.
     */
    private void spawnClientTrail() {
        class_243 v = this.method_18798();
        // Returns before method_1029 would normalize a near-zero velocity.
        if (v.method_1027() < 1.0E-6D) {
            return;
        }
        class_243 back = v.method_1029().method_1021(-0.14D);

        for (int i = 0; i < 3; i++) {
            // Each offset is (random - 0.5) * 0.1 on its own axis.
            double ox = (this.field_5974.method_43058() - 0.5D) * 0.1D;
            double oy = (this.field_5974.method_43058() - 0.5D) * 0.1D;
            double oz = (this.field_5974.method_43058() - 0.5D) * 0.1D;
            double x = this.method_23317() + back.field_1352 + ox;
            double y = this.method_23318() + back.field_1351 + oy;
            double z = this.method_23321() + back.field_1350 + oz;
            this.method_73183().method_8406(class_2398.field_27783, x, y, z, 0.0D, 0.0D, 0.0D);
            // This second particle type receives values jittered around 0.92, 0.06 and 0.06 in its
            // three velocity slots rather than zero.
            this.method_73183().method_8406(class_2398.field_46763, x, y, z,
                    0.92D + this.field_5974.method_43059() * 0.04D,
                    0.06D + this.field_5974.method_43059() * 0.03D,
                    0.06D + this.field_5974.method_43059() * 0.03D);
        }
    }
}
