/*
 * A bouncing ball that grows stronger by clashing with other coin balls and turns nearby arrows
 * into aimed hits. In a clash, both balls swap their velocity parts along the line between them,
 * speed up, and gain bounce allowance and a ricochet each. Ricochets add to impactDamage and, from
 * four on, switch on a particle aura. Every server tick, an arrow touching the ball is consumed:
 * it deals its estimated damage plus a per-coin bonus to the nearest living entity within 40
 * blocks.
 */
package com.zalririx.zalririx;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public final class CoinBallProjectileEntity extends AbstractBouncyBallProjectile {
   /**
    * Added to both balls' clashBounceBonus at every clash, raising maxBounces from 10 by 5 per
    * clash.
    */
   private static final int BONUS_BOUNCES_PER_CLASH = 5;
   /**
    * Each clash multiplies both speeds by 1.12, but boostAfterClash never lets a speed go above
    * 3.5.
    */
   private static final double CLASH_SPEED_MULT = 1.12;
   private static final double MAX_CLASH_SPEED = 3.5;
   /**
    * Added to impactDamage once per ricochet.
    */
   private static final float DAMAGE_PER_RICOCHET = 6.0F;
   /**
    * Once ricochetCount reaches this value, tickRichAura runs on every server tick.
    */
   private static final int AURA_RICOCHET_THRESHOLD = 4;
   /**
    * Distance the ball's box is grown on every side when looking for arrows.
    */
   private static final double ARROW_PROXIMITY = 0.72;
   /**
    * The victim search starts with a cube of this half-width, then the squared-distance check
    * trims it to a sphere.
    */
   private static final double ARROW_TARGET_RANGE = 40.0;
   /**
    * Half-width of the cube used both to count coin balls for the arrow bonus and to pick which
    * coins get burst particles.
    */
   private static final double COIN_COUNT_RADIUS = 24.0;
   /**
    * Changed only in handleProjectileProjectileHit. Each clash adds BONUS_BOUNCES_PER_CLASH, which
    * feeds maxBounces.
    */
   private int clashBounceBonus;
   /**
    * Incremented once per clash. It feeds impactDamage and the aura threshold.
    */
   private int ricochetCount;

   public CoinBallProjectileEntity(class_1299<? extends CoinBallProjectileEntity> type, class_1937 level) {
      super(type, level);
   }

   public CoinBallProjectileEntity(class_1299<? extends CoinBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
      super(type, level, thrownStack);
   }

   public CoinBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
      super(ZalririxMod.COIN_BALL_PROJECTILE.get(), level, shooter, thrownStack);
   }

   public class_1799 method_7495() {
      return new class_1799(ZalririxMod.COIN_BALL.get());
   }

   protected int maxBounces() {
      return 10 + this.clashBounceBonus;
   }

   /**
    * For example, with 3 ricochets the hit deals 18 more than damageForSpeed gives for the
    * incoming speed.
    */
   protected float impactDamage(double incomingSpeed) {
      return damageForSpeed(incomingSpeed) + this.ricochetCount * DAMAGE_PER_RICOCHET;
   }

   public boolean method_26958(class_1297 entity) {
      // Another coin ball counts as hittable whenever method_5805() holds and method_31481() does
      // not, whatever super would decide. This ball itself and all other entities go to super.
      if (entity instanceof CoinBallProjectileEntity other && other != this) {
         return entity.method_5805() && !entity.method_31481();
      } else {
         return super.method_26958(entity);
      }
   }

   public void method_5773() {
      super.method_5773();
      // Runs after the base tick, and only on a server level. The aura and arrow checks both
      // happen there on every tick.
      if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel) {
         if (this.ricochetCount >= AURA_RICOCHET_THRESHOLD) {
            this.tickRichAura(serverLevel);
         }

         this.tryRedirectArrow(serverLevel);
      }
   }

   private void tickRichAura(class_3218 serverLevel) {
      // Spawns particles only on even values of field_6012, so half of the calls draw nothing.
      if ((this.field_6012 & 1) == 0) {
         double x = this.method_23317();
         double y = this.method_23318() + 0.12;
         double z = this.method_23321();
         serverLevel.method_65096(class_2398.field_11215, x, y, z, 5, 0.42, 0.28, 0.42, 0.04);
         serverLevel.method_65096(class_2398.field_11207, x, y + 0.08, z, 2, 0.18, 0.12, 0.18, 0.01);
         serverLevel.method_65096(class_2398.field_11205, x, y, z, 3, 0.22, 0.15, 0.22, 0.02);
      }
   }

   private void tryRedirectArrow(class_3218 serverLevel) {
      // Only the first matching arrow per tick is used. If no victim is found, the arrow is left
      // as it was.
      class_238 box = this.method_5829().method_1014(ARROW_PROXIMITY);
      List<class_1676> arrows = serverLevel.method_8390(class_1676.class, box, CoinBallProjectileEntity::isArrowProjectile);
      if (!arrows.isEmpty()) {
         class_1676 arrow = arrows.get(0);
         class_1297 shooter = arrow.method_24921();
         // The arrow's shooter is excluded from the search, so the hit never goes back to whoever
         // fired it.
         class_1309 victim = findNearestLivingVictim(serverLevel, this.method_73189(), ARROW_TARGET_RANGE, shooter);
         if (victim != null) {
            float arrowDamage = estimateArrowDamage(arrow);
            // This coin lies inside its own box, so it counts toward the bonus. For example, a
            // lone coin and an arrow at speed 3 give 0.5 + 3 × 2.5 = 8, plus 6, for a total of 14.
            int coinBonusCount = countCoinProjectilesNear(serverLevel, this.method_73189(), COIN_COUNT_RADIUS);
            // Uses the literal 6 per coin, separately from DAMAGE_PER_RICOCHET.
            float bonus = coinBonusCount * 6.0F;
            float total = arrowDamage + bonus;
            class_1282 damageSource = damageSourceForArrowRedirect(serverLevel, arrow, shooter);
            victim.method_64397(serverLevel, damageSource, total);
            particleTrailToMob(serverLevel, this.method_73189(), victim);
            burstOnNearbyCoins(serverLevel, this.method_73189(), COIN_COUNT_RADIUS);
            arrow.method_31472();
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14627, class_3419.field_15254, 0.55F, 1.45F);
         }
      }
   }

   /**
    * Accepts only entities that pass method_5805 and whose type is exactly one of these two entity
    * types.
    */
   private static boolean isArrowProjectile(class_1297 e) {
      if (!e.method_5805()) {
         return false;
      } else {
         class_1299<?> type = e.method_5864();
         return type == class_1299.field_6122 || type == class_1299.field_6135;
      }
   }

   /**
    * With a class_1309 shooter, the arrow is the direct source and the shooter is named with it.
    * Otherwise the source comes from method_48830, which names neither.
    */
   private static class_1282 damageSourceForArrowRedirect(class_3218 serverLevel, class_1676 arrow, class_1297 shooter) {
      return shooter instanceof class_1309 living
         ? serverLevel.method_48963().method_48811(arrow, living)
         : serverLevel.method_48963().method_48830();
   }

   /**
    * Damage rises linearly with arrow speed, clamped to between 0.5 and 1024. A speed of 2 gives
    * 5.5, and a stopped arrow gives 0.5.
    */
   private static float estimateArrowDamage(class_1676 arrow) {
      double spd = arrow.method_18798().method_1033();
      return class_3532.method_15363((float)(0.5 + spd * 2.5), 0.5F, 1024.0F);
   }

   /**
    * Returns null when nothing qualifies. Because the comparison is strict, the first entity in
    * list order wins a tie.
    */
   private static class_1309 findNearestLivingVictim(class_3218 serverLevel, class_243 from, double range, class_1297 shooter) {
      class_238 search = boxAround(from, range);
      List<class_1309> list = serverLevel.method_8390(
         class_1309.class, search, e -> e.method_5805() && !e.method_7325() && e != shooter
      );
      class_1309 best = null;
      // Starting from range squared rejects the cube's corners. At range 40, an entity 45 blocks
      // away diagonally is in the box but is never chosen.
      double bestD = range * range;

      for (class_1309 e : list) {
         double d = e.method_5649(from.field_1352, from.field_1351, from.field_1350);
         if (d < bestD) {
            bestD = d;
            best = e;
         }
      }

      return best;
   }

   /**
    * Counts coin balls in a cube of half-width r, not a sphere.
    */
   private static int countCoinProjectilesNear(class_3218 serverLevel, class_243 pos, double r) {
      class_238 box = boxAround(pos, r);
      return serverLevel.method_8390(CoinBallProjectileEntity.class, box, class_1297::method_5805).size();
   }

   private static void burstOnNearbyCoins(class_3218 serverLevel, class_243 center, double r) {
      class_238 box = boxAround(center, r);

      // Draws two kinds of particle at each live coin ball in the cube, this one included.
      for (CoinBallProjectileEntity coin : serverLevel.method_8390(CoinBallProjectileEntity.class, box, class_1297::method_5805)) {
         serverLevel.method_65096(class_2398.field_11205, coin.method_23317(), coin.method_23318(), coin.method_23321(), 4, 0.12, 0.1, 0.12, 0.02);
         serverLevel.method_65096(class_2398.field_11215, coin.method_23317(), coin.method_23318() + 0.1, coin.method_23321(), 2, 0.15, 0.08, 0.15, 0.01);
      }
   }

   private static void particleTrailToMob(class_3218 serverLevel, class_243 start, class_1309 target) {
      class_243 end = target.method_5829().method_1005();
      class_243 span = end.method_1020(start);
      double len = span.method_1033();
      // Draws nothing when the target's box centre is within 1.0E-4 of the start point.
      if (!(len < 1.0E-4)) {
         // Aims for about 2.2 points per block, kept between 10 and 48 steps. For example, 10
         // blocks gives 22 steps and 23 points, 2 blocks is raised to 10, and 30 blocks is cut to
         // 48.
         int steps = class_3532.method_15340((int)(len * 2.2), 10, 48);

         for (int i = 0; i <= steps; i++) {
            double t = (double)i / steps;
            class_243 point = start.method_1019(span.method_1021(t));
            serverLevel.method_65096(class_2398.field_11205, point.field_1352, point.field_1351, point.field_1350, 2, 0.04, 0.04, 0.04, 0.0);
            // The second particle appears only on even steps, so 22 steps add it 12 times.
            if (i % 2 == 0) {
               serverLevel.method_65096(class_2398.field_11215, point.field_1352, point.field_1351, point.field_1350, 1, 0.08, 0.06, 0.08, 0.015);
            }
         }
      }
   }

   /**
    * An axis-aligned cube reaching r in each direction from center.
    */
   private static class_238 boxAround(class_243 center, double r) {
      return new class_238(
         center.field_1352 - r,
         center.field_1351 - r,
         center.field_1350 - r,
         center.field_1352 + r,
         center.field_1351 + r,
         center.field_1350 + r
      );
   }

   protected boolean handleProjectileProjectileHit(class_1297 target, class_243 incomingMotion, class_3218 serverLevel) {
      // Only coin-versus-coin contacts that method_26958 allows are handled; anything else returns
      // false. Both balls gain their clash bonus before the budget check below.
      if (target instanceof CoinBallProjectileEntity other && this.method_26958(other)) {
         this.clashBounceBonus = this.clashBounceBonus + BONUS_BOUNCES_PER_CLASH;
         other.clashBounceBonus = other.clashBounceBonus + BONUS_BOUNCES_PER_CLASH;
         // If either ball has used up its budget, only that ball is removed and no bounce happens.
         // This ball is checked first.
         if (!this.infiniteBounces() && this.bounceCount >= this.bounceBudget()) {
            this.discardWithSlimePoof();
            return true;
         } else if (!other.infiniteBounces() && other.bounceCount >= other.bounceBudget()) {
            other.discardWithSlimePoof();
            return true;
         } else {
            this.ricochetCount++;
            other.ricochetCount++;
            this.bounceCount++;
            other.bounceCount++;
            // n points from the other ball toward this one. If they share a position, a random
            // vector with a 0.2 upward part is used instead.
            class_243 n = this.method_73189().method_1020(other.method_73189());
            if (n.method_1027() < 1.0E-6) {
               n = new class_243(this.field_5974.method_43058() - 0.5, 0.2, this.field_5974.method_43058() - 0.5);
            }

            n = n.method_1029();
            class_243 v1 = this.method_18798();
            class_243 v2 = other.method_18798();
            double v1n = v1.method_1026(n);
            double v2n = v2.method_1026(n);
            // The parts along n are swapped, as in an equal-mass elastic hit, and both results are
            // scaled by BOUNCE_DAMPING. For example, with v1n = 2 and v2n = -1, this ball's part
            // becomes -1 and the other's becomes 2, while the sideways parts stay unchanged before
            // damping.
            class_243 v1p = v1.method_1019(n.method_1021(v2n - v1n)).method_1021(BOUNCE_DAMPING);
            class_243 v2p = v2.method_1019(n.method_1021(v1n - v2n)).method_1021(BOUNCE_DAMPING);
            v1p = boostAfterClash(v1p);
            v2p = boostAfterClash(v2p);
            this.method_18799(v1p);
            other.method_18799(v2p);
            // Pushes the balls 0.1 each in opposite directions along n, so their centres end up
            // 0.2 farther apart.
            this.method_33574(this.method_73189().method_1019(n.method_1021(0.1)));
            other.method_33574(other.method_73189().method_1019(n.method_1021(-0.1)));
            serverLevel.method_43128(
               null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14627, class_3419.field_15254, 0.45F, 1.2F + this.field_5974.method_43057() * 0.15F
            );
            serverLevel.method_65096(class_2398.field_11205, this.method_23317(), this.method_23318(), this.method_23321(), 2, 0.06, 0.06, 0.06, 0.01);
            serverLevel.method_65096(class_2398.field_11205, other.method_23317(), other.method_23318(), other.method_23321(), 2, 0.06, 0.06, 0.06, 0.01);
            // Both balls then run their post-bounce hook with entityHit set to true, after their
            // counts have already been raised.
            this.afterBounce(serverLevel, true);
            other.afterBounce(serverLevel, true);
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Scales v to 1.12 times its length, capped at 3.5. A length of 2 becomes 2.24, a length of 3.2
    * becomes 3.5, and a near-zero vector is returned unchanged.
    */
   private static class_243 boostAfterClash(class_243 v) {
      double len = v.method_1033();
      if (len < 1.0E-6) {
         return v;
      } else {
         double boosted = Math.min(len * CLASH_SPEED_MULT, MAX_CLASH_SPEED);
         return v.method_1021(boosted / len);
      }
   }
}
