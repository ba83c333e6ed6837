/*
 * A ball with no impact damage that feeds players it hits and turns into a dropped item after
 * enough bounces. handleLivingHit applies the class_9334.field_50075 component of a
 * class_1802.field_8176 stack to a player's method_7344 and plays a sound. A class_1309 that is
 * not a class_1657 gets nothing. afterBounce reads bounceCount from AbstractBouncyBallProjectile:
 * once the count reaches BOUNCES_BEFORE_DROP it spawns a stack and calls method_31472, and below
 * that it defers to super.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

public final class MeatBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final int BOUNCES_BEFORE_DROP = 4;
    /**
     * A method_43057 draw below this value picks ROTTEN_MEAT_BALL; any other draw picks MEAT_BALL.
     */
    private static final float ROTTEN_DROP_CHANCE = 0.3F;

    public MeatBallProjectileEntity(class_1299<? extends MeatBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public MeatBallProjectileEntity(class_1299<? extends MeatBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public MeatBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.MEAT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.MEAT_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 level) {
        if (living instanceof class_1657 player) {
            // A fresh stack is built only so its component can be read. If the component is null,
            // feeding is skipped but the sound below still plays.
            class_4174 meatFood = new class_1799(class_1802.field_8176).method_58694(class_9334.field_50075);
            if (meatFood != null) {
                player.method_7344().method_7579(meatFood);
            }
            level.method_60511(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_20614,
                class_3419.field_15254,
                0.55F,
                0.95F + field_5974.method_43057() * 0.12F
            );
        }
        // False is returned for players and non-players alike.
        return false;
    }

    @Override
    protected void afterBounce(class_3218 level, boolean wasEntityHit) {
        // The test uses >=, not ==, so every bounce at or past the fourth converts the ball, not
        // just the fourth one.
        if (bounceCount >= BOUNCES_BEFORE_DROP) {
            class_1799 drop = field_5974.method_43057() < ROTTEN_DROP_CHANCE
                ? new class_1799(ZalririxMod.ROTTEN_MEAT_BALL.get())
                : new class_1799(ZalririxMod.MEAT_BALL.get());
            class_1542 itemEntity = new class_1542(level, method_23317(), method_23318(), method_23321(), drop);
            // Sideways motion is (draw - 0.5) * 0.1, so a method_43058 draw of 0.8 gives 0.03.
            // Upward motion is a fixed 0.14.
            itemEntity.method_18800(
                (field_5974.method_43058() - 0.5) * 0.1,
                0.14,
                (field_5974.method_43058() - 0.5) * 0.1
            );
            // method_6988 is called on the new item entity before method_8649 adds it to the
            // level.
            itemEntity.method_6988();
            level.method_8649(itemEntity);
            level.method_43128(
                null,
                method_23317(),
                method_23318(),
                method_23321(),
                class_3417.field_15197,
                class_3419.field_15248,
                0.2F,
                0.85F + field_5974.method_43057() * 0.15F
            );
            method_31472();
            // Returning here skips super.afterBounce, so the converting bounce does not also run
            // the parent's handling.
            return;
        }
        super.afterBounce(level, wasEntityHit);
    }
}
