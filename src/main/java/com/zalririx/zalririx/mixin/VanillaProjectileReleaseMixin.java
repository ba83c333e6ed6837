package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.AbstractChargedThrowableItem;
import com.zalririx.zalririx.ProjectileGloveHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_9463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The release half of {@link VanillaProjectileItemMixin}: a vanilla throwable that started charging
 * with the glove keeps charging until use stops, then is thrown with power from the charge.
 */
@Mixin(class_1792.class)
public abstract class VanillaProjectileReleaseMixin {
    /**
     * Returning 72000 keeps a glove charge running until the player lets go. The release hook
     * below counts elapsed ticks against this same number, so the two must stay equal.
     */
    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void zalririx$gloveUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {
        if (ProjectileGloveHelper.isGloveChargedVanillaThrowable(stack, user)) {
            cir.setReturnValue(72000);
        }
    }

    @Inject(method = "method_7840", at = @At("HEAD"), cancellable = true)
    private void zalririx$gloveRelease(class_1799 stack, class_1937 level, class_1309 user, int timeRemaining, CallbackInfoReturnable<Boolean> cir) {
        // Any use that is not a glove charge falls through to the item's own release handling.
        if (!ProjectileGloveHelper.isGloveChargedVanillaThrowable(stack, user)) {
            return;
        }
        // Elapsed charge ticks are 72000 minus the remaining time. For example, 72000 - 71980 = 20
        // ticks held.
        class_1657 player = (class_1657) user;
        // Same charge rule as the mod's balls.
        float power = AbstractChargedThrowableItem.gloveThrowPower(player, 72000 - timeRemaining);
        ProjectileGloveHelper.performChargedThrow(player, stack, (class_9463) stack.method_7909(), power);
        // Setting a return value cancels the item's own release code, so the stack is thrown only
        // once, by the glove throw.
        cir.setReturnValue(true);
    }
}
