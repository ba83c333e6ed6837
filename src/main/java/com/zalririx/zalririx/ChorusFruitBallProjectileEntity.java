/*
 * A bouncing ball whose afterBlockBounce hook asks ZalririxChorusTeleport to move its owner to the
 * struck block's position, but only when that owner is a class_3222. All flight and bounce
 * handling comes from AbstractBouncyBallProjectile.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public final class ChorusFruitBallProjectileEntity extends AbstractBouncyBallProjectile {
   public ChorusFruitBallProjectileEntity(class_1299<? extends ChorusFruitBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public ChorusFruitBallProjectileEntity(
      class_1299<? extends ChorusFruitBallProjectileEntity> type, class_1937 level, class_1799 thrownStack
   ) {
      super(type, level, thrownStack);
   }

   public ChorusFruitBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.CHORUS_FRUIT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   /**
    * Returns a new CHORUS_FRUIT_BALL stack on each call rather than the stack that was thrown.
    */
   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.CHORUS_FRUIT_BALL.get());
   }

   protected void afterBlockBounce(class_3965 result, class_3218 serverLevel) {
      // When the owner is absent or is not a class_3222, nothing happens. Whether the move to
      // result's block position succeeds is left to tryTeleport.
      if (this.method_24921() instanceof class_3222 serverPlayer) {
         ZalririxChorusTeleport.tryTeleport(serverPlayer, serverLevel, result.method_17777());
      }
   }
}
