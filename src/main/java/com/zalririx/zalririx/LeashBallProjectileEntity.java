/*
 * Implements a bouncy ball that deals no impact damage, bounces without limit, and leashes each
 * mob it touches to itself while recording the mob's UUID. When something damages it and that
 * source's method_5529 is a class_1657, every recorded leash is handed to that player and the ball
 * removes itself. The UUID list is saved and loaded as a comma-joined string, so the ball can
 * still hand leashes on after a reload.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public final class LeashBallProjectileEntity extends AbstractBouncyBallProjectile {

    /**
     * Kept free of duplicates by the contains check in handleLivingHit, and emptied only in
     * transferLeashesTo.
     */
    private final List<UUID> leashedMobIds = new ArrayList<>();

    public LeashBallProjectileEntity(class_1299<? extends LeashBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LeashBallProjectileEntity(class_1299<? extends LeashBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LeashBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LEASH_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    /** The leashed mobs are saved, so a ball unloaded with its chunk still hands their leashes on. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Two ids are written as "id1,id2"; an empty list is written as "", which the reader
        // skips.
        view.method_71469("LeashedMobs", String.join(",", leashedMobIds.stream().map(UUID::toString).toList()));
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Splitting "" yields one empty string, which the isEmpty check drops; a malformed entry
        // makes UUID.fromString throw.
        for (String id : view.method_71428("LeashedMobs", "").split(",")) {
            if (!id.isEmpty()) {
                leashedMobIds.add(UUID.fromString(id));
            }
        }
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LEASH_BALL.get());
    }

    @Override
    protected boolean infiniteBounces() {
        return true;
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Resets ticksInAir after every update, so anything that reads it sees zero.
        this.ticksInAir = 0;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // Players are never leashed.
        if (living instanceof class_1657) {
            return false;
        }

        if (living instanceof class_1308 mob) {
            // Mobs for which method_5931 is false are left alone.
            if (!mob.method_5931()) {
                return false;
            }

            // The leash is attached to this ball entity, not to the thrower.
            mob.method_60964(this, true);

            UUID id = mob.method_5667();
            // The contains check on an ArrayList is a linear scan, which stops a mob being
            // recorded twice when it is hit again.
            if (!leashedMobIds.contains(id)) {
                leashedMobIds.add(id);
            }

            sl.method_65096(
                    class_2398.field_11211,
                    mob.method_23317(),
                    mob.method_23318() + mob.method_17682() * 0.5D,
                    mob.method_23321(),
                    6,
                    0.25D,
                    0.20D,
                    0.25D,
                    0.02D
            );
            method_5783(class_3417.field_24064, 0.55F, 1.05F);
            // Every path in this method returns false, including a successful leash.
            return false;
        }

        return false;
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // Damage from a player transfers the leashes and returns true without calling super; every
        // other source falls through to the default handling.
        if (source.method_5529() instanceof class_1657 player) {
            transferLeashesTo(player);
            this.method_31472();
            return true;
        }
        return super.method_64397(level, source, amount);
    }

    public void transferLeashesTo(class_1657 player) {
        if (!(this.method_73183() instanceof class_3218 sl)) {
            return;
        }

        // Iterates over a copy. Ids whose entity is missing, not a class_1308, or fails
        // method_5805 are skipped, but they are still dropped by the clear below.
        for (UUID id : new ArrayList<>(leashedMobIds)) {
            class_1297 e = sl.method_66347(id);
            if (e instanceof class_1308 mob && mob.method_5805()) {
                mob.method_60964(player, true);
            }
        }
        leashedMobIds.clear();

        sl.method_65096(
                class_2398.field_11207,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                10,
                0.2D,
                0.15D,
                0.2D,
                0.03D
        );
        method_5783(class_3417.field_24065, 0.6F, 1.1F);
    }

    /**
     * True while at least one mob UUID is recorded, whether or not that mob still exists.
     */
    public boolean hasLeashedMobs() {
        return !leashedMobIds.isEmpty();
    }
}
