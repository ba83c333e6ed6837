/*
 * Decides, for a bouncy ball striking a block on the server, whether that block handles the ball,
 * and scales bounces off slime. handleSpecialBlocks checks the struck block: honey drops a copy of
 * the ball as an item with a sound, a ball catcher gives the copy to the shooting player or drops
 * it, and any other block returns false, leaving the event to the caller.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

/**
 * Bouncy ball interactions with honey blocks and ball catchers.
 */
public final class ZalririxBallBlockInteractions {

    private ZalririxBallBlockInteractions() {}

    /**
     * Handles honey block (drop a ball) and ball catcher (into inventory or pop). Returns {@code true} if the event was consumed.
     */
    public static boolean handleSpecialBlocks(AbstractBouncyBallProjectile projectile, class_3965 result, class_3218 serverLevel) {
        class_5819 rand = projectile.method_59922();
        class_2680 bs = serverLevel.method_8320(result.method_17777());
        if (bs.method_27852(class_2246.field_21211)) {
            honeyCoatAndDrop(projectile, serverLevel, result, rand);
            return true;
        }
        if (bs.method_27852(ZalririxMod.BALL_CATCHER.get())) {
            catchIntoInventoryOrDrop(projectile, serverLevel, result, rand);
            return true;
        }
        return false;
    }

    private static void honeyCoatAndDrop(
            AbstractBouncyBallProjectile projectile,
            class_3218 serverLevel,
            class_3965 result,
            class_5819 rand) {
        // A copy, so the dropped item does not share the projectile's stack.
        class_1799 stack = projectile.method_7495().method_7972();
        class_243 at = result.method_17784();
        // Spread 0.12 gives horizontal speeds within ±0.06.
        spawnBallItem(serverLevel, at, stack, 0.12, rand);
        // Pitch varies between 0.85 and 0.95.
        serverLevel.method_43128(
                null,
                at.field_1352,
                at.field_1351,
                at.field_1350,
                class_3417.field_21074,
                class_3419.field_15245,
                0.65f,
                0.85f + rand.method_43057() * 0.1f);
    }

    private static void catchIntoInventoryOrDrop(
            AbstractBouncyBallProjectile projectile,
            class_3218 serverLevel,
            class_3965 result,
            class_5819 rand) {
        class_1799 stack = projectile.method_7495().method_7972();
        class_2338 bp = result.method_17777();
        class_2350 face = result.method_17780();
        // Shifts from the block centre toward the struck face: 0.55 along the face normal
        // horizontally, and 0.45 of its vertical part plus a 0.15 lift. Example: a top-face hit
        // gives 0.6 above the centre; a side face gives 0.55 out and 0.15 up.
        class_243 center = class_243.method_24953(bp)
                .method_1031(face.method_10148() * 0.55, face.method_10164() * 0.45 + 0.15, face.method_10165() * 0.55);
        class_1297 owner = projectile.method_24921();
        // Inventory insertion runs last, so the stack is only offered to a non-spectator player
        // owner within squared distance 144 (12 blocks) of that point; if insertion fails the ball
        // drops below with a smaller spread.
        if (owner instanceof class_1657 player
                && !player.method_7325()
                && player.method_5649(center.field_1352, center.field_1351, center.field_1350) < 144.0
                && player.method_31548().method_7394(stack)) {
            serverLevel.method_43128(
                    null,
                    center.field_1352,
                    center.field_1351,
                    center.field_1350,
                    class_3417.field_15197,
                    class_3419.field_15248,
                    0.22f,
                    1.1f);
            return;
        }
        spawnBallItem(serverLevel, center, stack, 0.08, rand);
        serverLevel.method_43128(
                null,
                center.field_1352,
                center.field_1351,
                center.field_1350,
                class_3417.field_14628,
                class_3419.field_15245,
                0.35f,
                1.15f);
    }

    private static void spawnBallItem(
            class_3218 serverLevel,
            class_243 pos,
            class_1799 stack,
            double spread,
            class_5819 rand) {
        var ent = new class_1542(serverLevel, pos.field_1352, pos.field_1351, pos.field_1350, stack);
        // Horizontal speed is uniform within ±spread/2 on each axis, vertical speed within 0.08 to
        // 0.14.
        ent.method_18800((rand.method_43058() - 0.5) * spread, 0.08 + rand.method_43058() * 0.06, (rand.method_43058() - 0.5) * spread);
        ent.method_6982(10);
        serverLevel.method_8649(ent);
    }

    /**
     * Doubles the reflected speed off a slime block, capped at 4.8.
     */
    public static class_243 applySlimeBlockMomentumBoost(class_243 reflected) {
        double len = reflected.method_1033();
        // Near-zero vectors are returned unchanged, which also avoids dividing by zero.
        if (len < 1.0e-6) {
            return reflected;
        }
        // Example: length 1.5 becomes 3.0 (scale 2); length 3.0 would become 6.0, capped to 4.8
        // (scale 1.6); direction is kept.
        double boosted = Math.min(len * 2.0, 4.8);
        return reflected.method_1021(boosted / len);
    }
}
