/*
 * Bouncy ball with a bounce limit of one whose poof is replaced by an item drop. On a server level
 * it spawns a fresh single ball item at its own position before removing the entity. On the client
 * side the entity is removed without spawning anything.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/**
 * Bounces only once; whenever it would poof away it drops itself back as an item instead.
 */
public final class TheBallProjectileEntity extends AbstractBouncyBallProjectile {
    public TheBallProjectileEntity(class_1299<? extends TheBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public TheBallProjectileEntity(
        class_1299<? extends TheBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public TheBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.THE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.THE_BALL.get());
    }

    @Override
    protected int maxBounces() {
        return 1;
    }

    @Override
    protected void discardWithSlimePoof() {
        if (!method_73183().method_8608() && method_73183() instanceof class_3218 sl) {
            class_1542 drop = new class_1542(sl, method_23317(), method_23318(), method_23321(),
                new class_1799(ZalririxMod.THE_BALL.get()));
            // A small upward hop with no sideways motion keeps the dropped ball where the
            // projectile ended.
            drop.method_18800(0, 0.1, 0);
            sl.method_8649(drop);
        }
        method_31472();
    }
}
