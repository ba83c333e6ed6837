/*
 * Gives thrown balls a shared flight model. Each tick the motion is walked in eight equal substeps
 * with a hit test for each one, and the first hit hands control to the entity or block bounce
 * path. That path reflects the motion about a surface normal, damps it and counts the bounce
 * against a budget. Air time, bounce count and club bonus bounces are the shared state: they are
 * saved and loaded with the entity and copied by syncBouncyStateFrom. Subclasses reshape behaviour
 * through the protected hooks, while strikes by a living attacker or a club swing add an impulse
 * and bonus bounces.
 */
package com.zalririx.zalririx;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

/**
 * Shared projectile physics for bouncy ball projectiles.
 */
public abstract class AbstractBouncyBallProjectile extends class_1676 implements class_3856 {
    /**
     * Factor applied to the reflected motion on every default bounce, so each bounce keeps 78% of
     * the mirrored speed before any subclass adjustment.
     */
    protected static final double BOUNCE_DAMPING = 0.78;
    /**
     * Ball age (field_6012) during which the owner cannot be hit by the ball; the strike and
     * club-target checks use it with offsets of minus two and plus six.
     */
    protected static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;
    /**
     * Number of equal slices each tick's motion is split into, which narrows the gap between hit
     * checks for fast balls.
     */
    protected static final int MOVE_SUBSTEPS = 8;
    /**
     * Default lifetime: 20 × 120 = 2400 ticks of air before the ball is discarded.
     */
    protected static final int MAX_TICKS_IN_AIR = 20 * 120;

    protected int ticksInAir;
    protected int bounceCount;
    /** Bonus bounce budget from golf club hits. */
    protected int extraMaxBouncesFromClub;

    protected AbstractBouncyBallProjectile(class_1299<? extends AbstractBouncyBallProjectile> entityType, class_1937 level) {
        super(entityType, level);
    }

