/*
 * A ball that does no impact damage and draws nearby items toward itself. impactDamage returns 0
 * for any incoming speed. On each server-side method_5773, after super, it collects class_1542 and
 * class_1303 entities in a box grown by RADIUS and passes each to pullToward. pullToward adds a
 * push aimed at the ball's position to the entity's existing motion. Nothing is pulled once
 * method_31481 reports true.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class MagnetBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final double RADIUS = 7.0;
    private static final double PULL = 0.11;

    public MagnetBallProjectileEntity(class_1299<? extends MagnetBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public MagnetBallProjectileEntity(class_1299<? extends MagnetBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public MagnetBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.MAGNET_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.MAGNET_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 serverLevel)) {
            return;
        }
        // Checked after super.method_5773 has run, so the result of this tick's parent logic
        // decides whether the pull happens.
        if (method_31481()) {
            return;
        }
        class_238 box = method_5829().method_1014(RADIUS);
        // Only these two classes are gathered; living entities inside the box are never moved by
        // this ball.
        for (class_1542 e : serverLevel.method_8390(class_1542.class, box, class_1297::method_5805)) {
            pullToward(e);
        }
        for (class_1303 e : serverLevel.method_8390(class_1303.class, box, class_1297::method_5805)) {
            pullToward(e);
        }
    }

    private void pullToward(class_1297 e) {
        // to points from the entity to the ball; its length dist is measured between the two
        // method_73189 positions.
        class_243 to = method_73189().method_1020(e.method_73189());
        double dist = to.method_1033();
        // Below 0.2 the entity is skipped, which also keeps the division by dist away from zero.
        // Above RADIUS + 1.0 = 8.0 it is skipped too, so entities in the box corners, up to about
        // 12 away, get no pull.
        if (dist < 0.2 || dist > RADIUS + 1.0) {
            return;
        }
        class_243 dir = to.method_1021(1.0 / dist);
        class_243 v = e.method_18798();
        // factor grows as the entity gets closer. Examples: at dist 7 it is 0.11; at 3.5 it is
        // 0.11 * 1.5 = 0.165; near the 0.2 cutoff it is about 0.217; at 8 it falls to about 0.094.
        double factor = PULL * (1.0 + (RADIUS - dist) / RADIUS);
        // The push is added to the current motion rather than replacing it, so it builds up over
        // successive ticks.
        e.method_18799(v.method_1019(dir.method_1021(factor)));
    }
}
