/*
 * A ball that trails particles while flying and bursts particles when it hits a class_1309. On
 * server-side method_5773, after super and only while method_31481 is false, it emits one particle
 * of each of two kinds whenever field_6012 is a multiple of 4. handleLivingHit calls method_6012
 * on the target and emits three particle bursts at the target's mid-height. It plays a sound only
 * when that call returned true, and always returns false.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public final class NullBallProjectileEntity extends AbstractBouncyBallProjectile {
    public NullBallProjectileEntity(class_1299<? extends NullBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public NullBallProjectileEntity(class_1299<? extends NullBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public NullBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.NULL_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.NULL_BALL.get());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183().method_8608() || !(method_73183() instanceof class_3218 serverLevel)) {
            return;
        }
        if (method_31481()) {
            return;
        }
        // field_6012 values 0, 4, 8 and so on emit particles; the three values in between emit
        // nothing.
        if (field_6012 % 4 == 0) {
            double x = method_23317();
            // Both particles start 0.1 above method_23318 at the ball's x and z.
            double y = method_23318() + 0.1;
            double z = method_23321();
            serverLevel.method_65096(class_2398.field_11215, x, y, z, 1, 0.12, 0.1, 0.12, 0.0);
            serverLevel.method_65096(class_2398.field_11249, x, y, z, 1, 0.1, 0.08, 0.1, 0.0);
        }
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 level) {
        // Called before the particles so that its boolean can decide the sound at the end; the
        // particles themselves play either way.
        boolean effectsRemoved = living.method_6012();
        double x = living.method_23317();
        // The bursts are centred halfway up the target: method_23318 plus half of method_17682.
        double y = living.method_23318() + living.method_17682() * 0.5;
        double z = living.method_23321();
        level.method_65096(class_2398.field_11215, x, y, z, 40, 0.6, 0.65, 0.6, 0.12);
        level.method_65096(class_2398.field_11249, x, y, z, 24, 0.45, 0.5, 0.45, 0.08);
        level.method_65096(class_2398.field_11251, x, y, z, 10, 0.35, 0.3, 0.35, 0.01);

        if (effectsRemoved) {
            // Played through the ball's own method_5783 rather than at the target's coordinates
            // like the particles.
            method_5783(class_3417.field_26942, 0.45F, 1.25F);
        }
        return false;
    }
}
