/*
 * Hooks the start of the use method shared by four item classes. When the hand check and the glove
 * check both pass, the hand begins a held use and the original method body is skipped. In any
 * other case the original method runs unchanged.
 */
package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.PitcherGloveItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1771;
import net.minecraft.class_1779;
import net.minecraft.class_1823;
import net.minecraft.class_1937;
import net.minecraft.class_9239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_1823.class, class_1771.class, class_1779.class, class_9239.class})
public abstract class VanillaProjectileItemMixin {
    // With a pitcher glove in the offhand, a main-hand throw starts using the item (charging) instead of throwing at once.
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void zalririx$gloveCharge(class_1937 level, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Only the hand equal to field_5808 is redirected; any other hand falls through, so use
        // from that hand keeps its original behaviour.
        if (hand != class_1268.field_5808) {
            return;
        }
        if (!PitcherGloveItem.hasGloveInOffhand(player)) {
            return;
        }

        player.method_6019(hand);
        // Setting the return value on a cancellable injection stops the target method here, so its
        // own throwing code never runs for this call.
        cir.setReturnValue(class_1269.field_21466.method_61394());
    }
}
