/*
 * After class_2302's method_9514 finishes, the injection runs that same method again, so one call
 * gives as many growth steps as ZalririxRichSoil.cropGrowthMultiplier returns for the position.
 * The zalririx$extraTick flag marks the nested calls, so their own TAIL injection returns at once
 * instead of recursing.
 */
package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.ZalririxRichSoil;

import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2302.class)
public abstract class CropRichSoilMixin {
    /**
     * Static, so every crop block and level shares it. It is set and cleared within a single call,
     * and the finally resets it even if a nested call throws.
     */
    @Unique
    private static boolean zalririx$extraTick;

    @Shadow
    protected abstract void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random);

    // One random tick counts as as many crop ticks as the soil under the farmland gives.
    @Inject(method = "method_9514", at = @At("TAIL"))
    private void zalririx$richSoilGrowth(class_2680 state, class_3218 level, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (zalririx$extraTick) {
            return;
        }
        zalririx$extraTick = true;
        try {
            // The multiplier and the block state are read again on each pass, since the last pass
            // may have changed the block. A multiplier of 3 loops twice, for three calls in all; a
            // multiplier of 1 or less adds none.
            for (int i = 1; i < ZalririxRichSoil.cropGrowthMultiplier(level, pos); i++) {
                this.method_9514(level.method_8320(pos), level, pos, random);
            }
        } finally {
            zalririx$extraTick = false;
        }
    }
}
