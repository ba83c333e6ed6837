/*
 * Turns a bouncy ball into a chain of smaller balls. Once the base class has counted two bounces,
 * afterBounce picks a spawn routine by kind, builds two or four child projectiles at this ball's
 * position, and then discards this ball. The kind comes from the thrown stack through
 * SplitBallKind.fromStack, is saved and loaded with the entity, and method_7495 maps it back to an
 * item. Pair splits fan two children left and right of the current motion, fixed quad splits send
 * four along the horizontal axes, and random quad splits pick four directions over a sphere. Split
 * children are again SplitBallProjectileEntity built from a smaller ball's stack, so their own
 * kind, and their next split, follows from that stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * Split ball projectile. Bounces twice, then splits into smaller children.
 */
public final class SplitBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * afterBounce splits once bounceCount reaches this value, so with 2 the ball splits during its
     * second bounce.
     */
    private static final int BOUNCES_BEFORE_SPLIT = 2;
    /**
     * Floor for child speed in velocitiesForPair, so a ball that has nearly stopped still throws
     * its two children apart.
     */
    private static final double MIN_CHILD_SPEED = 0.36D;
    /**
     * Added to the y velocity of every child in all three split patterns, and only half to all of
     * it in randomOutboundVelocity.
     */
    private static final double SPLIT_UPWARD_BOOST = 0.16D;

    /**
     * Stays SPLIT_TO_BOUNCY for the type-and-level constructor, which has no stack; loaded data or
     * the stack constructors replace it.
     */
    private SplitBallKind kind = SplitBallKind.SPLIT_TO_BOUNCY;

    public SplitBallProjectileEntity(class_1299<? extends SplitBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Reads the kind from the same stack passed to the base class, so a child built from a smaller
     * ball's stack gets whatever kind fromStack derives for it.
     */
    public SplitBallProjectileEntity(class_1299<? extends SplitBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
        this.kind = SplitBallKind.fromStack(thrownStack);
    }

    /**
     * Used when a living shooter exists; the entity type is always the split ball projectile,
     * whatever the kind.
     */
    public SplitBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.SPLIT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
        this.kind = SplitBallKind.fromStack(thrownStack);
    }

    /**
     * Gives other code the same stack-to-kind mapping the constructors use, without building an
     * entity.
     */
    static SplitBallKind kindFromStackForSpawn(class_1799 stack) {
        return SplitBallKind.fromStack(stack);
    }

    /** The kind is saved, so a ball unloaded with its chunk splits as it would have. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Stored by enum constant name, so renaming a SplitBallKind constant leaves older saves
        // with a name that valueOf no longer knows.
        view.method_71469("Kind", kind.name());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // The current kind's name is passed as the default for a missing key; a stored name
        // matching no constant makes valueOf throw IllegalArgumentException.
        this.kind = SplitBallKind.valueOf(view.method_71428("Kind", kind.name()));
    }

    @Override
    public class_1799 method_7495() {
        // A switch expression over the enum with no default, so adding a SplitBallKind constant
        // without a case here fails to compile; each kind maps to its own ball item.
        return switch (this.kind) {
            case SPLIT_TO_BOUNCY -> new class_1799(ZalririxMod.SPLIT_BALL.get());
            case FOUR_TO_SPLIT -> new class_1799(ZalririxMod.FOUR_SPLIT_BALL.get());
            case SIXTEEN_TO_FOUR -> new class_1799(ZalririxMod.SIXTEEN_SPLIT_BALL.get());
            case TNT_SPLIT_TO_TNT -> new class_1799(ZalririxMod.TNT_SPLIT_BALL.get());
            case TNT_FOUR_TO_TNT_SPLIT -> new class_1799(ZalririxMod.TNT_FOUR_SPLIT_BALL.get());
            case TNT_SIXTEEN_TO_TNT_FOUR -> new class_1799(ZalririxMod.TNT_SIXTEEN_SPLIT_BALL.get());
            case SIXTY_FOUR_TO_SIXTEEN -> new class_1799(ZalririxMod.SIXTY_FOUR_SPLIT_BALL.get());
            case TNT_SIXTY_FOUR_TO_TNT_SIXTEEN -> new class_1799(ZalririxMod.TNT_SIXTY_FOUR_SPLIT_BALL.get());
            case RANDOM_SIXTY_FOUR_TO_SIXTEEN -> new class_1799(ZalririxMod.RANDOM_SIXTY_FOUR_SPLIT_BALL.get());
            case TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN -> new class_1799(ZalririxMod.TNT_RANDOM_SIXTY_FOUR_SPLIT_BALL.get());
        };
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
        // Below BOUNCES_BEFORE_SPLIT the method does nothing, so earlier bounces leave the ball
        // intact.
        if (this.bounceCount >= BOUNCES_BEFORE_SPLIT) {
            // The current velocity sets every child's speed and, for pairs and fixed quads, its
            // direction.
            class_243 motion = this.method_18798();
            // Routing here must match the guards in the spawn methods, which throw
            // IllegalStateException for kinds they do not handle.
            switch (this.kind) {
                case SIXTEEN_TO_FOUR, TNT_SIXTEEN_TO_TNT_FOUR, SIXTY_FOUR_TO_SIXTEEN, TNT_SIXTY_FOUR_TO_TNT_SIXTEEN ->
                        this.spawnQuad(serverLevel, motion);
                case RANDOM_SIXTY_FOUR_TO_SIXTEEN, TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN -> this.spawnQuadRandom(serverLevel, motion);
                default -> this.spawnPair(serverLevel, motion);
            }
            // Removed only on the splitting bounce and only after all children are spawned; each
            // child starts at this ball's position.
            this.method_31472();
        }
    }

    private void spawnPair(class_3218 serverLevel, class_243 parentMotion) {
        class_1297 owner = this.method_24921();
        // Only a living owner is passed on; a non-living or absent owner gives children built
        // without a shooter.
        class_1309 ownerLiving = owner instanceof class_1309 living ? living : null;
        class_243 pos = this.method_73189();
        class_243[] velocities = this.velocitiesForPair(parentMotion);

        switch (this.kind) {
            // Two plain bouncy balls end the chain for this kind.
            case SPLIT_TO_BOUNCY -> {
                class_1799 childStack = new class_1799(ZalririxMod.BOUNCY_BALL.get());
                spawnBouncyChild(serverLevel, ownerLiving, pos, velocities[0], childStack);
                spawnBouncyChild(serverLevel, ownerLiving, pos, velocities[1], childStack);
            }
            // Children carry a split-ball stack, so spawnSplitChild builds split projectiles whose
            // kind comes from that stack.
            case FOUR_TO_SPLIT -> {
                class_1799 childStack = new class_1799(ZalririxMod.SPLIT_BALL.get());
                spawnSplitChild(serverLevel, ownerLiving, pos, velocities[0], childStack);
                spawnSplitChild(serverLevel, ownerLiving, pos, velocities[1], childStack);
            }
            case TNT_FOUR_TO_TNT_SPLIT -> {
                class_1799 childStack = new class_1799(ZalririxMod.TNT_SPLIT_BALL.get());
                spawnSplitChild(serverLevel, ownerLiving, pos, velocities[0], childStack);
                spawnSplitChild(serverLevel, ownerLiving, pos, velocities[1], childStack);
            }
            // The TNT children get their stack inside spawnTntChild.
            case TNT_SPLIT_TO_TNT -> {
                spawnTntChild(serverLevel, ownerLiving, pos, velocities[0]);
                spawnTntChild(serverLevel, ownerLiving, pos, velocities[1]);
            }
            // Quad kinds are sent to spawnQuad or spawnQuadRandom by afterBounce; this throw
            // guards that routing.
            case SIXTEEN_TO_FOUR, TNT_SIXTEEN_TO_TNT_FOUR, SIXTY_FOUR_TO_SIXTEEN, TNT_SIXTY_FOUR_TO_TNT_SIXTEEN,
                    RANDOM_SIXTY_FOUR_TO_SIXTEEN, TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN ->
                    throw new IllegalStateException("spawnPair called for quad split kind: " + this.kind);
        }
    }

    private void spawnQuad(class_3218 serverLevel, class_243 parentMotion) {
        class_1297 owner = this.method_24921();
        class_1309 ownerLiving = owner instanceof class_1309 living ? living : null;
        class_243 pos = this.method_73189();
        // velocitiesForQuad returns exactly four entries, which the loops below index 0 to 3.
        class_243[] velocities = this.velocitiesForQuad(parentMotion);

        switch (this.kind) {
            // Each fixed quad kind spawns four children of the next smaller ball, passing the same
            // stack to all four.
            case SIXTEEN_TO_FOUR -> {
                class_1799 childStack = new class_1799(ZalririxMod.FOUR_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocities[i], childStack);
                }
            }
            case TNT_SIXTEEN_TO_TNT_FOUR -> {
                class_1799 childStack = new class_1799(ZalririxMod.TNT_FOUR_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocities[i], childStack);
                }
            }
            case SIXTY_FOUR_TO_SIXTEEN -> {
                class_1799 childStack = new class_1799(ZalririxMod.SIXTEEN_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocities[i], childStack);
                }
            }
            case TNT_SIXTY_FOUR_TO_TNT_SIXTEEN -> {
                class_1799 childStack = new class_1799(ZalririxMod.TNT_SIXTEEN_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocities[i], childStack);
                }
            }
            case SPLIT_TO_BOUNCY, FOUR_TO_SPLIT, TNT_SPLIT_TO_TNT, TNT_FOUR_TO_TNT_SPLIT ->
                    throw new IllegalStateException("spawnQuad called for pair split kind: " + this.kind);
            case RANDOM_SIXTY_FOUR_TO_SIXTEEN, TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN ->
                    throw new IllegalStateException("spawnQuad called for random split kind: " + this.kind);
        }
    }

    /** Four children flung in uniformly random directions. */
    private void spawnQuadRandom(class_3218 serverLevel, class_243 parentMotion) {
        class_1297 owner = this.method_24921();
        class_1309 ownerLiving = owner instanceof class_1309 living ? living : null;
        class_243 pos = this.method_73189();
        // The entity's own random source supplies every draw, so each child gets its own
        // direction.
        class_5819 random = this.method_59922();

        switch (this.kind) {
            case RANDOM_SIXTY_FOUR_TO_SIXTEEN -> {
                class_1799 childStack = new class_1799(ZalririxMod.SIXTEEN_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    // A fresh direction for each child; unlike fixed quads, children may point
                    // close together or downward.
                    class_243 velocity = randomOutboundVelocity(random, parentMotion);
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocity, childStack);
                }
            }
            case TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN -> {
                class_1799 childStack = new class_1799(ZalririxMod.TNT_SIXTEEN_SPLIT_BALL.get());
                for (int i = 0; i < 4; i++) {
                    class_243 velocity = randomOutboundVelocity(random, parentMotion);
                    spawnSplitChild(serverLevel, ownerLiving, pos, velocity, childStack);
                }
            }
            default -> throw new IllegalStateException("spawnQuadRandom called for kind: " + this.kind);
        }
    }

    private static class_243 randomOutboundVelocity(class_5819 random, class_243 parentMotion) {
        // Same speed rule as velocitiesForQuad: 68% of parent speed with a floor of 0.396. A
        // parent at 1.0 gives 0.68, and one at 0.5 gives 0.34, which is raised to 0.396.
        double speed = Math.max(0.396D, parentMotion.method_1033() * 0.68D);
        double u = random.method_43058();
        double v = random.method_43058();
        // Uniform direction on the unit sphere
        double theta = 2.0 * Math.PI * u;
        // Drawing the cosine of the polar angle evenly, not the angle itself, keeps directions
        // from bunching at the poles.
        double cosPhi = 2.0 * v - 1.0;
        // Clamped at zero because rounding can push 1 - cosPhi² slightly below zero, where sqrt
        // would return NaN.
        double sinPhi = Math.sqrt(Math.max(0.0, 1.0 - cosPhi * cosPhi));
        double x = sinPhi * Math.cos(theta);
        double y = cosPhi;
        double z = sinPhi * Math.sin(theta);
        class_243 outward = new class_243(x, y, z);
        // Extra lift runs from half to all of SPLIT_UPWARD_BOOST, 0.08 to 0.16, as the third draw
        // goes from 0 to 1.
        double yBoost = SPLIT_UPWARD_BOOST * (0.5D + 0.5D * random.method_43058());
        // The lift is added after scaling, so the final speed is not exactly speed: a
        // straight-down direction at 0.396 ends with y = -0.396 + yBoost.
        return outward.method_1021(speed).method_1031(0.0D, yBoost, 0.0D);
    }

    /**
     * Gives both children a forward part of 0.72·speed and a sideways part of ±0.58·speed along a
     * horizontal perpendicular, each lifted by SPLIT_UPWARD_BOOST. For motion (0,0,1), speed is 1
     * and perp is (-1,0,0), giving (-0.58,0.16,0.72) and (0.58,0.16,0.72).
     */
    private class_243[] velocitiesForPair(class_243 parentMotion) {
        class_243 base = parentMotion;
        // Unlike the quad rule, full parent speed is kept, with MIN_CHILD_SPEED as the floor.
        double speed = Math.max(MIN_CHILD_SPEED, base.method_1033());
        class_243 forward;
        // Near-zero motion cannot be normalized, so a fixed direction along +z, tilted slightly
        // up, is used instead.
        if (base.method_1027() > 1.0E-6D) {
            forward = base.method_1029();
        } else {
            forward = new class_243(0.0D, 0.12D, 1.0D).method_1029();
        }

        // When forward is straight up or down, horizontalPerp falls back to +x.
        class_243 perp = horizontalPerp(forward);
        double along = speed * 0.72D;
        double kick = speed * 0.58D;
        class_243 up = new class_243(0.0D, SPLIT_UPWARD_BOOST, 0.0D);

        class_243 v1 = forward.method_1021(along).method_1019(perp.method_1021(kick)).method_1019(up);
        class_243 v2 = forward.method_1021(along).method_1019(perp.method_1021(-kick)).method_1019(up);
        return new class_243[] {v1, v2};
    }

    /**
     * Sends four children along the parent's horizontal heading, its reverse and both sides. For
     * motion (0.3,-0.2,0), the length is about 0.36 and 0.36×0.68 ≈ 0.245, so s = 0.396; horiz is
     * (1,0,0) and right is (0,0,1), giving (±0.396,0.16,0) and (0,0.16,±0.396).
     */
    private class_243[] velocitiesForQuad(class_243 parentMotion) {
        // Vertical motion is dropped, so children spread flat however steeply the parent was
        // moving.
        class_243 horiz = new class_243(parentMotion.field_1352, 0.0D, parentMotion.field_1350);
        // Straight-up or straight-down motion has no heading, so +z is used.
        if (horiz.method_1027() < 1.0E-6D) {
            horiz = new class_243(0.0D, 0.0D, 1.0D);
        } else {
            horiz = horiz.method_1029();
        }
        // A quarter turn about the vertical axis: (x,0,z) becomes (-z,0,x).
        class_243 right = new class_243(-horiz.field_1350, 0.0D, horiz.field_1352).method_1029();
        double s = Math.max(0.396D, parentMotion.method_1033() * 0.68D);
        class_243 up = new class_243(0.0D, SPLIT_UPWARD_BOOST, 0.0D);

        return new class_243[] {
                horiz.method_1021(s).method_1019(up),
                horiz.method_1021(-s).method_1019(up),
                right.method_1021(s).method_1019(up),
                right.method_1021(-s).method_1019(up)
        };
    }

    /**
     * Same quarter-turn rule as the right vector in velocitiesForQuad; a vertical dir has no
     * horizontal part, so +x is returned.
     */
    private static class_243 horizontalPerp(class_243 dir) {
        class_243 horiz = new class_243(dir.field_1352, 0.0D, dir.field_1350);
        if (horiz.method_1027() < 1.0E-6D) {
            return new class_243(1.0D, 0.0D, 0.0D);
        }
        horiz = horiz.method_1029();
        return new class_243(-horiz.field_1350, 0.0D, horiz.field_1352).method_1029();
    }

    /**
     * Places the child at the given position with the given velocity, sets a living owner on it
     * when there is one, and adds it to the server level; without an owner the type-taking
     * constructor is used.
     */
    private static void spawnBouncyChild(class_3218 serverLevel, class_1309 owner, class_243 pos, class_243 velocity, class_1799 stack) {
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

    /**
     * The split child reads its kind from stack, so the stack chosen by the caller decides what
     * the child splits into next.
     */
    private static void spawnSplitChild(class_3218 serverLevel, class_1309 owner, class_243 pos, class_243 velocity, class_1799 stack) {
        SplitBallProjectileEntity child = owner != null
                ? new SplitBallProjectileEntity(serverLevel, owner, stack)
                : new SplitBallProjectileEntity(ZalririxMod.SPLIT_BALL_PROJECTILE.get(), serverLevel, stack);
        child.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        child.method_18799(velocity);
        if (owner != null) {
            child.method_7432(owner);
        }
        serverLevel.method_8649(child);
    }

    private static void spawnTntChild(class_3218 serverLevel, class_1309 owner, class_243 pos, class_243 velocity) {
        // A fresh TNT ball stack for each child, unlike the shared stacks the callers pass to the
        // other two helpers.
        class_1799 stack = new class_1799(ZalririxMod.TNT_BALL.get());
        TntBallProjectileEntity child = owner != null
                ? new TntBallProjectileEntity(serverLevel, owner, stack)
                : new TntBallProjectileEntity(ZalririxMod.TNT_BALL_PROJECTILE.get(), serverLevel, stack);
        child.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        child.method_18799(velocity);
        if (owner != null) {
            child.method_7432(owner);
        }
        serverLevel.method_8649(child);
    }
}
