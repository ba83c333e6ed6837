/*
 * Replaces the pulse-heal ball's direct hit damage with an area pulse. A hit on a living entity
 * pulses at that entity's middle height. A bounce that hit no entity pulses just above the ball
 * instead, so each impact pulses exactly once. Inside the pulse box, entities for which
 * method_5999 is true take 5 damage and the rest heal 4. Particles and a sound then mark the
 * centre point.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Pulse heal projectile: no direct entity damage; each impact deals area pulse damage/heal. */
public final class PulseHealBallProjectileEntity extends AbstractBouncyBallProjectile {

    public PulseHealBallProjectileEntity(class_1299<? extends PulseHealBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public PulseHealBallProjectileEntity(
        class_1299<? extends PulseHealBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public PulseHealBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.PULSE_HEAL_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.PULSE_HEAL_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Direct impact damage is 0 whatever the incoming speed, so all harm comes from the pulse.
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // Particles and sound centre on the struck entity's mid-height. The search box is still
        // built around the ball.
        pulse(serverLevel, living.method_23317(), living.method_23318() + living.method_17682() * 0.5D, living.method_23321());
        return false;
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
        // An entity hit has already pulsed in handleLivingHit.
        if (!entityHit) {
            pulse(serverLevel, method_23317(), method_23318() + 0.15D, method_23321());
        }
    }

    private void pulse(class_3218 serverLevel, double x, double y, double z) {
        // The box is the ball's own bounding box expanded by 4.8 on each side. The x, y and z
        // arguments only place particles and sound. The owner is not excluded, so a thrower in
        // range is also damaged or healed.
        class_238 box = this.method_5829().method_1014(4.8D);
        for (class_1309 living : serverLevel.method_8390(
            class_1309.class,
            box,
            class_1309::method_5805
        )) {
            // A single pulse never both damages and heals the same entity: method_5999 picks
            // exactly one of the two.
            if (living.method_5999()) {
                // A living owner is credited through a source naming this ball and the owner.
                // Without one, a source with no attacker is used.
                class_1282 damageSource = method_24921() instanceof class_1309 owner
                    ? serverLevel.method_48963().method_48815(this, owner)
                    : serverLevel.method_48963().method_48831();
                living.method_64397(serverLevel, damageSource, 5.0F);
            } else {
                living.method_6025(4.0F);
            }
        }

        serverLevel.method_65096(
            class_2398.field_11201,
            x,
            y,
            z,
            10,
            0.55D,
            0.25D,
            0.55D,
            0.02D
        );
        serverLevel.method_65096(
            class_2398.field_11207,
            x,
            y,
            z,
            8,
            0.45D,
            0.2D,
            0.45D,
            0.02D
        );
        serverLevel.method_65096(
            class_2398.field_11209,
            x,
            y,
            z,
            8,
            0.55D,
            0.25D,
            0.55D,
            0.02D
        );
        // The sound plays at the pulse centre, not at the ball, with fixed volume 0.55 and pitch
        // 1.25.
        serverLevel.method_43128(null, x, y, z,
            class_3417.field_26944, class_3419.field_15248, 0.55F, 1.25F);
    }
}
