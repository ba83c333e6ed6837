/*
 * Turns a throwable item into a projectile launcher with two modes. A plain use throws at once
 * with the subclass's base speed and inaccuracy. A main-hand use with the glove in the offhand
 * starts holding instead, and on release the held ticks become a charge power that raises speed
 * and lowers inaccuracy. The same projectile factory also serves the class_9463 path, which
 * creates an ownerless projectile at a position and scales its launch velocity by 1.95.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_9463;

public abstract class AbstractChargedThrowableItem extends class_1792 implements class_9463 {
    /**
     * Full charge time before the glove's quick charge level shortens it in
     * effectiveMaxChargeTicks.
     */
    private static final int MAX_CHARGE_TICKS = 40;
    private static final float CROSSBOW_VELOCITY_SCALE = 1.95F;

    public static int maxChargeTicks() {
        return MAX_CHARGE_TICKS;
    }

    public static int effectiveMaxChargeTicks(class_1657 player) {
        int quickCharge = PitcherGloveItem.quickChargeLevel(player);
        // Each quick charge level cuts 8 ticks, floored at 8: level 3 gives 16, and level 5 or
        // more gives 8.
        return Math.max(8, MAX_CHARGE_TICKS - quickCharge * 8);
    }

    protected AbstractChargedThrowableItem(class_1792.class_1793 properties) {
        super(properties);
    }

    protected abstract void playThrowSound(class_1937 level, class_1657 player);

    protected abstract float baseSpeed();

    protected abstract float baseInaccuracy();

    protected abstract class_1676 createProjectileEntity(class_1937 level, @Nullable class_1309 shooter, class_1799 stack);

    /**
     * Creates this item's projectile entity without aiming or spawning it.
     */
    public class_1676 spawnProjectileForWeapon(class_1937 level, @Nullable class_1309 shooter, class_1799 stack) {
        return this.createProjectileEntity(level, shooter, stack);
    }

    public float getThrownSpeed() {
        return this.baseSpeed();
    }

    public float getThrownInaccuracy() {
        return this.baseInaccuracy();
    }

    protected void shootCharged(class_3218 level, class_1657 player, class_1268 hand, float speed, float inaccuracy) {
        class_1799 stack = player.method_5998(hand);
        class_1676 projectile = this.createProjectileEntity(level, player, stack);
        // Aims from the player's pitch and yaw with no extra roll before the projectile is added
        // to the level.
        projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, speed, inaccuracy);
        level.method_8649(projectile);
    }

    @Override
    public class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction) {
        // No shooter is passed, so subclasses build the ownerless variant; only the position is
        // set here.
        class_1676 projectile = this.createProjectileEntity(level, null, stack);
        projectile.method_5814(pos.method_10216(), pos.method_10214(), pos.method_10215());
        return projectile;
    }

    @Override
    public void method_58654(
        class_1676 projectile,
        double x,
        double y,
        double z,
        float power,
        float uncertainty
    ) {
        class_9463.super.method_58654(projectile, x, y, z, power, uncertainty);
        // Scales the velocity set by the interface's default aim by 1.95, so a given power yields
        // a faster ball.
        projectile.method_18799(projectile.method_18798().method_1021(CROSSBOW_VELOCITY_SCALE));
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Only a main-hand use with the glove in the offhand starts charging; every other use
        // throws immediately.
        if (hand == class_1268.field_5808 && PitcherGloveItem.hasGloveInOffhand(player)) {
            player.method_6019(hand);
            return class_1269.field_21466.method_61394();
        }

        return this.throwImmediate(level, player, hand, stack);
    }

    private class_1269 throwImmediate(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack) {
        // The sound plays on both sides, but the projectile is spawned only on the server.
        this.playThrowSound(level, player);
        if (level instanceof class_3218 serverLevel) {
            this.shootCharged(serverLevel, player, hand, this.baseSpeed(), this.baseInaccuracy());
        }
        player.method_7259(class_3468.field_15372.method_14956(this));
        // One item is used up per throw.
        stack.method_57008(1, player);
        return class_1269.field_5812;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        if (entity instanceof class_1657 player && PitcherGloveItem.hasGloveInOffhand(player)) {
            // A long use duration lets a glove holder keep charging until release; 0 for everyone
            // else means the item cannot be held.
            return 72000;
        }
        return 0;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 living, int timeRemaining) {
        if (living instanceof class_1657 player) {
            if (!PitcherGloveItem.hasGloveInOffhand(player)) {
                return false;
            }

            // Held ticks are the full duration minus the ticks left, e.g. 72000 − 71980 = 20.
            int ticksUsed = this.method_7881(stack, living) - timeRemaining;
            float power = gloveThrowPower(player, ticksUsed);
            // Linear interpolation: power 0.12 gives about 0.62 × base speed; power 1.8 gives
            // about 2.34 ×.
            float speedMul = class_3532.method_16439(power, 0.5F, 1.52F);
            float speed = this.baseSpeed() * speedMul;
            // Aim tightens with power: power 1 leaves 0.38 of the base inaccuracy.
            float inacc = this.baseInaccuracy() * (1.0F - 0.62F * power);

            this.playThrowSound(level, player);
            if (level instanceof class_3218 serverLevel) {
                // Always fires from the main hand, the only hand that can start a charge.
                this.shootCharged(serverLevel, player, class_1268.field_5808, speed, inacc);
            }
            player.method_7259(class_3468.field_15372.method_14956(this));
            stack.method_57008(1, player);
            return true;
        }
        return false;
    }

    /** Power of a throw charged with the glove for ticksUsed, scaled by the glove's power level. */
    public static float gloveThrowPower(class_1657 player, int ticksUsed) {
        float power = chargePower(ticksUsed, effectiveMaxChargeTicks(player));
        // Each glove power level adds 15%; level 2 turns a full charge of 1 into 1.3.
        float glovePowerMul = 1.0F + 0.15F * PitcherGloveItem.powerLevel(player);
        // Glove power can push power above 1, up to 1.8, so the speed factor of the throw goes
        // beyond 1.52.
        return class_3532.method_15363(power * glovePowerMul, 0.12F, 1.8F);
    }

    public static float chargePower(int ticksUsed) {
        return chargePower(ticksUsed, MAX_CHARGE_TICKS);
    }

    public static float chargePower(int ticksUsed, int maxChargeTicks) {
        // The charge fraction is clamped to 0–1, and the divisor is at least 1, so zero max ticks
        // cannot divide by zero.
        float t = class_3532.method_15363((float) ticksUsed / Math.max(1, maxChargeTicks), 0.0F, 1.0F);
        // Bow-style curve (t² + 2t)/3 with a floor of 0.12: t = 0.5 gives about 0.417, t = 0.05
        // gives 0.034 and is raised to 0.12, and t = 1 gives 1.
        float bowLike = (t * t + t * 2.0F) / 3.0F;
        return class_3532.method_15363(Math.max(bowLike, 0.12F), 0.12F, 1.0F);
    }

}
