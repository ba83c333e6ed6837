/*
 * Bouncy ball that trades places between the server player who owns it and the living entity it
 * hits: each takes the other's position and facing. It then plays a sound and particles at both
 * spots and removes itself. A hit is refused when the owner is not a server player, when the ball
 * hits its own owner, or when the two are more than 64 blocks apart.
 */
package com.zalririx.zalririx;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public final class SwapBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Kept squared so it can be compared with the squared distance without a square root: 4096
     * means 64 blocks.
     */
    private static final double MAX_SWAP_DISTANCE_SQ = 64.0 * 64.0;

    public SwapBallProjectileEntity(class_1299<? extends SwapBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public SwapBallProjectileEntity(
        class_1299<? extends SwapBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public SwapBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.SWAP_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.SWAP_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        class_1297 owner = method_24921();
        if (!(owner instanceof class_3222 sp)) {
            // Each refusal returns false before anything has been moved or removed.
            return false;
        }
        if (owner == living) {
            return false;
        }
        if (sp.method_5858(living) > MAX_SWAP_DISTANCE_SQ) {
            return false;
        }

        // Both positions and rotations are read before either teleport. Reading the player's after
        // the first teleport would give the mob's spot, and both would end up in the same place.
        class_243 mobPos = living.method_73189();
        class_243 playerPos = sp.method_73189();
        float playerYaw = sp.method_36454();
        float playerPitch = sp.method_36455();
        float mobYaw = living.method_36454();
        float mobPitch = living.method_36455();

        // An empty relative-flag set makes the coordinates and rotation absolute, so the player
        // lands exactly on the mob's old spot and facing.
        sp.method_48105(
            sl,
            mobPos.field_1352,
            mobPos.field_1351,
            mobPos.field_1350,
            Set.of(),
            mobYaw,
            mobPitch,
            false
        );
        living.method_48105(sl, playerPos.field_1352, playerPos.field_1351, playerPos.field_1350,
            Set.of(), playerYaw, playerPitch, false
        );

        sp.method_38785();
        living.method_38785();
        sp.method_5783(class_3417.field_46945, 0.4f, 1.1f);
        living.method_5783(class_3417.field_46945, 0.4f, 1.1f);
        // Each cloud is centred one block above the old feet position, so it surrounds the body
        // rather than the ground.
        sl.method_65096(class_2398.field_11214, mobPos.field_1352, mobPos.field_1351 + 1.0, mobPos.field_1350, 24, 0.2, 0.4, 0.2, 0.04);
        sl.method_65096(class_2398.field_11214, playerPos.field_1352, playerPos.field_1351 + 1.0, playerPos.field_1350, 24, 0.2, 0.4, 0.2, 0.04);

        // Removing the ball right after a swap means one throw swaps only once.
        method_31472();
        return true;
    }
}
