/*
 * Supplies the throw sound, speed, inaccuracy and projectile factory that
 * AbstractChargedThrowableItem uses when this ball is thrown.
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

public final class ChorusFruitBallItem extends AbstractChargedThrowableItem {
   public ChorusFruitBallItem(class_1792.class_1793 properties) {
      super(properties);
   }

   protected void playThrowSound(class_1937 level, class_1657 player) {
      // The sound plays at the player's coordinates with a null player argument, volume 0.35 and
      // pitch 1.15.
      level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15155, class_3419.field_15254, 0.35F, 1.15F);
   }

   /**
    * Base speed 1.32 and inaccuracy 0.9 are handed to the parent, which decides how they are
    * applied.
    */
   protected float baseSpeed() {
      return 1.32F;
   }

   protected float baseInaccuracy() {
      return 0.9F;
   }

   /**
    * A non-null shooter goes to the owner-taking constructor. With null, the ball is built from
    * CHORUS_FRUIT_BALL_PROJECTILE and no shooter is given.
    */
   protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
      return shooter != null
         ? new ChorusFruitBallProjectileEntity(level, shooter, stack)
         : new ChorusFruitBallProjectileEntity(ZalririxMod.CHORUS_FRUIT_BALL_PROJECTILE.get(), level, stack);
   }
}
