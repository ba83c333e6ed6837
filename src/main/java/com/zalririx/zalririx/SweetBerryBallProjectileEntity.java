/*
 * The only attachment state is the hit mob's UUID, which is written to and read from the entity's
 * saved data. Once that UUID is set, tickExtra hands each server tick to tickAttached.
 * tickAttached looks the mob up again by UUID, pins the ball above its head, keeps an effect
 * topped up, deals 1 damage every 20 ticks and sheds particles every 6 ticks.
 */
package com.zalririx.zalririx;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Attaches to the first living non-player mob it hits and then rides just above it, applying an effect
 * and dealing damage once a second. It poofs away when the mob dies, is in water or can no longer be found.
 * Until attached it behaves like any other bouncy ball.
 */
public final class SweetBerryBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Gap in blocks between the top of the mob's hitbox and the ball. For example, a mob 1.95 tall
     * standing at y 64 puts the ball at 64 + 1.95 + 0.55 = 66.5.
     */
    private static final double FOLLOW_HEIGHT = 0.55;

    /**
     * Null while unattached. It is set only by handleLivingHit or by loading; once set, the ball
     * is removed rather than moved to another mob.
     */
    @Nullable
    private UUID attachedMob;

    public SweetBerryBallProjectileEntity(class_1299<? extends SweetBerryBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public SweetBerryBallProjectileEntity(
        class_1299<? extends SweetBerryBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public SweetBerryBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.SWEET_BERRY_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    /** The mob it is attached to is saved, so a ball unloaded with its chunk stays on it. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Nothing is written while unattached, so loading falls back to the empty default.
        if (attachedMob != null) {
            view.method_71469("AttachedMob", attachedMob.toString());
        }
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // An empty string marks no attachment. Any other value is parsed as a UUID string, as the
        // save method writes it.
        String id = view.method_71428("AttachedMob", "");
        attachedMob = id.isEmpty() ? null : UUID.fromString(id);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.SWEET_BERRY_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // A ball that is already attached ignores further hits, as does a dead target. Both cases
        // return false without touching the target.
        if (attachedMob != null || !living.method_5805()) {
            return false;
        }
        // Players are excluded, so only non-player mobs can carry the ball.
        if (living instanceof class_1657) {
            return false;
        }
        // Only the UUID is kept, not the entity itself, so the mob is looked up again every tick
        // and a ball loaded from disk can still find it.
        attachedMob = living.method_5667();
        living.method_5783(class_3417.field_17617, 0.9f, 0.85f);
        // The burst is centred halfway up the mob's height.
        sl.method_65096(
            class_2398.field_11246,
            living.method_23317(),
            living.method_23318() + living.method_17682() * 0.5,
            living.method_23321(),
            8,
            0.2,
            0.15,
            0.2,
            0.02
        );
        return true;
    }

    @Override
    protected boolean tickExtra() {
        // While attached, tickExtra returns false whatever happens, and the attached logic runs
        // only when the level is a server level. An unattached ball returns true.
        if (attachedMob != null) {
            if (!method_73183().method_8608() && method_73183() instanceof class_3218 sl) {
                tickAttached(sl);
            }
            return false;
        }
        return true;
    }

    private void tickAttached(class_3218 sl) {
        class_1309 mob = findAttached(sl);
        // A mob that cannot be found in range, or that has died, ends the ball with a poof.
        if (mob == null || !mob.method_5805()) {
            discardWithSlimePoof();
            return;
        }
        // In water the ball sheds 12 particles at the mob's middle and then poofs, so a mob that
        // enters water loses it.
        if (mob.method_5799()) {
            sl.method_65096(
                class_2398.field_11202,
                mob.method_23317(),
                mob.method_23318() + mob.method_17682() * 0.5,
                mob.method_23321(),
                12,
                0.25,
                0.2,
                0.25,
                0.02
            );
            discardWithSlimePoof();
            return;
        }

        class_243 pos = new class_243(
            mob.method_23317(),
            mob.method_23318() + mob.method_17682() + FOLLOW_HEIGHT,
            mob.method_23321()
        );
        // Position is set and velocity zeroed every tick, so the ball tracks the mob without
        // drifting.
        method_33574(pos);
        method_18799(class_243.field_1353);

        // The effect lasts 45 ticks at amplifier 1 and is reapplied every tick. It therefore stays
        // on while the ball is attached and runs out a little over two seconds after the ball is
        // gone.
        mob.method_6092(new class_1293(class_1294.field_5909, 45, 1, true, true, true));

        // The modulo fires once every 20 ticks. Damage is credited to the owner when the owner is
        // a living entity; otherwise it falls back to a source built without the owner.
        if (field_6012 % 20 == 0) {
            class_1297 owner = method_24921();
            class_1282 ds = owner instanceof class_1309 le
                ? sl.method_48963().method_48811(this, le)
                : sl.method_48963().method_48830();
            mob.method_64397(sl, ds, 1.0f);
        }
        // A small trickle every 6 ticks, placed higher on the body than the hit burst.
        if (field_6012 % 6 == 0) {
            sl.method_65096(
                class_2398.field_11246,
                mob.method_23317(),
                mob.method_23318() + mob.method_17682() * 0.6,
                mob.method_23321(),
                2,
                0.12,
                0.1,
                0.12,
                0.01
            );
        }
    }

    @Nullable
    private class_1309 findAttached(class_3218 sl) {
        // The search box reaches 36 blocks past the ball's hitbox on every side, so a mob farther
        // away, such as one that was teleported off, counts as lost. Each living entity in the box
        // is checked by UUID in turn.
        class_238 box = method_5829().method_1014(36.0);
        for (class_1309 e : sl.method_18467(class_1309.class, box)) {
            if (e.method_5667().equals(attachedMob)) {
                return e;
            }
        }
        return null;
    }
}
