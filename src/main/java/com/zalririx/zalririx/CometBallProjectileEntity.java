/*
 * A ball that climbs on its first bounces, then dives and explodes. adjustBounce adds upward lift
 * to each reflected velocity while bounceCount is below 4. Once the count reaches 4, afterBounce
 * calls beginSlam, which sets the slamming flag, records the current height and replaces the
 * velocity with a steep fall. The next bounce while slamming plays a sound, triggers a TNT-style
 * explosion whose power grows with the distance fallen, and removes the entity. method_5773 adds
 * trail particles on the server each tick, denser during the dive.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public final class CometBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Bounce count at which rising stops: the 4th bounce gets no lift and ends in beginSlam.
     */
    private static final int RISE_BOUNCES_BEFORE_SLAM = 4;
    private static final double RISE_BOOST_PER_BOUNCE = 0.11;
    private static final double SLAM_VERTICAL_SPEED = 1.05;

    /**
     * Only beginSlam sets this, and nothing here clears it. While it is true, bounces keep their
     * reflected velocity and the next afterBounce explodes.
     */
    private boolean slamming;
    /**
     * Height captured when the dive starts; the explosion compares it with the landing height.
     */
    private double slamStartY;

    public CometBallProjectileEntity(class_1299<? extends CometBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public CometBallProjectileEntity(class_1299<? extends CometBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public CometBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.COMET_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.COMET_BALL.get());
    }

    @Override
    protected class_243 adjustBounce(class_243 reflected, boolean hitEntity) {
        // No lift during the dive, so the downward speed is not reduced on contact.
        if (slamming) {
            return reflected;
        }
        if (bounceCount < RISE_BOUNCES_BEFORE_SLAM) {
            // Lift grows with the bounce count: 0.11, 0.22, then 0.33 on bounces 1 to 3
            // (the count is raised before this runs).
            return reflected.method_1031(0.0, RISE_BOOST_PER_BOUNCE * bounceCount, 0.0);
        }
        return reflected;
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean hitEntity) {
        if (slamming) {
            // The fall is floored at zero in case the ball lands higher than it started.
            double fallen = Math.max(0.0, slamStartY - method_23318());
            // Power is 0.22 per unit fallen, kept between 0.85 and 10. A 20-unit drop gives 4.4, a
            // 2-unit drop rises to the 0.85 floor, and anything past about 45.5 units stays at 10.
            float explosionPower = class_3532.method_15363((float) (fallen * 0.22f), 0.85f, 10.0f);
            serverLevel.method_60511(
                null,
                method_23317(),
                method_23318(),
                method_23321(),
                class_3417.field_15152,
                class_3419.field_15245,
                1.2f,
                0.75f + field_5974.method_43057() * 0.15f
            );
            ZalririxTntExplosions.explodeLikeTnt(serverLevel, this, method_73189(), explosionPower);
            // The entity is removed right after exploding, and the return skips the slam check
            // below.
            method_31472();
            return;
        }

        // Reaching 4 bounces switches to the dive; slamming is known to be false here because the
        // branch above returns.
        if (bounceCount >= RISE_BOUNCES_BEFORE_SLAM) {
            beginSlam();
        }
    }

    private void beginSlam() {
        slamming = true;
        slamStartY = method_23318();
        // Each horizontal axis gets a random drift within plus or minus 0.175.
        double hx = (field_5974.method_43058() - 0.5) * 0.35;
        double hz = (field_5974.method_43058() - 0.5) * 0.35;
        // The velocity is replaced, not added to, so the dive always starts at 1.05 downward
        // whatever the earlier motion was.
        method_18799(new class_243(hx, -SLAM_VERTICAL_SPEED, hz));
        method_5783(class_3417.field_15013, 0.55f, 0.45f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Particles are only spawned when the level is not client-side and is a server level,
        // which the cast needs.
        if (!method_73183().method_8608() && method_73183() instanceof class_3218 serverLevel) {
            class_243 motion = method_18798();
            // Below a squared speed of 0.06 (about 0.245 per tick) no trail is drawn, which also
            // keeps the normalize below away from near-zero vectors.
            if (motion.method_1027() < 0.06) {
                return;
            }
            // Trail particles spawn slightly behind the ball
            class_243 forward = motion.method_1029().method_1021(-0.18);
            double x = method_23317() + forward.field_1352;
            double y = method_23318() + forward.field_1351;
            double z = method_23321() + forward.field_1350;
            // The dive doubles the main trail count from 2 to 4.
            int baseCount = slamming ? 4 : 2;
            serverLevel.method_65096(class_2398.field_27783, x, y, z, baseCount, 0.06, 0.06, 0.06, 0.002);
            serverLevel.method_65096(class_2398.field_11204, x, y, z, 1, 0.05, 0.05, 0.05, 0.01);
            // This third particle sits at the ball's own position, not at the offset point behind
            // it.
            serverLevel.method_65096(class_2398.field_11207, method_23317(), method_23318(), method_23321(), 1, 0.04, 0.04, 0.04, 0.01);
        }
    }
}
