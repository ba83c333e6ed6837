/*
 * Replaces the base living-hit handling for the stasis ball. A living target receives three
 * effects, each lasting 80 ticks, or 4 seconds at 20 ticks per second, and the method returns
 * false to the base class. Flight, bouncing and block hits are left to
 * AbstractBouncyBallProjectile.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** Stasis projectile: applies slowness, weakness and mining fatigue for 4 seconds on hit. */
public final class StasisBallProjectileEntity extends AbstractBouncyBallProjectile {
    public StasisBallProjectileEntity(class_1299<? extends StasisBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public StasisBallProjectileEntity(class_1299<? extends StasisBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public StasisBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.STASIS_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.STASIS_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // Amplifier 5 is level VI, and the other two effects use amplifier 1, level II. Unlike the
        // star ball's Wither, no source entity is passed.
        living.method_6092(new class_1293(class_1294.field_5909, 80, 5));
        living.method_6092(new class_1293(class_1294.field_5911, 80, 1));
        living.method_6092(new class_1293(class_1294.field_5901, 80, 1));
        return false;
    }
}
