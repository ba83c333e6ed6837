/*
 * Extends class_1657's method_18808 after it returns. When the result is empty and the weapon is a
 * class_1764, the first stack that ZalririxCrossbowAmmo accepts replaces it. method_6079 is
 * checked first, then each inventory slot in index order. Client-side levels keep the empty
 * result.
 */
package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.ZalririxCrossbowAmmo;

import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class CrossbowAmmoMixin {
    // When a crossbow finds no arrows or rockets, the offhand and then the inventory from slot 0
    // give the first stack that counts as the mod's extended ammo.
    @Inject(method = "method_18808", at = @At("RETURN"), cancellable = true)
    private void zalririx$extendedCrossbowAmmo(class_1799 weapon, CallbackInfoReturnable<class_1799> cir) {
        // A found stack or any other kind of weapon leaves the original result untouched.
        if (!cir.getReturnValue().method_7960() || !(weapon.method_7909() instanceof class_1764)) {
            return;
        }
        class_1657 player = (class_1657) (Object) this;
        if (player.method_73183().method_8608()) {
            return;
        }
        if (ZalririxCrossbowAmmo.isCrossbowExtendedAmmo(player.method_6079())) {
            cir.setReturnValue(player.method_6079());
            return;
        }
        // The scan runs from slot 0 up to method_5439, so the lowest matching index wins. With no
        // match, the empty result stands.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 slot = player.method_31548().method_5438(i);
            if (ZalririxCrossbowAmmo.isCrossbowExtendedAmmo(slot)) {
                cir.setReturnValue(slot);
                return;
            }
        }
    }
}
