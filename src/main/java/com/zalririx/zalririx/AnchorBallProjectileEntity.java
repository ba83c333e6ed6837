/*
 * Heavy variant of the bouncy ball: horizontal motion is cut by 0.82 each tick on top of the
 * shared friction, and each bounce keeps 0.62 of the reflected horizontal motion, while vertical
 * motion follows the shared rules.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public final class AnchorBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final double HORIZONTAL_DRAG = 0.82;
    private static final double BOUNCE_HORIZONTAL_SCALE = 0.62;

    public AnchorBallProjectileEntity(class_1299<? extends AnchorBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public AnchorBallProjectileEntity(class_1299<? extends AnchorBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public AnchorBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.ANCHOR_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.ANCHOR_BALL.get());
    }

    @Override
    protected class_243 afterFriction(class_243 velocity) {
        // Example: horizontal speed 1.0 becomes 1.0 × 0.995 × 0.82 ≈ 0.816 after one tick.
        return new class_243(
            velocity.field_1352 * HORIZONTAL_DRAG,
            velocity.field_1351,
            velocity.field_1350 * HORIZONTAL_DRAG
        );
    }

    @Override
    protected class_243 adjustBounce(class_243 reflected, boolean entityHit) {
        // Combined with the shared 0.78 damping, a bounce keeps 0.78 × 0.62 ≈ 0.48 of the mirrored
        // horizontal speed.
        return new class_243(
            reflected.field_1352 * BOUNCE_HORIZONTAL_SCALE,
            reflected.field_1351,
            reflected.field_1350 * BOUNCE_HORIZONTAL_SCALE
        );
    }
}
