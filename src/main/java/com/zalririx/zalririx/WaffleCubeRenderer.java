/*
 * Draws WaffleCubeEntity with a WaffleCubeModel built from WaffleCubeModel.createBodyLayer()
 * rather than from the context. It uses a 0.35 shadow and one fixed texture for every render
 * state.
 */
package com.zalririx.zalririx;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class WaffleCubeRenderer extends class_927<WaffleCubeEntity, class_10042, WaffleCubeModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("zalririx", "textures/entity/waffle_cube.png");

    public WaffleCubeRenderer(class_5617.class_5618 context) {
        super(context, new WaffleCubeModel(WaffleCubeModel.createBodyLayer().method_32109()), 0.35F);
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    /**
     * Forwards to the superclass overload for class_10042; the cast expects the state type that
     * this renderer creates in method_55269.
     */
    @Override
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042) state);
    }
}
