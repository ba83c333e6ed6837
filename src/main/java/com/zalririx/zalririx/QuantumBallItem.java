/*
 * Supplies the quantum ball's hooks to AbstractChargedThrowableItem: a throw sound with a
 * randomised pitch, a base speed of 1.35, a base inaccuracy of 0.9 and a factory for
 * QuantumBallProjectileEntity. Unlike the other ball factories, it does not pass the thrown stack
 * to the projectile.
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

/** Chargeable ball that throws a {@link QuantumBallProjectileEntity}. */
public final class QuantumBallItem extends AbstractChargedThrowableItem {

    public QuantumBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        // method_43057 returns a value in [0, 1), so the divisor runs from 0.8 to 1.2 and the
        // pitch from about 0.458 to 0.6875. A draw of 0.5 gives 0.55 / 1.0 = 0.55.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14560,
            class_3419.field_15254, 0.45F, 0.55F / (level.method_8409().method_43057() * 0.4F + 0.8F));
    }

    @Override
    protected float baseSpeed() {
        return 1.35F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        // A null shooter uses the constructor that takes only the registered type and level, so
        // the projectile has neither an owner nor the stack.
        return shooter != null
            ? new QuantumBallProjectileEntity(level, shooter)
            : new QuantumBallProjectileEntity(ZalririxMod.QUANTUM_BALL_PROJECTILE.get(), level);
    }
}
