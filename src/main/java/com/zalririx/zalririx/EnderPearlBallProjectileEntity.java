/*
 * Ender pearl ball projectile that moves itself each tick in eight sub-steps, testing for a
 * collision at each one. On a block or entity hit, it teleports its player owner to the ball and
 * then reflects off the surface with damping. Entity hits also deal damage based on speed.
 * method_5773 handles movement and passes the first hit of the tick to bounceOffBlock or
 * bounceOffEntity. Both handlers share bounceCount, and a hit that arrives after three bounces
 * removes the ball with a poof. The ball is also removed after 2400 ticks in the air.
 */
package com.zalririx.zalririx;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public final class EnderPearlBallProjectileEntity extends class_1676 implements class_3856 {

    private static final int MAX_BOUNCES = 3;
    private static final double BOUNCE_DAMPING = 0.78;
    /**
     * Compared against the entity's age field_6012, not ticksInAir.
     */
    private static final int TICKS_BEFORE_OWNER_CAN_BE_HIT = 8;
    /**
     * Each sub-step moves 1/8 of the tick's motion and is checked for a hit before moving.
     */
    private static final int MOVE_SUBSTEPS = 8;
    /**
     * 20 × 120 = 2400 ticks.
     */
    private static final int MAX_TICKS_IN_AIR = 20 * 120;

    private int ticksInAir;
    private int bounceCount;

    public EnderPearlBallProjectileEntity(class_1299<? extends EnderPearlBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public EnderPearlBallProjectileEntity(class_1937 level, class_1309 shooter) {
        super(ZalririxMod.ENDER_PEARL_BALL_PROJECTILE.get(), level);
        this.method_7432(shooter);
        // The ball starts 0.3 blocks along the look direction from the shooter's eye, after the
        // shooter is set as owner.
        class_243 eye = shooter.method_5836(1.0F);
        class_243 look = shooter.method_5720();
        this.method_33574(eye.method_1019(look.method_1021(0.3)));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.ENDER_PEARL_BALL.get());
    }

    @Override
    protected double method_7490() {
        return 0.042;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        if (!super.method_26958(entity)) {
            return false;
        }
        class_1297 owner = this.method_24921();
        // The owner, matched by UUID, is ignored for the first 8 ticks of the ball's age. After
        // that a returning ball can strike its thrower.
        if (owner != null && entity.method_5667().equals(owner.method_5667()) && this.field_6012 < TICKS_BEFORE_OWNER_CAN_BE_HIT) {
            return false;
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.ticksInAir++;
        // ticksInAir is increased before the check, so removal happens on tick 2401.
        if (this.ticksInAir > MAX_TICKS_IN_AIR) {
            discardEnderPoof();
            return;
        }

        class_243 tickMotion = this.method_18798();
        double speed = tickMotion.method_1033();
        // A nearly still ball skips the collision test and only slows and updates. This also
        // avoids dividing by a zero speed below.
        if (speed < 1.0E-6) {
            applyFrictionGravityAndRotate();
            return;
        }

        class_243 dir = tickMotion.method_1021(1.0 / speed);
        // Example: speed 1.6 gives eight steps of 0.2 in the same direction.
        double stepLen = speed / MOVE_SUBSTEPS;
        class_243 step = dir.method_1021(stepLen);

        for (int i = 0; i < MOVE_SUBSTEPS; i++) {
            // The velocity is set to one sub-step so the collision query covers only this
            // sub-step's distance. On a miss, the position is advanced by that step directly.
            this.method_18799(step);
            // Spectators are skipped, as are entities rejected by method_26958, which applies the
            // owner grace period.
            class_239 hit = class_1675.method_49997(this, e -> !e.method_7325() && this.method_26958(e));
            if (hit.method_17783() == class_239.class_240.field_1333) {
                this.method_5814(this.method_23317() + step.field_1352, this.method_23318() + step.field_1351, this.method_23321() + step.field_1350);
                continue;
            }

            // Restores the full motion before dispatching. If a handler returns early (client
            // side, rejected target), the ball keeps its real velocity instead of the sub-step
            // size.
            this.method_18799(tickMotion);
            if (hit.method_17783() == class_239.class_240.field_1331) {
                bounceOffEntity((class_3966) hit, tickMotion);
            } else {
                bounceOffBlock((class_3965) hit, tickMotion);
            }
            // A handler may have discarded the ball. Nothing more runs in that case.
            if (this.method_31481()) {
                return;
            }
            // At most one hit is handled per tick. The remaining sub-steps are dropped.
            applyFrictionGravityAndRotate();
            return;
        }

        // No hit in any sub-step: the position has moved by the full motion, and the velocity goes
        // back from the last sub-step to the tick's motion.
        this.method_18799(tickMotion);
        applyFrictionGravityAndRotate();
    }

    private void applyFrictionGravityAndRotate() {
        class_243 v = this.method_18798();
        // A 0.5% drag on the velocity each tick, applied before method_56990 and method_26962.
        this.method_18799(v.method_1021(0.995));
        this.method_56990();
        this.method_26962();
    }

    private void bounceOffEntity(class_3966 result, class_243 incomingMotion) {
        // Entity bounces happen only on the server. On the client, the restored motion simply
        // stays.
        if (this.method_73183().method_8608() || !(this.method_73183() instanceof class_3218 serverLevel)) {
            return;
        }
        class_1297 target = result.method_17782();
        // A rejected target does not count as a bounce and does not change the motion.
        if (!this.method_26958(target)) {
            return;
        }

        // The fourth hit arrives with bounceCount already at 3, so it removes the ball instead of
        // bouncing.
        if (this.bounceCount >= MAX_BOUNCES) {
            discardEnderPoof();
            return;
        }

        this.bounceCount++;
        // The teleport comes before damage and reflection, so the owner lands at the ball's hit
        // position.
        teleportOwnerHere(serverLevel);

        class_1297 owner = this.method_24921();
        // The damage is credited to a living owner when there is one, otherwise to the ball
        // itself.
        class_1282 ds = owner instanceof class_1309 livingOwner
                ? serverLevel.method_48963().method_48811(this, livingOwner)
                : serverLevel.method_48963().method_48811(this, this);
        target.method_64397(serverLevel, ds, damageForSpeed(incomingMotion.method_1033()));
        this.method_5783(class_3417.field_14640, 0.55F, 1.1F + this.field_5974.method_43057() * 0.15F);

        // The normal points from the target's bounding-box center to the ball. If the ball sits at
        // the center, the reversed incoming direction is used, or straight up when there is no
        // motion either.
        class_243 center = target.method_5829().method_1005();
        class_243 n = this.method_73189().method_1020(center);
        if (n.method_1027() < 1.0E-6) {
            n = incomingMotion.method_1027() > 1.0E-6 ? incomingMotion.method_1029().method_22882() : new class_243(0, 1, 0);
        } else {
            n = n.method_1029();
        }
        double dot = incomingMotion.method_1026(n);
        // Mirror reflection v − 2(v·n)n, damped to 78%. Example: v=(1,0,0) and n=(−1,0,0) give dot
        // −1, a reflection of (−1,0,0), and (−0.78,0,0) after damping.
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        if (reflected.method_1027() < 1.0E-6) {
            // Ensures a push of at least 0.2 along the normal when the reflection cancels out.
            reflected = n.method_1021(0.2);
        }
        this.method_18799(reflected);
        // Moves the ball 0.15 along the normal so it starts off the target's surface.
        this.method_33574(this.method_73189().method_1019(n.method_1021(0.15)));
        serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 24, 0.2, 0.2, 0.2, 0.05);
    }

    private void bounceOffBlock(class_3965 result, class_243 incomingMotion) {
        // Unlike entity bounces, the block bounce runs on any non-client level. Only the teleport
        // and the particles need a server level.
        if (this.method_73183().method_8608()) {
            return;
        }
        if (this.bounceCount >= MAX_BOUNCES) {
            discardEnderPoof();
            return;
        }
        this.bounceCount++;
        if (this.method_73183() instanceof class_3218 serverLevel) {
            teleportOwnerHere(serverLevel);
        }
        this.method_5783(class_3417.field_15180, 0.4F, 1.2F + this.field_5974.method_43057() * 0.2F);
        class_2350 dir = result.method_17780();
        // The unit normal of the hit face, for example (0,1,0) for a top face. A falling motion
        // (0.3,−0.5,0) reflects to (0.3,0.5,0) and damps to (0.234,0.39,0).
        class_243 n = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
        double dot = incomingMotion.method_1026(n);
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        if (reflected.method_1027() < 1.0E-6) {
            reflected = n.method_1021(0.15);
        }
        this.method_18799(reflected);
        class_243 hit = result.method_17784();
        // Places the ball 0.06 out from the exact hit point along the face normal, so it is just
        // outside the block.
        this.method_5814(hit.field_1352 + n.field_1352 * 0.06, hit.field_1351 + n.field_1351 * 0.06, hit.field_1350 + n.field_1350 * 0.06);
        if (this.method_73183() instanceof class_3218 serverLevel) {
            serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 20, 0.15, 0.15, 0.15, 0.04);
        }
    }

    private void teleportOwnerHere(class_3218 serverLevel) {
        class_1297 owner = this.method_24921();
        // Only a server-player owner is teleported. Other owners and ownerless balls bounce
        // without a teleport.
        if (!(owner instanceof class_3222 serverPlayer)) {
            return;
        }
        class_243 p = this.method_73189();
        // Moves the player to the ball's position in the ball's level and keeps the player's own
        // yaw and pitch. The empty set means the coordinates are absolute.
        serverPlayer.method_48105(serverLevel, p.field_1352, p.field_1351, p.field_1350, Set.of(), serverPlayer.method_36454(), serverPlayer.method_36455(), false);
        serverPlayer.method_38785();
        serverPlayer.method_5783(class_3417.field_46945, 0.35F, 1.0F);
    }

    private static float damageForSpeed(double speed) {
        // Damage is 0.5 + 2 × speed, clamped to [0.5, 12]. Speed 1.35 gives 3.2, and any speed of
        // 5.75 or more gives 12.
        return class_3532.method_15363(0.5F + (float) speed * 2.0F, 0.5F, 12.0F);
    }

    private void discardEnderPoof() {
        // The sound and particles are server-only. method_31472 runs on both sides.
        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel) {
            this.method_5783(class_3417.field_15194, 0.35F, 1.15F);
            serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 12, 0.12, 0.12, 0.12, 0.03);
        }
        this.method_31472();
    }
}
