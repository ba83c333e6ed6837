/*
 * Dupe ball projectile whose living-hit hook can add one more dupe ball to the level at this
 * ball's own position. The shooter constructor starts the chain at depth 0. spawnCloneBounce gives
 * each clone the same owner, a depth one higher, and a velocity built from the incoming motion
 * plus random scatter, with the speed held to a fixed range. Every clone is a full
 * DupeBallProjectileEntity, so its own hits repeat the step until the depth cap stops them.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * On a non-player hit: spawns one scattered clone one dupe level deeper, up to MAX_DUPE_DEPTH.
 */
public final class DupeBallProjectileEntity extends AbstractBouncyBallProjectile {

    private static final int MAX_DUPE_DEPTH = 12;

    /**
     * Generation counter. It is 0 for a thrown ball and the parent's value plus one for a clone.
     * No constructor takes it, so only spawnCloneBounce sets a non-zero value.
     */
    private int dupeDepth;

    public DupeBallProjectileEntity(class_1299<? extends DupeBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public DupeBallProjectileEntity(class_1299<? extends DupeBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public DupeBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.DUPE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
        this.dupeDepth = 0;
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.DUPE_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 target, class_243 incomingMotion, class_3218 serverLevel) {
        // A ball at depth 11 still clones, producing a depth-12 ball that can never clone. Hits on
        // players never clone at any depth. Every path returns false.
        if (target instanceof class_1657 || dupeDepth >= MAX_DUPE_DEPTH) {
            return false;
        }
        spawnCloneBounce(serverLevel, incomingMotion);
        return false;
    }

    private void spawnCloneBounce(class_3218 serverLevel, class_243 incomingMotion) {
        DupeBallProjectileEntity clone = new DupeBallProjectileEntity(
                ZalririxMod.DUPE_BALL_PROJECTILE.get(),
                serverLevel,
                new class_1799(ZalririxMod.DUPE_BALL.get()));
        // The clone takes this ball's owner and exact position, so it appears where the hit
        // happened and is tied to the same shooter.
        clone.method_7432(this.method_24921());
        clone.dupeDepth = dupeDepth + 1;
        clone.method_5814(this.method_23317(), this.method_23318(), this.method_23321());

        // If the incoming motion is near zero (squared length at most 1e-6), a straight-up 0.4
        // motion is used so the clone still has a direction.
        class_243 base = incomingMotion.method_1027() > 1.0E-6 ? incomingMotion : new class_243(0, 0.4, 0);
        // Each random draw lies in [0, 1). So x and z get a jitter in [-0.175, 0.175), and y gets
        // an upward push of 0.15 to 0.5, which makes clones pop upward.
        class_243 scatter = new class_243(
                (serverLevel.method_8409().method_43058() - 0.5) * 0.35,
                0.15 + serverLevel.method_8409().method_43058() * 0.35,
                (serverLevel.method_8409().method_43058() - 0.5) * 0.35
        );
        class_243 out = base.method_1019(scatter);
        double len = out.method_1033();
        // Guards the division below: any summed vector shorter than 0.2 is replaced by straight up
        // before rescaling.
        if (len < 0.2) {
            out = new class_243(0, 0.5, 0);
            len = out.method_1033();
        }
        // The speed is 90% of the incoming speed, clamped to [0.42, 1.65]. Incoming 1.0 gives 0.9,
        // incoming 3.0 gives 1.65, and the 0.4 fallback gives 0.36, raised to 0.42. The vector out
        // only sets the direction.
        double targetSpeed = Math.max(0.42, Math.min(1.65, base.method_1033() * 0.9));
        out = out.method_1021(targetSpeed / len);
        clone.method_18799(out);

        // The clone is added only after its owner, depth, position and velocity are all set.
        serverLevel.method_8649(clone);
    }
}
