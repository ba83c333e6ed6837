/*
 * Defines a heavy bouncy ball projectile. It multiplies the base class's friction result by 0.94,
 * deals three times the base speed-scaled damage, and knocks non-player targets along its
 * horizontal path.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** Loses speed quickly; hits hard and knocks back non-player targets. */
public final class BigBallProjectileEntity extends AbstractBouncyBallProjectile {
   /**
    * Multiplies the base class's speed-derived damage.
    */
   private static final float DAMAGE_MULTIPLIER = 3.0F;
   private static final double KNOCKBACK_STRENGTH = 1.35;

   public BigBallProjectileEntity(class_1299<? extends BigBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public BigBallProjectileEntity(class_1299<? extends BigBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   public BigBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.BIG_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   @Override
   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.BIG_BALL.get());
   }

   @Override
   protected class_243 afterFriction(class_243 velocity) {
      // This extra damping compounds: ten calls leave about 0.94^10 ≈ 0.54 of the incoming
      // velocity.
      return velocity.method_1021(0.94);
   }

   @Override
   protected float impactDamage(double incomingSpeed) {
      // For example, if damageForSpeed gives 2.0 at some speed, this ball deals 6.0.
      return damageForSpeed(incomingSpeed) * DAMAGE_MULTIPLIER;
   }

   @Override
   protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
      // Players take the damage but no knockback.
      if (living instanceof class_1657) {
         return;
      }
      class_243 horizontal = new class_243(incomingMotion.field_1352, 0.0, incomingMotion.field_1350);
      // With almost no horizontal motion, as when dropped straight down, there is no direction to
      // push, and normalizing a near-zero vector is skipped.
      if (horizontal.method_1027() <= 1.0E-6) {
         return;
      }
      horizontal = horizontal.method_1029();
      // Knockback pushes away from the x and z it is given, so passing the negated direction
      // pushes the target along the ball's travel.
      living.method_6005(KNOCKBACK_STRENGTH, -horizontal.field_1352, -horizontal.field_1350);
   }
}
