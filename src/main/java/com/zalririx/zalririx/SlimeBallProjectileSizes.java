/*
 * Holds fixed hitbox diameters for slime ball projectiles and turns a hitbox width into a render
 * scale measured against the standard ball.
 */
package com.zalririx.zalririx;

/**
 * Slime ball projectile hitbox diameters and the matching thrown-item renderer scale.
 */
public final class SlimeBallProjectileSizes {
    public static final float STANDARD_BALL = 0.28f;
    public static final float BIG_BALL = 0.62f;
    public static final float HUGE_BALL = 0.92f;
    public static final float GIANT_BALL = 1.22f;
    public static final float COLOSSAL_BALL = 1.52f;
    public static final float ONE_BALL = 2.75f;

    public static float thrownItemRendererScale(float bbWidth) {
        // The scale grows linearly with width and the standard ball maps to 0.5; for example,
        // BIG_BALL gives 0.5 * 0.62 / 0.28 ≈ 1.107.
        return 0.5f * (bbWidth / STANDARD_BALL);
    }

    private SlimeBallProjectileSizes() {
    }
}
