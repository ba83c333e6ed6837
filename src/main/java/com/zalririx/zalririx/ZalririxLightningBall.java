package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1676;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/**
 * Strikes lightning where a thrown lightning ball hits the ground or a block.
 */
public final class ZalririxLightningBall {
    private ZalririxLightningBall() {
    }

    /**
     * @param serverLevel level on the server
     * @param ball the ball projectile (for thrower attribution)
     * @param pos impact position
     */
    public static void strikeOnBounce(class_3218 serverLevel, class_1676 ball, class_243 pos) {
        class_2338 blockPos = class_2338.method_49638(pos);
        // No bolt is spawned when entity creation returns null.
        class_1538 bolt = class_1299.field_6112.method_5888(serverLevel, null, blockPos, class_3730.field_16461, false, false);
        if (bolt == null) {
            return;
        }
        // Centres the bolt on the exact impact point rather than the block corner.
        bolt.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        // Passed true here, unlike Heaven's Ball, which passes false.
        bolt.method_29498(true);
        // Credit goes only to a player owner; other throwers leave the bolt unattributed.
        if (ball.method_24921() instanceof class_3222 player) {
            bolt.method_6961(player);
        }
        serverLevel.method_8649(bolt);
    }
}
