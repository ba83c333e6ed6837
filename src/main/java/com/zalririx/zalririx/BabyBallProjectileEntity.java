/*
 * Extends the bouncy-ball projectile so that hits deal no damage. A living target is instead
 * passed to ZalririxMobBabyHelper to switch it into baby form. Particles and a sound play at the
 * target only when that switch succeeds. The boolean result tells the base class whether the
 * living hit was handled this way.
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
import net.minecraft.class_3419;

public final class BabyBallProjectileEntity extends AbstractBouncyBallProjectile {
    public BabyBallProjectileEntity(
            class_1299<? extends BabyBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public BabyBallProjectileEntity(
            class_1299<? extends BabyBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public BabyBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.BABY_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.BABY_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Every hit deals zero damage, whatever the incoming speed.
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        if (!ZalririxMobBabyHelper.setBabyForm(living, true)) {
            // If the helper refuses the change, nothing is spawned or played, and false is
            // reported.
            return false;
        }
        // The first burst sits at 85% of the target's height. The second, below it, sits at 40%,
        // spread over the body.
        sl.method_65096(
                class_2398.field_11201,
                living.method_23317(),
                living.method_23318() + living.method_17682() * 0.85,
                living.method_23321(),
                5,
                0.3,
                0.2,
                0.3,
                0.0);
        sl.method_65096(
                class_2398.field_11211,
                living.method_23317(),
                living.method_23318() + living.method_17682() * 0.4,
                living.method_23321(),
                8,
                0.25,
                0.3,
                0.25,
                0.02);
        sl.method_43128(
                null,
                living.method_23317(),
                living.method_23318(),
                living.method_23321(),
                class_3417.field_15109,
                class_3419.field_15254,
                0.35f,
                1.45f);
        return true;
    }
}