    protected AbstractBouncyBallProjectile(class_1299<? extends AbstractBouncyBallProjectile> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level);
    }

    protected AbstractBouncyBallProjectile(
        class_1299<? extends AbstractBouncyBallProjectile> entityType,
        class_1937 level,
        class_1309 shooter,
        class_1799 thrownStack
    ) {
        super(entityType, level);
        // The shooter becomes the owner, and the ball starts 0.3 blocks ahead of the shooter's eye
        // along the look vector.
        this.method_7432(shooter);
        class_243 eye = shooter.method_5836(1.0F);
        class_243 look = shooter.method_5720();
        this.method_33574(eye.method_1019(look.method_1021(0.3)));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    public abstract class_1799 method_7495();

    /** Air time and bounces are saved, so a ball unloaded with its chunk goes on where it was. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("TicksInAir", this.ticksInAir);
        view.method_71465("Bounces", this.bounceCount);
        view.method_71465("ClubBounces", this.extraMaxBouncesFromClub);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Missing keys read as 0, so a ball loaded without these fields starts with no air time
        // and no spent or bonus bounces.
        this.ticksInAir = view.method_71424("TicksInAir", 0);
        this.bounceCount = view.method_71424("Bounces", 0);
        this.extraMaxBouncesFromClub = view.method_71424("ClubBounces", 0);
    }

    protected int maxBounces() {
        return 10;
    }

    protected int maxTicksInAir() {
        return MAX_TICKS_IN_AIR;
    }

    /**
     * Bounces allowed before the next contact discards the ball. Example: base 10 plus 4 club
     * bonus gives 14, so the 15th contact ends it; ignored while infiniteBounces returns true.
     */
    protected int bounceBudget() {
        return maxBounces() + extraMaxBouncesFromClub;
    }

    protected boolean infiniteBounces() {
        return false;
    }

    protected double gravity() {
        return 0.042;
    }

    @Override
    protected double method_7490() {
        return gravity();
    }

    /** Optional: reshape horizontal/vertical motion after friction each tick (e.g. anchor heaviness). */
    protected class_243 afterFriction(class_243 velocity) {
        return velocity;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        if (!super.method_26958(entity)) {
            return false;
        }
        class_1297 owner = this.method_24921();
        if (owner != null && entity.method_5667().equals(owner.method_5667()) && this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
            return false;
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Air time is counted before anything else, so the ball is discarded once the count passes
        // maxTicksInAir even when tickExtra would stop the tick.
        if (++this.ticksInAir > maxTicksInAir()) {
            this.discardWithSlimePoof();
            return;
        }

        // A false from tickExtra ends the tick with no movement, friction or hit checks.
        if (!tickExtra()) {
            return;
        }

        class_243 tickMotion = this.method_18798();
        double speed = tickMotion.method_1033();
        // A near-still ball skips the substep walk, since its direction could not be normalised,
        // and only gets friction, gravity and rotation.
        if (speed < 0.000001) {
            this.applyFrictionGravityAndRotate();
            return;
        }

        class_243 dir = tickMotion.method_1021(1.0 / speed);
        // Example: motion of length 1.6 gives eight steps of 0.2 in the same direction.
        double stepLen = speed / MOVE_SUBSTEPS;
        class_243 step = dir.method_1021(stepLen);

        for (int i = 0; i < MOVE_SUBSTEPS; i++) {
            // The hit query reads the ball's current motion, so motion is set to one step to
            // confine each check to the next slice of the path.
            this.method_18799(step);
            class_239 hit = class_1675.method_49997(this, entity -> !entity.method_7325() && this.method_26958(entity));

            if (hit.method_17783() != class_239.class_240.field_1333) {
                // The full tick motion is put back before bouncing, so a handler that returns
                // without setting a new velocity leaves the ball at full speed rather than one
                // step.
                this.method_18799(tickMotion);

                if (hit.method_17783() == class_239.class_240.field_1331) {
                    this.bounceOffEntity((class_3966) hit, tickMotion);
                } else {
                    this.bounceOffBlock((class_3965) hit, tickMotion);
                }
                // The bounce may have discarded the ball (absorbed, special block, spent budget);
                // nothing more is updated then.
                if (this.method_31481()) {
                    return;
                }

                this.applyFrictionGravityAndRotate();
                return;
            }

            // No hit in this slice: move one step and test the next.
            this.method_5814(
                this.method_23317() + step.field_1352,
                this.method_23318() + step.field_1351,
                this.method_23321() + step.field_1350
            );
        }

        // After a clear path the step-sized motion is replaced by the original, so friction and
        // gravity act on the full tick value.
        this.method_18799(tickMotion);
        this.applyFrictionGravityAndRotate();
    }

    protected boolean tickExtra() {
        return true;
    }

    protected void applyFrictionGravityAndRotate() {
        // The 0.995 friction comes first, so afterFriction sees the already damped motion before
        // the inherited gravity and rotation calls.
        class_243 v = this.afterFriction(this.method_18798().method_1021(0.995));
        this.method_18799(v);
        this.method_56990();
        this.method_26962();
    }

    protected void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
        // Only the server level resolves hits; each early return below skips the bounce count.
        if (this.method_73183().method_8608() || !(this.method_73183() instanceof class_3218 serverLevel)) {
            return;
        }

        class_1297 target = result.method_17782();
        if (this.handleProjectileProjectileHit(target, incomingMotion, serverLevel)) {
            return;
        }
        // An absorbed ball is removed quietly, without the poof sound or particles.
        if (target instanceof class_1621 slime && ZalririxSlimeBallStorage.tryAbsorb(slime, this, serverLevel)) {
            this.method_31472();
            return;
        }
        // A hittable entity that is not living, such as a minecart, is bounced off like a mob.
        class_1309 living = target instanceof class_1309 mob ? mob : null;
        // Rechecked because the handlers above run before the owner grace rule; a target the ball
        // cannot hit is ignored and no bounce is counted.
        if (!this.method_26958(target)) {
            return;
        }
        // The budget is checked before counting, so a ball at its limit is discarded on contact
        // instead of bouncing.
        if (!this.infiniteBounces() && this.bounceCount >= this.bounceBudget()) {
            this.discardWithSlimePoof();
            return;
        }

        this.bounceCount++;

        // A handled living hit counts the bounce but skips damage, sound and reflection, leaving
        // the restored incoming motion.
        if (living != null && this.handleLivingHit(living, incomingMotion, serverLevel)) {
            this.afterBounce(serverLevel, true);
            return;
        }

        class_1297 owner = this.method_24921();
        // Damage is attributed to the owner when it is living, otherwise to the ball itself.
        class_1282 ds = owner instanceof class_1309 livingOwner
            ? serverLevel.method_48963().method_48811(this, livingOwner)
            : serverLevel.method_48963().method_48811(this, this);

        float dmg = this.impactDamage(incomingMotion.method_1033());
        if (dmg > 0.0F) {
            target.method_64397(serverLevel, ds, dmg);
        }

        if (living != null) {
            this.onLivingHitAfterDamage(living, incomingMotion, serverLevel);
        }

        this.method_5783(class_3417.field_14640, 0.55F, 1.1F + this.field_5974.method_43057() * 0.15F);

        // The normal runs from the target's box centre to the ball; if they coincide it falls back
        // to the reversed incoming direction, or straight up when the ball is still.
        class_243 center = target.method_5829().method_1005();
        class_243 n = this.method_73189().method_1020(center);
        if (n.method_1027() < 0.000001) {
            n = incomingMotion.method_1027() > 0.000001
                ? incomingMotion.method_1029().method_22882()
                : new class_243(0.0, 1.0, 0.0);
        } else {
            n = n.method_1029();
        }
        double dot = incomingMotion.method_1026(n);
        // Mirror formula r = v − 2(v·n)n, then damping. Example: v = (0, −1, 0), n = (0, 1, 0)
        // gives dot = −1 and r = (0, 1, 0) × 0.78 = (0, 0.78, 0).
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        reflected = this.adjustBounce(reflected, true);
        // A reflection reduced to almost nothing by damping or adjustBounce becomes a 0.20 push
        // along the normal, so the ball still leaves the target.
        if (reflected.method_1027() < 0.000001) {
            reflected = n.method_1021(0.20);
        }
        this.method_18799(reflected);
        class_243 pos = this.method_73189();
        // Shifts the ball 0.15 out along the normal, away from the target's box.
        this.method_33574(pos.method_1019(n.method_1021(0.15)));
        serverLevel.method_65096(class_2398.field_11246, this.method_23317(), this.method_23318(), this.method_23321(), 5, 0.1, 0.1, 0.1, 0.02);
        this.afterBounce(serverLevel, true);
    }

    /** Return true if the hit on the target entity was fully handled. */
    protected boolean handleProjectileProjectileHit(class_1297 target, class_243 incomingMotion, class_3218 serverLevel) {
        return false;
    }

    /** Return true if this ball should NOT deal generic impact damage. */
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        return false;
    }

    /** Called after impact damage when the living hit was not handled by {@link #handleLivingHit}. */
    protected void onLivingHitAfterDamage(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {}

    /** Copies position, motion and bounce state from another ball onto this entity. */
    public void syncBouncyStateFrom(AbstractBouncyBallProjectile other) {
        this.method_5814(other.method_23317(), other.method_23318(), other.method_23321());
        this.method_18799(other.method_18798());
        this.bounceCount = other.bounceCount;
        this.extraMaxBouncesFromClub = other.extraMaxBouncesFromClub;
        this.ticksInAir = other.ticksInAir;
        // Age is copied too, so the owner grace windows keyed on field_6012 carry over to this
        // entity.
        this.field_6012 = other.field_6012;
    }

    protected class_243 adjustBounce(class_243 reflected, boolean entityHit) {
        return reflected;
    }

    protected void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
        if (this.method_73183().method_8608()) {
            return;
        }
        if (!(this.method_73183() instanceof class_3218 serverLevel)) {
            return;
        }

        // A block handled by ZalririxBallBlockInteractions removes the ball without the poof and
        // without counting a bounce.
        if (ZalririxBallBlockInteractions.handleSpecialBlocks(this, result, serverLevel)) {
            this.method_31472();
            return;
        }
        if (this.handleBlockHit(result, incomingMotion, serverLevel)) {
            return;
        }

        if (!this.infiniteBounces() && this.bounceCount >= this.bounceBudget()) {
            this.discardWithSlimePoof();
            return;
        }

        this.bounceCount++;

        this.afterBlockBounce(result, serverLevel);

        this.method_5783(class_3417.field_15180, 0.4F, 1.2F + this.field_5974.method_43057() * 0.2F);

        class_2350 dir = result.method_17780();
        // The hit face gives a unit axis normal. Example: v = (0.5, −1, 0) on a face with n = (0,
        // 1, 0) gives dot = −1 and r = (0.5, 1, 0) × 0.78 = (0.39, 0.78, 0).
        class_243 n = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
        double dot = incomingMotion.method_1026(n);
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        reflected = this.adjustBounce(reflected, false);
        if (reflected.method_1027() < 0.000001) {
            reflected = n.method_1021(0.15);
        }
        this.method_18799(reflected);
        // After reflection, bouncing off a field_10030 block lets ZalririxBallBlockInteractions
        // rescale the motion.
        if (serverLevel.method_8320(result.method_17777()).method_27852(class_2246.field_10030)) {
            this.method_18799(ZalririxBallBlockInteractions.applySlimeBlockMomentumBoost(this.method_18798()));
        }

        class_243 hit = result.method_17784();
        // Places the ball 0.06 off the hit point along the face normal, on the open side of the
        // face.
        this.method_5814(
            hit.field_1352 + n.field_1352 * 0.06,
            hit.field_1351 + n.field_1351 * 0.06,
            hit.field_1350 + n.field_1350 * 0.06
        );
        serverLevel.method_65096(class_2398.field_11246, this.method_23317(), this.method_23318(), this.method_23321(), 4, 0.08, 0.08, 0.08, 0.02);
        this.afterBounce(serverLevel, false);
    }

    protected void afterBounce(class_3218 serverLevel, boolean entityHit) {}

    protected void afterBlockBounce(class_3965 result, class_3218 serverLevel) {}

    /** Return true if block hits should NOT use the default bounce path. */
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 serverLevel) {
        return false;
    }

    protected static float damageForSpeed(double speed) {
        // Damage grows by 2 per unit of speed from 0.5, clamped to 0.5–12: speed 1.5 gives 3.5,
        // and speed 6 gives 12.5, which is capped to 12.
        return class_3532.method_15363(0.5F + (float) speed * 2.0F, 0.5F, 12.0F);
    }

    protected float impactDamage(double incomingSpeed) {
        return damageForSpeed(incomingSpeed);
    }

    protected void discardWithSlimePoof() {
        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel) {
            this.method_5783(class_3417.field_15194, 0.35F, 1.15F);
            serverLevel.method_65096(class_2398.field_11246, this.method_23317(), this.method_23318(), this.method_23321(), 10, 0.15, 0.15, 0.15, 0.04);
        }
        // The ball is removed on both sides; sound and particles play only on the server.
        this.method_31472();
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // Zero or negative damage is ignored.
        if (amount <= 0.0F) {
            return false;
        }
        // Damage of either checked type from a living attacker becomes a strike that launches the
        // ball; any other damage goes to the inherited handling.
        if (source.method_5526() instanceof class_1309 attacker) {
            // Only these attack damage types count as strikes on the ball.
            if (!source.method_49708(class_8111.field_42320) && !source.method_49708(class_8111.field_42360)) {
                return super.method_64397(level, source, amount);
            }
            class_1297 owner = this.method_24921();
            // The owner cannot strike the ball during its first 14 ticks, and the hit is
            // swallowed.
            if (owner != null && attacker.method_5667().equals(owner.method_5667())
                && this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT + 6) {
                return false;
            }
            boolean golfClub = isHoldingGolfClub(attacker);
            float effectiveDamage = amount;
            if (golfClub) {
                // Example: a club hit of 4 gives 4 × 1.35 + 3.5 = 8.9 effective damage.
                effectiveDamage = amount * 1.35F + 3.5F;
            }
            class_243 dir = strikeDirectionFrom(attacker);
            // With 8.9 and a club, horizontal is (0.18 + 4.272) × 1.6 ≈ 7.12 and upward is (0.07 +
            // 0.463) × 1.45 ≈ 0.77; the upward term stops growing past 14. Without a club, 4
            // damage gives 2.1 and 0.278.
            double horizontal = 0.18 + effectiveDamage * 0.48;
            double upward = 0.07
                + class_3532.method_15363(effectiveDamage, 0.0F, 14.0F)
                * 0.052;
            if (golfClub) {
                horizontal *= 1.6;
                upward *= 1.45;
            }
            // With a club: 2 + floor(8.9 × 0.55) = 6 bonus bounces; without one: floor(4 × 0.22) =
            // 0.
            int bonusBounces = golfClub
                ? 2 + class_3532.method_15375(effectiveDamage * 0.55F)
                : class_3532.method_15375(effectiveDamage * 0.22F);
            this.applyStrikeImpulse(dir, horizontal, upward, bonusBounces, level, 0.12, class_3417.field_14840, 0.42F, 0.88F + this.field_5974.method_43057() * 0.12F);
            // Reports the hit as taken while bypassing the inherited damage handling, so the ball
            // stays in flight.
            return true;
        }
        return super.method_64397(level, source, amount);
    }

    private static boolean isHoldingGolfClub(class_1309 entity) {
        return entity.method_6047().method_31574(ZalririxMod.GOLF_CLUB.get())
            || entity.method_6079().method_31574(ZalririxMod.GOLF_CLUB.get());
    }

    private class_243 strikeDirectionFrom(class_1309 attacker) {
        // Players strike along their view vector; other attackers push the ball away from their
        // eye, falling back to method_5720 when the ball sits at the eye.
        if (attacker instanceof class_1657 player) {
            return player.method_5828(1.0F);
        }
        class_243 eye = attacker.method_5836(1.0F);
        class_243 to = this.method_73189().method_1020(eye);
        if (to.method_1027() < 1.0E-8) {
            return attacker.method_5720();
        }
        return to.method_1029();
    }

    private void applyStrikeImpulse(
        class_243 dir,
        double horizontal,
        double upward,
        int bonusBounces,
        class_3218 serverLevel,
        double retainOld,
        class_3414 hitSound,
        float volume,
        float pitch
    ) {
        // New motion = old × retainOld + dir × horizontal + (0, upward, 0), so most of the
        // previous motion is dropped.
        class_243 impulse = dir.method_1021(horizontal).method_1031(0.0, upward, 0.0);
        class_243 v = this.method_18798();
        this.method_18799(v.method_1021(retainOld).method_1019(impulse));
        // Bonus bounces add up across strikes and raise bounceBudget.
        if (bonusBounces > 0) {
            this.extraMaxBouncesFromClub += bonusBounces;
        }
        serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), hitSound, class_3419.field_15248, volume, pitch);
        serverLevel.method_65096(class_2398.field_11205, this.method_23317(), this.method_23318() + 0.08, this.method_23321(), 5, 0.1, 0.1, 0.1, 0.01);
    }

    /** Called when the player swings {@link ZalririxMod#GOLF_CLUB} at the ball. */
    public void applyGolfClubHit(class_1657 player, float power, class_3218 serverLevel) {
        class_243 look = player.method_5828(1.0F);
        // Power is clamped to 0–1. Example: p = 0.5 gives horizontal 2.425, upward 0.44, 4 +
        // floor(6) = 10 bonus bounces and pitch 0.96.
        float p = class_3532.method_15363(power, 0.0F, 1.0F);
        double horizontal = 1.05 + p * 2.75;
        double upward = 0.18 + 0.52 * p;
        int bonusBounces = 4
            + class_3532.method_15375(p * 12.0F);
        this.applyStrikeImpulse(look, horizontal, upward, bonusBounces, serverLevel, 0.10, class_3417.field_15016, 0.50F, 0.82F + p * 0.28F);
    }

    /** Finds the closest bouncy ball along the player's line of sight within club reach, or null. */
    public static AbstractBouncyBallProjectile findClubHitTarget(class_3218 level, class_1657 player) {
        double reach = 5.75;
        class_243 eye = player.method_5836(1.0F);
        class_243 look = player.method_5828(1.0F);
        class_243 end = eye.method_1019(look.method_1021(reach));
        // The search box is the player's box stretched along the reach vector and grown by 1.25,
        // which narrows candidates before the exact ray test.
        class_238 search = player.method_5829().method_18804(look.method_1021(reach)).method_1014(1.25);
        List<AbstractBouncyBallProjectile> list = level.method_8390(AbstractBouncyBallProjectile.class, search, class_1297::method_5805);
        AbstractBouncyBallProjectile best = null;
        double bestDistSq = Double.MAX_VALUE;
        for (AbstractBouncyBallProjectile p : list) {
            // Every ball younger than 6 ticks is skipped, and the player's own ball until 14
            // ticks, matching the strike grace in method_64397.
            if (p.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT - 2) {
                continue;
            }
            class_1297 owner = p.method_24921();
            if (owner == player && p.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT + 6) {
                continue;
            }
            // Keeps only balls whose box the eye-to-reach segment crosses, then picks the crossing
            // nearest the eye by squared distance.
            Optional<class_243> clip = p.method_5829().method_992(eye, end);
            if (clip.isEmpty()) {
                continue;
            }
            double d = eye.method_1025(clip.get());
            if (d < bestDistSq) {
                bestDistSq = d;
                best = p;
            }
        }
        return best;
    }
}
