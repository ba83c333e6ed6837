/*
 * Injects at the head of the placement check in class_2261 and reports true when the floor block
 * is one of three registered dirt blocks or any RichFarmlandBlock. For every other floor nothing
 * is set, and the original check decides.
 */
package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.RichFarmlandBlock;
import com.zalririx.zalririx.ZalririxMod;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2261.class)
public abstract class VegetationBlockMixin {
    // Lets plants be placed on the mod's dirt blocks and rich farmland.
    @Inject(method = "method_9695", at = @At("HEAD"), cancellable = true)
    private void zalririx$allowZalririxSoil(class_2680 floor, class_1922 level, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_2248 block = floor.method_26204();
        // Blocks are compared by identity against the instance each get() returns; a match answers
        // true and returns early, so the instanceof test below is skipped.
        if (block == ZalririxMod.COMPRESSED_DIRT.get()
                || block == ZalririxMod.SUPER_DIRT.get()
                || block == ZalririxMod.GOD_DIRT.get()) {
            cir.setReturnValue(true);
            return;
        }

        // The instanceof test also accepts subclasses of RichFarmlandBlock. With no match, cir
        // stays untouched and the original method supplies its own result.
        if (block instanceof RichFarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
