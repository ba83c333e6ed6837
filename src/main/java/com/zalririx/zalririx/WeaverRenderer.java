/*
 * Renders WeaverEntity with the inherited spider renderer, using one fixed weaver texture for
 * every render state.
 */
package com.zalririx.zalririx;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_949;

public final class WeaverRenderer extends class_949<WeaverEntity> {
    private static final class_2960 TEXTURE = class_2960.method_60655("zalririx", "textures/entity/weaver.png");

    public WeaverRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    @Override
    public class_10017 method_55269() {
        return super.method_62540();
    }

    /**
     * Forwards to the superclass overload for class_10042 by casting the state passed in.
     */
    @Override
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042) state);
    }
}
