/*
 * Supplies the pulse ball's hooks to AbstractChargedThrowableItem: a fixed throw sound, a base
 * speed of 1.30, a base inaccuracy of 0.88 and a factory that builds a PulseBallProjectileEntity.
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

/** Pulsing ball that launches nearby living entities and loose item entities into the air on every impact. */
public final class PulseBallItem extends AbstractChargedThrowableItem {

    public PulseBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // Volume 0.4 and pitch 1.35 are constants, so every throw plays at the same pitch.
        level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14622, class_3419.field_15254, 0.4F, 1.35F);
    }

    @Override
    protected float baseSpeed() {
        return 1.30F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter selects the type-and-stack constructor, so the projectile starts without
        // a shooter. Otherwise the shooter constructor is used.
        return shooter != null
            ? new PulseBallProjectileEntity(level, shooter, stack)
            : new PulseBallProjectileEntity(ZalririxMod.PULSE_BALL_PROJECTILE.get(), level, stack);
    }
}
