/*
 * Defines a bouncy ball that deals no impact damage. When it hits a class_1429 for which
 * method_6482 is true, it calls method_6480 on that animal with the owning player, or with null
 * when the owner is not a player, and records the pair in LoveBallBreedingTracker. It then spawns
 * particles above the animal, plays a sound, and reports the hit as handled.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class LoveBallProjectileEntity extends AbstractBouncyBallProjectile {

    public LoveBallProjectileEntity(class_1299<? extends LoveBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LoveBallProjectileEntity(class_1299<? extends LoveBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LoveBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LOVE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LOVE_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // Anything that is not a class_1429, or is one for which method_6482 is false, returns
        // false and gets none of the effects below.
        if (!(living instanceof class_1429 animal) || !animal.method_6482()) {
            return false;
        }

        // A non-player owner, or no owner at all, leaves cause null, so the animal is still
        // affected but nothing is recorded in the tracker.
        class_1657 cause = this.method_24921() instanceof class_1657 p ? p : null;
        animal.method_6480(cause);
        if (cause != null) {
            LoveBallBreedingTracker.mark(animal, cause.method_5667());
        }
        // Six particles are placed at 0.85 of the animal's height.
        sl.method_65096(
                class_2398.field_11201,
                animal.method_23317(),
                animal.method_23318() + animal.method_17682() * 0.85D,
                animal.method_23321(),
                6,
                0.35D,
                0.15D,
                0.35D,
                0.0D
        );
        sl.method_43128(
                null,
                animal.method_23317(),
                animal.method_23318(),
                animal.method_23321(),
                class_3417.field_20607,
                class_3419.field_15254,
                0.45F,
                1.25F
        );
        // This is the only path that returns true.
        return true;
    }
}
