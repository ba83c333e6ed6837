/*
 * Supplies the pulse-heal ball's hooks to AbstractChargedThrowableItem: a throw sound, a base
 * speed of 1.20, a base inaccuracy of 0.8 and a factory that builds a
 * PulseHealBallProjectileEntity.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Ball whose every impact emits an area pulse that damages some living entities and heals the rest. */
public final class PulseHealBallItem extends AbstractChargedThrowableItem {

    public PulseHealBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // Volume 0.42 and pitch 1.25 are fixed for every throw.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_26980,
            class_3419.field_15254, 0.42F, 1.25F);
    }

    @Override
    protected float baseSpeed() {
        return 1.20F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.8F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter gives a projectile built from the registered type and stack only, so no
        // owner is set. In that case the pulse falls back to the ownerless damage source.
        return shooter != null
            ? new PulseHealBallProjectileEntity(level, shooter, stack)
            : new PulseHealBallProjectileEntity(ZalririxMod.PULSE_HEAL_BALL_PROJECTILE.get(), level, stack);
    }
}
