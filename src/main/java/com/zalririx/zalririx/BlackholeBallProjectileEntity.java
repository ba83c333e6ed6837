/*
 * Defines a bouncy ball projectile that deals no impact damage but draws living entities and
 * dropped items toward itself. On the server, every tick applies a weak pull and every even tick
 * spawns particles. On the first bounce it bursts particles, applies one strong, wider pull and
 * removes itself. Both kinds of pull share pullEntities, and only the strength and radius differ.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** Pulls nearby mobs and items every tick; on its first bounce gives a strong pull and vanishes. */
public final class BlackholeBallProjectileEntity extends AbstractBouncyBallProjectile {
   /**
    * The constant pull runs every tick while in flight, and the pulse pull runs once on the first
    * bounce, with a larger radius and about seven times the strength.
    */
   private static final double TICK_PULL_RADIUS = 8.5;
   private static final double TICK_PULL = 0.065;
   private static final double PULSE_PULL_RADIUS = 9.5;
   private static final double PULSE_PULL = 0.48;

   public BlackholeBallProjectileEntity(class_1299<? extends BlackholeBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public BlackholeBallProjectileEntity(class_1299<? extends BlackholeBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   public BlackholeBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.BLACKHOLE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   @Override
   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.BLACKHOLE_BALL.get());
   }

   @Override
   protected float impactDamage(double incomingSpeed) {
      // Zero damage means hits only bounce and pull; they never hurt.
      return 0.0F;
   }

   @Override
   public void method_5773() {
      super.method_5773();
      // Pulling and particles run only on the server.
      if (this.method_73183().method_8608()) {
         return;
      }
      // The removed check matters because super.method_5773 may have discarded the ball this tick,
      // and a removed ball must not keep pulling.
      if (!(this.method_73183() instanceof class_3218 serverLevel) || this.method_31481()) {
         return;
      }

      // Particles appear on every second tick of the entity's age.
      if (this.field_6012 % 2 == 0) {
         serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 6, 0.32, 0.24, 0.32, 0.06);
         serverLevel.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 4, 0.25, 0.2, 0.25, 0.02);
         serverLevel.method_65096(class_2398.field_11215, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 3, 0.45, 0.28, 0.45, 0.0);
      }
      this.pullEntities(serverLevel, TICK_PULL, TICK_PULL_RADIUS);
   }

   @Override
   protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
      // Only the first bounce pulses, and the discard below ensures there is no second.
      if (this.bounceCount != 1) {
         return;
      }

      serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 36, 1.0, 0.7, 1.0, 0.18);
      serverLevel.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 24, 0.9, 0.55, 0.9, 0.03);
      serverLevel.method_65096(class_2398.field_11207, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 10, 0.7, 0.45, 0.7, 0.03);
      this.pullEntities(serverLevel, PULSE_PULL, PULSE_PULL_RADIUS);
      this.method_31472();
   }

   private void pullEntities(class_3218 serverLevel, double strength, double radius) {
      // The search area is a box around the ball grown by the radius, so corners reach farther
      // than the radius.
      class_238 box = this.method_5829().method_1014(radius);
      for (class_1297 entity : serverLevel.method_8333(this, box, class_1297::method_5805)) {
         // The owner is never pulled, so the thrower is not dragged in.
         if (entity == this.method_24921()) {
            continue;
         }
         // Only living entities and item entities are pulled; other kinds, such as projectiles or
         // orbs, are left alone.
         if (!(entity instanceof class_1309) && !(entity instanceof class_1542)) {
            continue;
         }

         class_243 direction = this.method_73189().method_1020(entity.method_73189());
         // Dividing by the distance turns the offset into a unit vector, so every target beyond
         // 0.35 gains exactly the full strength toward the ball. For example, at 4 blocks it gains
         // 0.065 per tick. Closer than 0.35 the clamp weakens the push: at 0.2 it gains 0.065 ×
         // 0.2 / 0.35 ≈ 0.037.
         double distance = Math.max(0.35, direction.method_1033());
         entity.method_18799(entity.method_18798().method_1019(direction.method_1021(1.0 / distance * strength)));
         if (entity instanceof class_1309 living) {
            // Living targets are flagged so that their new velocity is sent out with the update.
            living.field_6037 = true;
         }
      }
   }
}
