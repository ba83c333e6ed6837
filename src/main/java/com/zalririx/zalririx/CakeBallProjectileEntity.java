/*
 * Overrides the living hit of AbstractBouncyBallProjectile. The target is fed if it is a
 * class_1657, and healed otherwise. A sound plays at the target, and the ball is removed so it
 * affects only that entity.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** On first living-entity contact: feeds a player, or heals any other mob. */
public final class CakeBallProjectileEntity extends AbstractBouncyBallProjectile {

    public CakeBallProjectileEntity(class_1299<? extends CakeBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public CakeBallProjectileEntity(
            class_1299<? extends CakeBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public CakeBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.CAKE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.CAKE_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        if (living instanceof class_1657 player) {
            // Players are not healed. Instead, method_7585 on their method_7344 object receives 5
            // and 0.4.
            player.method_7344().method_7585(5, 0.4F);
        } else {
            // Other targets regain 2.0 health, which is one heart.
            living.method_6025(2.0F);
        }
        // The pitch ranges from 1.0 up to just under 1.15, drawn from the entity's field_5974
        // random source.
        sl.method_60511(
                null,
                living.method_23317(),
                living.method_23318(),
                living.method_23321(),
                class_3417.field_20614,
                class_3419.field_15254,
                0.9F,
                1.0F + field_5974.method_43057() * 0.15F);
        // Removal follows both branches, so the ball never bounces on to a second target.
        discardWithSlimePoof();
        return true;
    }
}
