/*
 * Item that throws a TrialKeyBallProjectileEntity through AbstractChargedThrowableItem. It
 * supplies a throw sound, a base speed of 1.3 and a base inaccuracy of 0.88. The projectile class
 * is shared by name with a trial key ball, but the shooterless path here uses the
 * OMINOUS_TRIAL_KEY_BALL_PROJECTILE type.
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

public final class OminousTrialKeyBallItem extends AbstractChargedThrowableItem {
    public OminousTrialKeyBallItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_50100,
            class_3419.field_15254,
            0.4F,
            0.75F
        );
    }

    @Override
    protected float baseSpeed() {
        return 1.3F;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88F;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        if (shooter != null) {
            // The shooter constructor chooses its own type inside TrialKeyBallProjectileEntity, so
            // it does not receive OMINOUS_TRIAL_KEY_BALL_PROJECTILE the way the fallback path
            // does.
            return new TrialKeyBallProjectileEntity(level, shooter, stack);
        }
        return new TrialKeyBallProjectileEntity(
            ZalririxMod.OMINOUS_TRIAL_KEY_BALL_PROJECTILE.get(),
            level,
            stack
        );
    }
}
