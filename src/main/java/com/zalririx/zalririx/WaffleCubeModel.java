package com.zalririx.zalririx;

import net.minecraft.class_10042;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Waffle cube model: a single 16-pixel cube body resting on the ground.
 */
public final class WaffleCubeModel extends class_583<class_10042> {

    public WaffleCubeModel(class_630 root) {
        super(root);
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        // Model y 24 is the ground, so the cube spans y 8 to 24, matching the 1.02 block hitbox.
        mesh.method_32111().method_32117(
                "body",
                class_5606.method_32108().method_32101(0, 0).method_32097(-8.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F),
                class_5603.field_27701);
        // 64 and 32 match the unfolded 16-pixel cube from 0,0: 2×(16+16) across and 16+16 down.
        return class_5607.method_32110(mesh, 64, 32);
    }
}
