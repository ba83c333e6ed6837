/*
 * For RichFarmlandBlock states, cancels class_2344's static method_10125 and places that block's
 * getBaseDirt default state at pos instead. Every other farmland state falls through to the normal
 * method.
 */
package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.RichFarmlandBlock;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public abstract class RichFarmlandMixin {
    // Rich farmland turns back into the dirt it was tilled from, not into plain dirt.
    @Inject(method = "method_10125", at = @At("HEAD"), cancellable = true)
    private static void zalririx$backToBaseDirt(class_1297 entity, class_2680 state, class_1937 level, class_2338 pos, CallbackInfo ci) {
        if (state.method_26204() instanceof RichFarmlandBlock rich) {
            // Cancelling at HEAD means none of the normal method's steps run, and the entity
            // argument goes unused on this path.
            level.method_8652(pos, rich.getBaseDirt().method_9564(), 3);
            ci.cancel();
        }
    }
}
