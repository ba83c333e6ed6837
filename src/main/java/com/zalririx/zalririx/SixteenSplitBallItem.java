/*
 * Makes a chargeable throwable item that launches a split-ball projectile. The projectile carries
 * a new stack of the sixteen split ball item rather than the stack that was thrown. The shared
 * base class calls the four overrides here to get the throw sound, the base speed (1.35), the base
 * inaccuracy (0.9) and the projectile itself.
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

public final class SixteenSplitBallItem extends AbstractChargedThrowableItem {

    public SixteenSplitBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14560, class_3419.field_15254, 0.45f, 0.70f);
    }

    @Override
    protected float baseSpeed() {
        return 1.35f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.9f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level,
                                                @Nullable class_1309 shooter,
                                                class_1799 stack) {
        // The payload is built from the registered item, so nothing on the thrown stack is carried
        // into the projectile.
        class_1799 payload = new class_1799(ZalririxMod.SIXTEEN_SPLIT_BALL.get());
        // With a shooter, the owner-taking constructor is used; otherwise the registered entity
        // type is passed in explicitly.
        if (shooter != null) {
            return new SplitBallProjectileEntity(level, shooter, payload);
        }
        return new SplitBallProjectileEntity(ZalririxMod.SPLIT_BALL_PROJECTILE.get(), level, payload);
    }
}
