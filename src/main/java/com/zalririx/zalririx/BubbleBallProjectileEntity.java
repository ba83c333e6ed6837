/*
 * Declares the bubble ball projectile. Its constructors pass the entity type, level, optional
 * shooter and thrown stack to AbstractBouncyBallProjectile. Its overrides give it the bubble ball
 * item form and zero impact damage. On a living hit, it hands the target to BubbleBallLiftHandler
 * and removes itself.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Bubble Ball: bounces like other balls; on first living-entity contact starts a lift via
 * {@link BubbleBallLiftHandler}, then discards (no further hits).
 */
public final class BubbleBallProjectileEntity extends AbstractBouncyBallProjectile {

    public BubbleBallProjectileEntity(class_1299<? extends BubbleBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public BubbleBallProjectileEntity(class_1299<? extends BubbleBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public BubbleBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.BUBBLE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Builds a new bubble ball stack on every call rather than reusing the thrown stack.
        return new class_1799(ZalririxMod.BUBBLE_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        bounceCount--;
        // On a level where method_8608 is true, or one that is not class_3218, start returns
        // without queuing, so only server levels lift the mob.
        BubbleBallLiftHandler.start(living);
        method_31472();
        return true;
    }
}
