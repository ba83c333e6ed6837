/*
 * Gives AbstractChargedThrowableItem the throw sound, speed 1.22, inaccuracy 0.88 and projectile
 * factory for this ball.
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

public final class CloneBallItem extends AbstractChargedThrowableItem {
   public CloneBallItem(class_1792.class_1793 properties) {
      super(properties);
   }

   protected void playThrowSound(class_1937 level, class_1657 player) {
      // The sound plays at the player's coordinates with a null player argument, volume 0.28 and
      // pitch 1.2.
      level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14941, class_3419.field_15254, 0.28F, 1.2F);
   }

   protected float baseSpeed() {
      return 1.22F;
   }

   protected float baseInaccuracy() {
      return 0.88F;
   }

   /**
    * A null shooter yields a ball built from CLONE_BALL_PROJECTILE with no shooter given, so the
    * children it later splits into get no owner either.
    */
   protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
      return shooter != null
         ? new CloneBallProjectileEntity(level, shooter, stack)
         : new CloneBallProjectileEntity(ZalririxMod.CLONE_BALL_PROJECTILE.get(), level, stack);
   }
}
