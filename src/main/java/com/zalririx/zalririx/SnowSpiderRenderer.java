/*
 * Draws snow spiders with the base spider renderer, changing only the texture to the mod's
 * snow_spider image.
 */
package com.zalririx.zalririx;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_949;

/** Cave spider renderer using the snow spider texture. */
public final class SnowSpiderRenderer extends class_949<SnowSpiderEntity> {

    /**
     * A single location, since the texture does not depend on render state.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655("zalririx", "textures/entity/snow_spider.png");

    public SnowSpiderRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    public class_10017 method_55269() {
        return super.method_62540();
    }

    protected float method_55831(class_10017 state) {
        // Casts to the state type the base method takes.
        return super.method_55832((class_10042) state);
    }
}
