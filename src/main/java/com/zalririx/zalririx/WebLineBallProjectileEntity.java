/*
 * A bouncing ball that fills its flight path with web blocks on the server. Each tick, layWebAlong
 * joins the position held in lastTrail to the ball's current position and places web in the air or
 * replaceable cells along that segment. A soft sound plays whenever any web was placed.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class WebLineBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final double STEP = 0.38;
    private static final int MAX_PLACES_PER_TICK = 24;

    /**
     * Null until the first server tick, which only records the position from before that tick's
     * move.
     */
    private class_243 lastTrail;

    public WebLineBallProjectileEntity(class_1299<? extends WebLineBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public WebLineBallProjectileEntity(class_1299<? extends WebLineBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public WebLineBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.WEB_LINE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.WEB_LINE_BALL.get());
    }

    @Override
    public void method_5773() {
        // Captured before super.method_5773 moves the ball, so the first segment starts where the
        // ball was.
        class_243 before = method_73189();
        super.method_5773();
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 sl)) {
            return;
        }
        if (lastTrail == null) {
            lastTrail = before;
            return;
        }
        layWebAlong(sl, lastTrail, method_73189());
        lastTrail = method_73189();
    }

    /**
     * Samples the segment in 0.38 steps, d = 0 included: a segment 2.0 long is checked at 0, 0.38
     * and so on up to 1.9, six points. The end point is then covered as the next segment's d = 0.
     * At most 24 blocks are placed per call, though more points may be checked.
     */
    private static void layWebAlong(class_3218 sl, class_243 from, class_243 to) {
        class_243 delta = to.method_1020(from);
        double len = delta.method_1033();
        // Skips a ball that has not moved, whose zero length would break the normalisation below.
        if (len < 1.0E-4) {
            return;
        }
        class_243 dir = delta.method_1021(1.0 / len);
        int placed = 0;
        for (double d = 0.0; d <= len && placed < MAX_PLACES_PER_TICK; d += STEP) {
            class_243 p = from.method_1019(dir.method_1021(d));
            class_2338 bp = class_2338.method_49638(p);
            class_2680 cur = sl.method_8320(bp);
            if (cur.method_26215() || cur.method_45474()) {
                class_2680 web = class_2246.field_10343.method_9564();
                sl.method_8652(bp, web, 11);
                placed++;
            }
        }
        // One sound per call, played at the segment's end point.
        if (placed > 0) {
            sl.method_43128(null, to.field_1352, to.field_1351, to.field_1350,
                    class_3417.field_15170, class_3419.field_15245, 0.12F, 1.6F);
        }
    }
}
