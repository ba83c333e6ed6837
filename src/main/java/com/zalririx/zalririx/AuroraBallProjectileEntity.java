/*
 * Extends the bouncy-ball projectile with a server-only light show. The afterBounce hook stores
 * the bounce position and starts a 40-tick countdown. While that countdown runs, each tick draws a
 * rising particle column, then a waving band and arc 12 blocks above the stored point. A trail
 * around the ball itself is emitted on two of every four ticks. Each new bounce overwrites the
 * stored point and restarts the countdown, so only the most recent bounce is shown.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

public final class AuroraBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final int AURORA_EFFECT_TICKS = 40;

    private int auroraEffectTicks;
    private double auroraBaseX;
    private double auroraBaseY;
    private double auroraBaseZ;

    public AuroraBallProjectileEntity(
            class_1299<? extends AuroraBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public AuroraBallProjectileEntity(
            class_1299<? extends AuroraBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public AuroraBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.AURORA_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.AURORA_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        // Restarting at 40 means a bounce during a running effect cuts it short and begins again
        // from the new point.
        auroraEffectTicks = AURORA_EFFECT_TICKS;
        auroraBaseX = this.method_23317();
        auroraBaseY = this.method_23318();
        auroraBaseZ = this.method_23321();
        this.method_5783(class_3417.field_26980, 0.6f, 1.1f + field_5974.method_43057() * 0.15f);
        sl.method_65096(
                class_2398.field_11207,
                auroraBaseX,
                auroraBaseY + 0.1,
                auroraBaseZ,
                6,
                0.15,
                0.08,
                0.15,
                0.08);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Particle effects need the server level, so client ticks stop after the inherited update.
        if (this.method_73183().method_8608() || !(this.method_73183() instanceof class_3218 sl)) {
            return;
        }

        if (auroraEffectTicks > 0) {
            auroraEffectTicks--;
            // t counts up from 1 on the first tick after a bounce to 40 on the last.
            int t = AURORA_EFFECT_TICKS - auroraEffectTicks;
            // The column climbs 0.55 per tick, so at t = 14 it reaches 7.7 blocks above the bounce
            // point.
            double rise = t * 0.55;
            // Rising column from the bounce point during the first ticks.
            if (t <= 14) {
                double py = auroraBaseY + rise;
                sl.method_65096(class_2398.field_11207, auroraBaseX, py, auroraBaseZ, 2, 0.04, 0.12, 0.04, 0.02);
                // The second particle type is added only on even t, so seven of the fourteen
                // column ticks get it.
                if (t % 2 == 0) {
                    sl.method_65096(
                            class_2398.field_11248,
                            auroraBaseX,
                            py,
                            auroraBaseZ,
                            1,
                            0.06,
                            0.1,
                            0.06,
                            0.01);
                }
            }
            // Waving band high above the bounce point.
            if (t >= 6) {
                int skyT = t - 6;
                double wave = Math.sin(skyT * 0.42) * 2.0;
                // The band sits 12 blocks above the bounce point and bobs up to 0.8 blocks as skyT
                // grows.
                double skyY = auroraBaseY + 12.0 + Math.sin(skyT * 0.18) * 0.8;
                // Twenty-five points at even i from -24 to 24, spaced 0.28 apart, span x offsets
                // of ±3.36.
                for (int i = -24; i <= 24; i += 2) {
                    double x =
                            auroraBaseX
                                    + i * 0.14
                                    + wave * 0.05 * class_3532.method_15374(i * 0.25f);
                    double z =
                            auroraBaseZ
                                    + field_5974.method_43058() * 0.4
                                    - 0.2
                                    + class_3532.method_15362(i * 0.2f) * 0.35;
                    // Adding 256 keeps the operand non-negative for i as low as -24. For example,
                    // i = -24 and skyT = 0 gives 232 % 4 = 0. The four particle types then cycle
                    // along the band and shift each tick.
                    int pick = (i + skyT + 256) % 4;
                    if (pick == 0) {
                        sl.method_65096(class_2398.field_11215, x, skyY, z, 1, 0.55, 0.06, 0.55, 0.06);
                    } else if (pick == 1) {
                        sl.method_65096(class_2398.field_11249, x, skyY + 0.05, z, 1, 0.4, 0.05, 0.4, 0.02);
                    } else if (pick == 2) {
                        sl.method_65096(class_2398.field_11207, x, skyY - 0.05, z, 1, 0.35, 0.04, 0.35, 0.015);
                    } else {
                        sl.method_65096(class_2398.field_11248, x, skyY + 0.05, z, 1, 0.45, 0.05, 0.45, 0.02);
                    }
                }
                // On every third band tick, an arc of 21 points 0.22 apart, spanning ±2.2 in x, is
                // drawn 0.4 above the band.
                if (skyT % 3 == 0) {
                    double arcY = skyY + 0.4;
                    for (int j = -10; j <= 10; j++) {
                        double ax = auroraBaseX + j * 0.22;
                        double az = auroraBaseZ + field_5974.method_43058() * 0.25;
                        sl.method_65096(class_2398.field_11215, ax, arcY, az, 1, 0.25, 0.03, 0.25, 0.04);
                    }
                }
            }
        }

        // Remainders 2 and 3 emit nothing, so the trail appears on half of all ticks.
        int m = this.field_6012 % 4;
        if (m == 0) {
            sl.method_65096(
                    class_2398.field_11207,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    2,
                    0.18,
                    0.16,
                    0.18,
                    0.015);
        } else if (m == 1) {
            sl.method_65096(
                    class_2398.field_11249,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    2,
                    0.16,
                    0.14,
                    0.16,
                    0.01);
        }
    }
}
