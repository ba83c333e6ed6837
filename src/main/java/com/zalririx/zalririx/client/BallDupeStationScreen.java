/*
 * Draws the ball dupe station menu with the vanilla hopper container texture, as a 176 by 133
 * panel centred in the window. The constructor sets the size, and the background renderer works
 * out the centred origin again on each draw.
 */
package com.zalririx.zalririx.client;

import com.zalririx.zalririx.BallDupeStationMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * 使用原版漏斗界面贴图。
 */
public final class BallDupeStationScreen extends class_465<BallDupeStationMenu> {

    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/hopper.png");

    public BallDupeStationScreen(BallDupeStationMenu menu, class_1661 inv, class_2561 title) {
        super(menu, inv, title);
        this.field_2792 = 176;
        this.field_2779 = 133;
        // 设置尺寸后须让背包标签跟随界面高度
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        // This centres the panel in the window. For a window 480 wide, left = (480 - 176) / 2 =
        // 152.
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        // Draws only the top-left 176 by 133 region of a texture sheet treated as 256 by 256.
        guiGraphics.method_70845(
                TEXTURE,
                left,
                top,
                0,
                0,
                this.field_2792,
                this.field_2779,
                256.0F,
                256.0F);
    }
}
