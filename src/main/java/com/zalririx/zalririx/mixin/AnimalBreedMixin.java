package com.zalririx.zalririx.mixin;

import com.zalririx.zalririx.LoveBallBreedingTracker;
import com.zalririx.zalririx.PigBabyGrowthTracker;

import net.minecraft.class_1296;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalBreedMixin {
    // A baby pig born to a parent that its breeder love-balled is tracked for the grow orb's pig
    // rush; the love ball marks are used up by the birth either way.
    @Inject(method = "method_24651", at = @At("HEAD"))
    private void zalririx$trackBreeding(class_3218 level, class_1429 mate, class_1296 baby, CallbackInfo ci) {
        class_1429 self = (class_1429) (Object) this;
        // self's method_6478 result is used; the mate's is taken only when self's is null.
        class_3222 breeder = self.method_6478();
        if (breeder == null) {
            breeder = mate.method_6478();
        }
        // Tracking needs a breeder, and a love ball mark from that same breeder on either parent.
        if (baby instanceof class_1452 && breeder != null
                && (LoveBallBreedingTracker.wasLoveBalledBy(self, breeder.method_5667())
                    || LoveBallBreedingTracker.wasLoveBalledBy(mate, breeder.method_5667()))) {
            PigBabyGrowthTracker.registerBaby(baby.method_5667(), breeder.method_5667(), level.method_75260());
        }
        // Runs whether or not the baby was tracked, so a mark cannot carry over to a later birth.
        LoveBallBreedingTracker.clear(self);
        LoveBallBreedingTracker.clear(mate);
    }
}
