/*
 * Decides when a vanilla throwable held by a player takes the pitcher-glove charge path, and
 * performs that charged throw. isGloveChargedVanillaThrowable gates the path. performChargedThrow
 * then builds the projectile through the item's own factory, scales speed and spread by the charge
 * power, spawns the projectile, uses up one item and counts the use.
 * isThrowableForGloveStyleAnimation is a separate test over five item types.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1744;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1779;
import net.minecraft.class_1781;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1823;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_9239;
import net.minecraft.class_9463;

/**
 * Glove integration for vanilla projectile items thrown with a charge.
 */
public final class ProjectileGloveHelper {

    private ProjectileGloveHelper() {
    }

    /**
     * Returns false early in each of these cases: the player has no glove in the offhand, the main
     * hand does not hold the stack's item, the item is one of this mod's charged throwables, the
     * item is a class_1781, it is not a class_9463, or it is a class_1744.
     */
    public static boolean isGloveChargedVanillaThrowable(class_1799 stack, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || !PitcherGloveItem.hasGloveInOffhand(player)) {
            return false;
        }
        if (!player.method_6047().method_31574(stack.method_7909())) {
            return false;
        }
        class_1792 item = stack.method_7909();
        if (item instanceof AbstractChargedThrowableItem) {
            return false;
        }
        if (item instanceof class_1781) {
            return false;
        }
        if (!(item instanceof class_9463)) {
            return false;
        }
        return !(item instanceof class_1744);
    }

    public static boolean isThrowableForGloveStyleAnimation(class_1792 item) {
        return item instanceof class_1823
            || item instanceof class_1771
            || item instanceof class_1776
            || item instanceof class_1779
            || item instanceof class_9239;
    }

    public static void performChargedThrow(class_1657 player, class_1799 stack, class_9463 projectileItem, float power) {
        class_1937 level = player.method_73183();
        // Nothing happens on a client level. The projectile is created and spawned only on the
        // server.
        if (!(level instanceof class_3218 serverLevel)) {
            return;
        }

        // Power maps linearly onto 0.5 to 1.52. A power of 0.5 gives 1.01, so the speed becomes
        // 1.5 × 1.01, about 1.52.
        float speedMul = class_3532.method_16439(power, 0.5F, 1.52F);
        float baseSpeed = 1.5F;
        float baseInacc = 1.0F;
        // One specific item takes its base speed from class_9239.field_55047 instead of 1.5. The
        // power multiplier still applies to it.
        if (stack.method_31574(class_1802.field_49098)) {
            baseSpeed = class_9239.field_55047;
        }

        class_243 eye = player.method_5836(1.0F);
        // The factory is given the axis direction nearest the look vector. The actual aim is set
        // afterwards from pitch and yaw.
        class_2350 dir = class_2350.method_58251(player.method_5720());
        class_1676 projectile = projectileItem.method_58648(level, eye, stack, dir);
        // The item makes it without a thrower (as for a dispenser), so the player is made its owner.
        projectile.method_7432(player);
        float speed = baseSpeed * speedMul;
        // Spread shrinks as power grows: a power of 1 gives 1.0 × 0.38 = 0.38, and a power of 0
        // keeps the full 1.0.
        float inacc = baseInacc * (1.0F - 0.62F * power);
        projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, speed, inacc);
        // The projectile is added before the stack shrinks, since the stack passed to the item
        // factory may be emptied by consumption; the item is kept for the statistic for the same
        // reason.
        serverLevel.method_8649(projectile);
        class_1792 thrown = stack.method_7909();
        stack.method_57008(1, player);
        player.method_7259(class_3468.field_15372.method_14956(thrown));
    }
}
