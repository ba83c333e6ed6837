/*
 * Defines the growth ball projectile, which deals no impact damage and instead passes each living
 * thing it hits to ZalririxMobBabyHelper.setBabyForm with false. When that call succeeds, it adds
 * particles and a sound at the target and reports the hit as handled. All bouncing, motion and hit
 * detection come from AbstractBouncyBallProjectile.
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

public final class GrowthBallProjectileEntity extends AbstractBouncyBallProjectile {
    public GrowthBallProjectileEntity(class_1299<? extends GrowthBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public GrowthBallProjectileEntity(class_1299<? extends GrowthBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public GrowthBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.GROWTH_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Builds a fresh GROWTH_BALL stack on every call, whatever stack was passed to the
        // constructor.
        return new class_1799(ZalririxMod.GROWTH_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Zero for every incoming speed, so a hit never hurts; its only effect is the form change
        // in handleLivingHit.
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // If the helper reports no change, the method returns false at once and neither particles
        // nor sound are produced.
        if (!ZalririxMobBabyHelper.setBabyForm(living, false)) {
            return false;
        }

        // The burst is raised by 0.65 times the target's method_17682, so a value of 2.0 puts it
        // 1.3 above the base point: 14 particles with spread 0.35, 0.40, 0.35.
        serverLevel.method_65096(
                class_2398.field_11211,
                living.method_23317(),
                living.method_23318() + living.method_17682() * 0.65D,
                living.method_23321(),
                14,
                0.35D,
                0.40D,
                0.35D,
                0.03D);
        serverLevel.method_43128(
                null,
                living.method_23317(),
                living.method_23318(),
                living.method_23321(),
                class_3417.field_14709,
                class_3419.field_15254,
                0.25F,
                1.65F);
        // Reached only after setBabyForm succeeded.
        return true;
    }
}
