/*
 * A bouncing ball that drags nearby living entities toward itself. It gives a weak pull on every
 * server tick while in flight, and a stronger, wider pull plus a particle burst each time
 * afterBounce is called. Both pulls go through pullMobs, which skips the ball's owner, while the
 * flight particles are emitted only on every second tick.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class VortexBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * The bounding box is grown by this much on each side, so the search area is a box rather than
     * a sphere; bounces grow it by one more block.
     */
    private static final double PULL_RADIUS = 8.0;
    private static final double TICK_PULL = 0.052;
    private static final double BOUNCE_PULL = 0.42;

    public VortexBallProjectileEntity(class_1299<? extends VortexBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public VortexBallProjectileEntity(class_1299<? extends VortexBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public VortexBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.VORTEX_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.VORTEX_BALL.get());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Removal is checked after super.method_5773, so a ball removed during that call stops
        // here without pulling.
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 sl) || method_31481()) {
            return;
        }
        // Even ticks only, which halves the particle traffic while the pull still runs every tick.
        if (field_6012 % 2 == 0) {
            double x = method_23317();
            double y = method_23318() + 0.1;
            double z = method_23321();
            sl.method_65096(class_2398.field_11204, x, y, z, 3, 0.35, 0.25, 0.35, 0.015);
            sl.method_65096(class_2398.field_22246, x, y, z, 2, 0.35, 0.28, 0.35, 0.02);
            sl.method_65096(class_2398.field_11214, x, y, z, 1, 0.25, 0.2, 0.25, 0.01);
            sl.method_65096(class_2398.field_11215, x, y + 0.05, z, 4, 0.5, 0.3, 0.5, 0.0);
        }
        pullMobs(sl, TICK_PULL, PULL_RADIUS);
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        double x = method_23317();
        double y = method_23318() + 0.15;
        double z = method_23321();
        sl.method_65096(class_2398.field_11204, x, y, z, 28, 1.2, 0.8, 1.2, 0.04);
        sl.method_65096(class_2398.field_22246, x, y, z, 14, 1.0, 0.6, 1.0, 0.04);
        sl.method_65096(class_2398.field_11214, x, y, z, 10, 0.9, 0.5, 0.9, 0.05);
        sl.method_65096(class_2398.field_11215, x, y, z, 20, 1.4, 0.5, 1.4, 0.0);
        sl.method_65096(class_2398.field_11207, x, y, z, 10, 0.8, 0.5, 0.8, 0.05);
        // The bounce pull is about eight times the per-tick pull and reaches one block further.
        pullMobs(sl, BOUNCE_PULL, PULL_RADIUS + 1.0);
    }

    /**
     * Each living entity gets strength times the unit vector toward the ball added to its
     * velocity, because the offset is scaled by 1/d where d is its length. At 4 blocks with
     * TICK_PULL, the push is 0.052, the same as at any other distance of 0.35 or more. d is
     * floored at 0.35 so an entity at the ball's centre avoids division by zero and closer
     * entities get a proportionally smaller push.
     */
    private void pullMobs(class_3218 sl, double strength, double radius) {
        class_238 box = method_5829().method_1014(radius);
        for (class_1309 living : sl.method_8390(class_1309.class, box, class_1297::method_5805)) {
            if (living == this.method_24921()) {
                continue;
            }
            class_243 to = this.method_73189().method_1020(living.method_73189());
            double d = Math.max(0.35, to.method_1033());
            living.method_18799(living.method_18798().method_1019(to.method_1021((1.0 / d) * strength)));
            // Marks the changed velocity so it is synced to clients.
            living.field_6037 = true;
        }
    }
}
