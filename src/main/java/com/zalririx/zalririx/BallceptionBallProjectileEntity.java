/*
 * Defines a bouncy ball projectile that turns into loot on its first bounce: it drops five slime
 * balls and eight experience orbs, plays a sound and removes itself. Bouncing itself and the
 * bounce counter come from AbstractBouncyBallProjectile, which calls afterBounce on the server.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** On its first bounce, drops slime balls and experience orbs, then disappears. */
public final class BallceptionBallProjectileEntity extends AbstractBouncyBallProjectile {
   public BallceptionBallProjectileEntity(class_1299<? extends BallceptionBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public BallceptionBallProjectileEntity(class_1299<? extends BallceptionBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   public BallceptionBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.BALLCEPTION_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   /**
    * Returns a new Ballception Ball stack as the item this entity reports.
    */
   @Override
   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.BALLCEPTION_BALL.get());
   }

   @Override
   protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
      // Only the first bounce acts, and the entity is discarded at the end of that call, so no
      // later bounce reaches this point.
      if (this.bounceCount != 1) {
         return;
      }

      double x = this.method_23317();
      double y = this.method_23318();
      double z = this.method_23321();
      for (int i = 0; i < 5; i++) {
         class_1542 drop = new class_1542(serverLevel, x, y, z, new class_1799(class_1802.field_8777));
         // Horizontal speeds fall in [-0.07, 0.07) and upward speed in [0.16, 0.24), so the slime
         // scatters in a small upward burst.
         drop.method_18800(
            (serverLevel.method_8409().method_43058() - 0.5) * 0.14,
            0.16 + serverLevel.method_8409().method_43058() * 0.08,
            (serverLevel.method_8409().method_43058() - 0.5) * 0.14
         );
         serverLevel.method_8649(drop);
      }
      for (int i = 0; i < 8; i++) {
         // Each orb is worth 2 plus a random 0 to 3, which gives 2 to 5 each and 16 to 40 in total
         // across the eight orbs.
         serverLevel.method_8649(new class_1303(serverLevel, x, y, z, 2 + serverLevel.method_8409().method_43048(4)));
      }
      // The pitch varies randomly between 0.7 and 0.9.
      serverLevel.method_43128(null, x, y, z, class_3417.field_19149, class_3419.field_15254, 0.35F, 0.7F + serverLevel.method_8409().method_43057() * 0.2F);
      this.method_31472();
   }
}
