/*
 * Handles block hits for the wheat ball, while the bouncy-ball base class handles flight and calls
 * handleBlockHit when a block is struck. It first tries to plant wheat in the space above
 * farmland. Failing that, it places hay against the struck face. Either success plays a placement
 * sound, removes the ball with a slime poof and returns true. Returning false leaves the outcome
 * of the hit to the base class.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class WheatBallProjectileEntity extends AbstractBouncyBallProjectile {

    public WheatBallProjectileEntity(class_1299<? extends WheatBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public WheatBallProjectileEntity(
            class_1299<? extends WheatBallProjectileEntity> type,
            class_1937 level,
            class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public WheatBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.WHEAT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Each call returns a new wheat ball stack, so a caller can change it without affecting
        // any other.
        return new class_1799(ZalririxMod.WHEAT_BALL.get());
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 sl) {
        class_2338 clicked = result.method_17777();
        class_2350 face = result.method_17780();
        class_2680 ground = sl.method_8320(clicked);
        // 命中耕地时在其上方的空位种下小麦
        if (ground.method_27852(class_2246.field_10362)) {
            // The crop always goes in the block directly above the farmland, whichever face was
            // hit. That space must be empty and must pass the wheat state's own placement check.
            class_2338 cropPos = clicked.method_10084();
            if (sl.method_8320(cropPos).method_26215()) {
                class_2680 wheat = class_2246.field_10293.method_9564();
                if (wheat.method_26184(sl, cropPos)) {
                    sl.method_8652(cropPos, wheat, 11);
                    sl.method_43128(
                            null,
                            cropPos.method_10263() + 0.5,
                            cropPos.method_10264() + 0.5,
                            cropPos.method_10260() + 0.5,
                            class_3417.field_17611,
                            class_3419.field_15245,
                            1.0F,
                            1.0F);
                    discardWithSlimePoof();
                    return true;
                }
            }
        }
        // This point is reached when planting was not possible, for example because the space
        // above the farmland was taken. Hay goes in the neighbour on the struck face, so hitting
        // the top face of a block at y=64 targets y=65.
        class_2338 placePos = clicked.method_10093(face);
        class_2680 at = sl.method_8320(placePos);
        // If the target state fails this check, nothing is placed and the ball is not used up.
        if (!at.method_45474()) {
            return false;
        }
        class_2680 hay = class_2246.field_10359.method_9564();
        if (hay.method_26184(sl, placePos)) {
            sl.method_8652(placePos, hay, 11);
            // The sound and its values come from the hay block's own sound group, with volume (v +
            // 1) / 2 and pitch p * 0.8. For example, v = 1.0 and p = 1.0 give 1.0 and 0.8.
            class_2498 st = hay.method_26231();
            sl.method_43128(
                    null,
                    placePos.method_10263() + 0.5,
                    placePos.method_10264() + 0.5,
                    placePos.method_10260() + 0.5,
                    st.method_10598(),
                    class_3419.field_15245,
                    (st.method_10597() + 1.0F) / 2.0F,
                    st.method_10599() * 0.8F);
            discardWithSlimePoof();
            return true;
        }
        return false;
    }
}
