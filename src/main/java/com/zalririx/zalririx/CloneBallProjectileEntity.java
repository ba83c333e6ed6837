/*
 * A ball that, on its first afterBounce, splits into three BouncyBallProjectileEntity children and
 * then removes itself with method_31472. The children fan out around its direction of travel. The
 * cloned flag makes sure the split runs only once.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class CloneBallProjectileEntity extends AbstractBouncyBallProjectile {
   /**
    * Set to true before any child is spawned, so any later afterBounce call does nothing.
    */
   private boolean cloned;

   public CloneBallProjectileEntity(class_1299<? extends CloneBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public CloneBallProjectileEntity(class_1299<? extends CloneBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   public CloneBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.CLONE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.CLONE_BALL.get());
   }

   /**
    * Does not call super.afterBounce, so this split replaces the base post-bounce handling
    * entirely.
    */
   protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
      if (!this.cloned) {
         this.cloned = true;
         class_1297 owner = this.method_24921();
         // An owner that is not a class_1309 is dropped, and the children are then built without
         // one.
         class_1309 ownerLiving = owner instanceof class_1309 living ? living : null;
         class_243 base = this.method_18798();
         class_243 pos = this.method_73189();
         // Falls back to +Z when the ball is nearly still, so normalising never works on a zero
         // vector.
         class_243 forward = base.method_1027() > 1.0E-6 ? base.method_1029() : new class_243(0.0, 0.0, 1.0);
         // This is the horizontal perpendicular of forward: (0,0,1) gives (-1,0,0). A straight-up
         // or straight-down forward gives zero, hence the (1,0,0) fallback.
         class_243 right = new class_243(-forward.field_1350, 0.0, forward.field_1352);
         right = right.method_1027() < 1.0E-6 ? new class_243(1.0, 0.0, 0.0) : right.method_1029();
         // Children move at 90% of the parent's speed but never below 0.7. For example, speed 2
         // gives 1.8 and speed 0.5 gives 0.7.
         double speed = Math.max(0.7, base.method_1033() * 0.9);
         // With forward (0,0,1) and speed 1.8, the three velocities are (0,0.15,1.8),
         // (-0.81,0.15,1.44) and (0.81,0.15,1.44). That is one straight child and two at 0.8
         // forward with 0.45 to either side, each lifted by 0.15.
         spawnChild(serverLevel, ownerLiving, pos, forward.method_1021(speed).method_1031(0.0, 0.15, 0.0));
         spawnChild(serverLevel, ownerLiving, pos, forward.method_1021(speed * 0.8).method_1019(right.method_1021(0.45 * speed)).method_1031(0.0, 0.15, 0.0));
         spawnChild(serverLevel, ownerLiving, pos, forward.method_1021(speed * 0.8).method_1019(right.method_1021(-0.45 * speed)).method_1031(0.0, 0.15, 0.0));
         this.method_31472();
      }
   }

   /**
    * Each child gets a new BOUNCY_BALL stack, starts at the parent's position and is added with
    * method_8649. A non-null owner is passed to the constructor and also set with method_7432.
    */
   private static void spawnChild(class_3218 serverLevel, class_1309 owner, class_243 pos, class_243 velocity) {
      class_1799 stack = new class_1799(ZalririxMod.BOUNCY_BALL.get());
      BouncyBallProjectileEntity child = owner != null
         ? new BouncyBallProjectileEntity(serverLevel, owner, stack)
         : new BouncyBallProjectileEntity(ZalririxMod.BOUNCY_BALL_PROJECTILE.get(), serverLevel, stack);
      child.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
      child.method_18799(velocity);
      if (owner != null) {
         child.method_7432(owner);
      }

      serverLevel.method_8649(child);
   }
}
