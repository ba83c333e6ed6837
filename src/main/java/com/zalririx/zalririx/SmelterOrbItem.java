/*
 * Makes a chargeable throwable item that launches a smelter orb projectile carrying the thrown
 * stack. The base class reads the throw sound, a speed of 1.26, an inaccuracy of 0.88 and the
 * projectile from these overrides.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class SmelterOrbItem extends AbstractChargedThrowableItem {

    public SmelterOrbItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    protected void playThrowSound(class_1937 level, class_1657 player) {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14970, class_3419.field_15254, 0.28f, 1.35f);
    }

    @Override
    protected float baseSpeed() {
        return 1.26f;
    }

    @Override
    protected float baseInaccuracy() {
        return 0.88f;
    }

    @Override
    protected class_1676 createProjectileEntity(class_1937 level,
                                                @Nullable class_1309 shooter,
                                                class_1799 stack) {
        // A null shooter switches to the constructor that takes the registered smelter orb entity
        // type explicitly.
        if (shooter != null) {
            return new SmelterOrbProjectileEntity(level, shooter, stack);
        }
        return new SmelterOrbProjectileEntity(ZalririxMod.SMELTER_ORB_PROJECTILE.get(), level, stack);
    }
}
