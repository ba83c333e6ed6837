/*
 * Gives AbstractChargedThrowableItem the throw sound, speed 0.5, inaccuracy 1.2 and projectile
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

public final class ColossalBallItem extends AbstractChargedThrowableItem {
   public ColossalBallItem(class_1792.class_1793 properties) {
      super(properties);
   }

   protected void playThrowSound(class_1937 level, class_1657 player) {
      // Volume 0.75 and pitch 0.28, louder and far lower than the sounds of the other ball items
      // here.
      level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14560, class_3419.field_15254, 0.75F, 0.28F);
   }

   /**
    * At 0.5, this is the slowest base speed among these ball items, and its 1.2 inaccuracy is the
    * widest.
    */
   protected float baseSpeed() {
      return 0.5F;
   }

   protected float baseInaccuracy() {
      return 1.2F;
   }

   /**
    * A non-null shooter goes to the owner-taking constructor. With null, the ball is built from
    * COLOSSAL_BALL_PROJECTILE and no shooter is given.
    */
   protected class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
      return shooter != null
         ? new ColossalBallProjectileEntity(level, shooter, stack)
         : new ColossalBallProjectileEntity(ZalririxMod.COLOSSAL_BALL_PROJECTILE.get(), level, stack);
   }
}
