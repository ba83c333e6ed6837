/*
 * Draws the container screen for PortableBallMenu: the top-left 176×166 region of the vanilla
 * dispenser texture, centred in the window. The slots and labels come from the superclass.
 */
package com.zalririx.zalririx.client;

import com.zalririx.zalririx.PortableBallMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of the portable ball's ten storage slots over the vanilla dispenser panel.
 */
public final class PortableBallScreen extends class_465<PortableBallMenu> {

    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/dispenser.png");

    public PortableBallScreen(PortableBallMenu menu, class_1661 inv, class_2561 title) {
        super(menu, inv, title);
        // The player inventory starts at y 84, as on the 176×166 dispenser panel.
        this.field_2792 = 176;
        this.field_2779 = 166;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centring uses integer division, so on a 427-wide window left is (427 - 176) / 2 = 125
        // and the odd half pixel is dropped.
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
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
