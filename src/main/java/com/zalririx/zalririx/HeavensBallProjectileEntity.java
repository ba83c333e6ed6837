/*
 * Defines the heavens ball projectile, which runs its effects on server ticks on top of the
 * bouncing behaviour inherited from AbstractBouncyBallProjectile. It calls
 * ZalririxHeavensBall.lightningAt once on its first server tick, every 22 ticks after that, and on
 * each bounce. Every 4 ticks it calls ZalririxHeavensBall.swapBlocksRandom around its block
 * position. Each server tick also emits trail particles.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public final class HeavensBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Latches after the first server tick so the opening lightning fires once per entity instance;
     * a bounce or the 22-tick timer can still add more.
     */
    private boolean didSpawnLightning;

    public HeavensBallProjectileEntity(class_1299<? extends HeavensBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public HeavensBallProjectileEntity(class_1299<? extends HeavensBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public HeavensBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.HEAVENS_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.HEAVENS_BALL.get());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Returns when method_8608 is true or the level is not a class_3218, so lightning,
        // particles and block swaps happen only on the server level.
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 serverLevel)) {
            return;
        }

        if (!didSpawnLightning) {
            didSpawnLightning = true;
            ZalririxHeavensBall.lightningAt(serverLevel, this, method_73189());
        }

        // Captured before the particle loop, and used only for the block swap below.
        class_2338 pos = class_2338.method_49638(method_73189());
        // 18 separate single-particle calls, each jittered by (draw − 0.5) × 0.5 per axis; a draw
        // of 0.9 shifts that axis by +0.2.
        for (int i = 0; i < 18; i++) {
            serverLevel.method_65096(
                    class_2398.field_29644,
                    method_23317() + (field_5974.method_43058() - 0.5D) * 0.5D,
                    method_23318() + (field_5974.method_43058() - 0.5D) * 0.5D,
                    method_23321() + (field_5974.method_43058() - 0.5D) * 0.5D,
                    1,
                    0.08D,
                    0.08D,
                    0.08D,
                    0.02D);
        }
        serverLevel.method_65096(class_2398.field_11207, method_23317(), method_23318(), method_23321(), 4, 0.20D, 0.20D, 0.20D, 0.03D);
        serverLevel.method_65096(class_2398.field_11248, method_23317(), method_23318(), method_23321(), 3, 0.25D, 0.20D, 0.25D, 0.04D);

        // Runs when field_6012 is 0, 4, 8 and so on.
        if ((field_6012 % 4) == 0) {
            ZalririxHeavensBall.swapBlocksRandom(serverLevel, pos, serverLevel.method_8409());
        }

        // Fires at 22, 44, 66 and so on; the > 3 check only rules out 0, the one multiple of 22
        // below 4.
        if (field_6012 > 3 && (field_6012 % 22) == 0) {
            ZalririxHeavensBall.lightningAt(serverLevel, this, method_73189());
        }
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
        // Every bounce brings lightning, whether or not an entity was hit, followed by 24
        // one-particle bursts at the ball.
        ZalririxHeavensBall.lightningAt(serverLevel, this, method_73189());

        for (int i = 0; i < 24; i++) {
            serverLevel.method_65096(
                    class_2398.field_11215,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    1,
                    0.35D,
                    0.25D,
                    0.35D,
                    0.08D);
        }
    }
}
