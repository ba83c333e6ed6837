/*
 * Names the ten split behaviours of split balls and maps an item stack to one of them.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1799;

/**
 * Split behaviour of a split ball, chosen by the item of its stack.
 */
public enum SplitBallKind {
    SPLIT_TO_BOUNCY,
    FOUR_TO_SPLIT,
    SIXTEEN_TO_FOUR,
    TNT_SPLIT_TO_TNT,
    TNT_FOUR_TO_TNT_SPLIT,
    TNT_SIXTEEN_TO_TNT_FOUR,
    SIXTY_FOUR_TO_SIXTEEN,
    TNT_SIXTY_FOUR_TO_TNT_SIXTEEN,
    RANDOM_SIXTY_FOUR_TO_SIXTEEN,
    TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN;

    /**
     * Tests the stack's item against nine registered split ball items in a fixed order and returns
     * the first match. Any other item, the plain split ball included, falls through to
     * SPLIT_TO_BOUNCY. A new variant needs its own check above the final return, or it will get
     * SPLIT_TO_BOUNCY.
     */
    public static SplitBallKind fromStack(class_1799 stack) {
        if (stack.method_31574(ZalririxMod.TNT_RANDOM_SIXTY_FOUR_SPLIT_BALL.get())) {
            return TNT_RANDOM_SIXTY_FOUR_TO_TNT_SIXTEEN;
        }
        if (stack.method_31574(ZalririxMod.TNT_SIXTY_FOUR_SPLIT_BALL.get())) {
            return TNT_SIXTY_FOUR_TO_TNT_SIXTEEN;
        }
        if (stack.method_31574(ZalririxMod.RANDOM_SIXTY_FOUR_SPLIT_BALL.get())) {
            return RANDOM_SIXTY_FOUR_TO_SIXTEEN;
        }
        if (stack.method_31574(ZalririxMod.TNT_SIXTEEN_SPLIT_BALL.get())) {
            return TNT_SIXTEEN_TO_TNT_FOUR;
        }
        if (stack.method_31574(ZalririxMod.TNT_FOUR_SPLIT_BALL.get())) {
            return TNT_FOUR_TO_TNT_SPLIT;
        }
        if (stack.method_31574(ZalririxMod.TNT_SPLIT_BALL.get())) {
            return TNT_SPLIT_TO_TNT;
        }
        if (stack.method_31574(ZalririxMod.SIXTY_FOUR_SPLIT_BALL.get())) {
            return SIXTY_FOUR_TO_SIXTEEN;
        }
        if (stack.method_31574(ZalririxMod.SIXTEEN_SPLIT_BALL.get())) {
            return SIXTEEN_TO_FOUR;
        }
        if (stack.method_31574(ZalririxMod.FOUR_SPLIT_BALL.get())) {
            return FOUR_TO_SPLIT;
        }
        return SPLIT_TO_BOUNCY;
    }
}
