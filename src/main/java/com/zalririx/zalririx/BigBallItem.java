/*
 * Defines the Big Ball item, a charged throwable with a low base speed and a deep throw sound,
 * which launches a BigBallProjectileEntity.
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

/** The Big Ball: slow, heavy throw with stronger impact on entity hits. */
public final class BigBallItem extends AbstractChargedThrowableItem {
   public BigBallItem(class_1792.class_1793 properties) {
      super(properties);
   }

   @Override
   protected void playThrowSound(class_1937 level, class_1657 player) {
      // The thrower's position is used for the sound, and the null player makes everyone nearby
      // hear it.
      level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14560, class_3419.field_15254, 0.55F, 0.45F);
   }

   @Override
   protected float baseSpeed() {
      return 0.68F;
   }

   @Override
   protected float baseInaccuracy() {
      return 0.95F;
   }

   @Override
   protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
      // A null shooter builds the projectile from the registered type with no owner; otherwise the
      // shooter becomes the owner.
      return shooter != null
         ? new BigBallProjectileEntity(level, shooter, stack)
         : new BigBallProjectileEntity(ZalririxMod.BIG_BALL_PROJECTILE.get(), level, stack);
   }
}
