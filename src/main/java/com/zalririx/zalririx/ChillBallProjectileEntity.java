/*
 * A bouncing projectile that applies a timed effect to each living entity it hits, deals extra
 * damage to class_1545 targets, and changes four kinds of struck block. After three bounces it
 * hands its position to ChillBallIceHandler and removes itself with method_31472.
 * AbstractBouncyBallProjectile runs the flight and calls handleLivingHit, handleBlockHit and
 * afterBounce. This class only supplies what those hooks do.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1545;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3965;

public final class ChillBallProjectileEntity extends AbstractBouncyBallProjectile {
   /**
    * How long every living target hit stays slowed, in ticks.
    */
   private static final int SLOWNESS_TICKS = 60;
   /**
    * Extra damage that handleLivingHit deals only when the target is a class_1545.
    */
   private static final float BLAZE_BONUS_DAMAGE = 7.0F;

   public ChillBallProjectileEntity(class_1299<? extends ChillBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public ChillBallProjectileEntity(class_1299<? extends ChillBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   /**
    * Takes the shooter and uses the registered CHILL_BALL_PROJECTILE type; the other two
    * constructors take the type as an argument.
    */
   public ChillBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.CHILL_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.CHILL_BALL.get());
   }

   /**
    * afterBounce checks the literal 3 on its own, so changing only this value does not move the
    * point where ice is scheduled and the ball is removed.
    */
   protected int maxBounces() {
      return 3;
   }

   protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
      // Every living target gets the effect for SLOWNESS_TICKS ticks, with a third argument of 0,
      // whether or not it is a class_1545.
      living.method_6092(new class_1293(class_1294.field_5909, SLOWNESS_TICKS, 0));
      if (living instanceof class_1545) {
         class_1297 owner = this.method_24921();
         // When the owner is a class_1309 it is named in the damage source. Otherwise the ball
         // fills both roles, so a ball with no living owner still deals the bonus.
         class_1282 damageSource = owner instanceof class_1309 livingOwner
            ? serverLevel.method_48963().method_48811(this, livingOwner)
            : serverLevel.method_48963().method_48811(this, this);
         living.method_64397(serverLevel, damageSource, BLAZE_BONUS_DAMAGE);
      }

      // Returns false in every case, class_1545 hits included.
      return false;
   }

   protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 serverLevel) {
      class_2338 pos = result.method_17777();
      class_2680 state = serverLevel.method_8320(pos);
      // The else-if chain changes at most one block per hit. Each branch replaces or removes the
      // block, using update flags 11 where it sets a state, and plays a sound at that position
      // with a null player.
      if (state.method_27852(class_2246.field_10164)) {
         serverLevel.method_8652(pos, class_2246.field_10540.method_9564(), 11);
         serverLevel.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.55F, 1.15F);
      } else if (state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_22089)) {
         // These two block kinds are removed with method_8650(pos, false) rather than swapped for
         // another state.
         serverLevel.method_8650(pos, false);
         serverLevel.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.45F, 1.35F);
      } else if (state.method_27852(class_2246.field_10092)) {
         serverLevel.method_8652(pos, class_2246.field_28888.method_9564(), 11);
         serverLevel.method_8396(null, pos, class_3417.field_28976, class_3419.field_15245, 0.5F, 1.05F);
      } else if ((state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) && state.<Boolean>method_11654(class_3922.field_17352)) {
         serverLevel.method_8652(pos, state.method_11657(class_3922.field_17352, false), 11);
         serverLevel.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 1.1F);
      }

      return false;
   }

   protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
      super.afterBounce(serverLevel, entityHit);
      // The check runs after super.afterBounce, so the base handling for this bounce comes first.
      // At 3 or more, the block position built from the current location goes to
      // ChillBallIceHandler.schedule, and only then is the ball removed.
      if (this.bounceCount >= 3) {
         ChillBallIceHandler.schedule(serverLevel, class_2338.method_49638(this.method_73189()));
         this.method_31472();
      }
   }
}
