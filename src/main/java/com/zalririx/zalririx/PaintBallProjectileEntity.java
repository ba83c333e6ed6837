/*
 * Defines a bouncing projectile that deals no damage and paints with the colour it carries. The
 * colour is 24-bit RGB held in synced entity data. It is set from the thrown stack's colour
 * component when built with a stack and otherwise stays at defaultRgb; it is saved and loaded
 * under "Color". On a block bounce the colour is mapped to the nearest dye and
 * ZalririxPaintBallBlocks tries to recolour the struck block, with sound and particles only on
 * success, and a hit sheep is dyed the same colour. method_7495 returns a paint ball stack
 * carrying the same colour.
 */
package com.zalririx.zalririx;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

public final class PaintBallProjectileEntity extends AbstractBouncyBallProjectile {
    /**
     * Synced colour slot for this class; method_5693 registers it with defaultRgb as its starting
     * value.
     */
    private static final class_2940<Integer> DATA_RGB =
            class_2945.method_12791(PaintBallProjectileEntity.class, class_2943.field_13327);

    /**
     * No stack is given, so the colour stays at the registered default unless method_5749 later
     * loads a saved one.
     */
    public PaintBallProjectileEntity(class_1299<? extends PaintBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public PaintBallProjectileEntity(class_1299<? extends PaintBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
        applyRgbFromStack(thrownStack);
    }

    public PaintBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.PAINT_BALL_PROJECTILE.get(), level, shooter, thrownStack);
        applyRgbFromStack(thrownStack);
    }

    private void applyRgbFromStack(class_1799 thrownStack) {
        // A stack without the colour component keeps the default; a present value is masked to 24
        // bits.
        int rgb = PaintBallItem.defaultRgb();
        class_9282 dyed = thrownStack.method_58694(class_9334.field_49644);
        if (dyed != null) {
            rgb = dyed.comp_2384() & 0xFFFFFF;
        }
        this.field_6011.method_12778(DATA_RGB, rgb);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_RGB, PaintBallItem.defaultRgb());
    }

    /** The colour is saved, so a ball unloaded with its chunk paints as it would have. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Color", this.field_6011.method_12789(DATA_RGB));
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // A missing "Color" entry falls back to defaultRgb.
        this.field_6011.method_12778(DATA_RGB, view.method_71424("Color", PaintBallItem.defaultRgb()));
    }

    @Override
    public class_1799 method_7495() {
        class_1799 s = new class_1799(ZalririxMod.PAINT_BALL.get());
        s.method_57379(class_9334.field_49644, new class_9282(this.field_6011.method_12789(DATA_RGB) & 0xFFFFFF));
        return s;
    }

    private int rgb() {
        return this.field_6011.method_12789(DATA_RGB) & 0xFFFFFF;
    }

    @Override
    protected void afterBlockBounce(class_3965 result, class_3218 sl) {
        // The nearest dye is recomputed from the RGB on each bounce, and the sound is taken from
        // the block state read after recolouring.
        class_2338 pos = result.method_17777();
        class_1767 dye = ZalririxPaintBallBlocks.nearestDyeColor(rgb());
        class_2680 before = sl.method_8320(pos);
        if (ZalririxPaintBallBlocks.tryRecolorBlock(sl, pos, before, dye)) {
            class_2680 after = sl.method_8320(pos);
            class_2498 st = after.method_26231();
            sl.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    st.method_10595(), class_3419.field_15245, 0.35f, 1.2f);
            sl.method_65096(class_2398.field_11230, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    6, 0.2, 0.2, 0.2, 0.02);
        }
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        class_1767 dye = ZalririxPaintBallBlocks.nearestDyeColor(rgb());
        // Only sheep are recoloured. Returning false leaves every entity, sheep included, to the
        // base hit handling (no damage, then a bounce).
        if (living.method_5864() == class_1299.field_6115) {
            // The entity type check just above makes this cast hold.
            class_1472 sheep = (class_1472) living;
            sheep.method_6631(dye);
            sl.method_65096(class_2398.field_11230, sheep.method_23317(), sheep.method_23318() + sheep.method_17682() * 0.5, sheep.method_23321(),
                    8, 0.25, 0.2, 0.25, 0.02);
            method_5783(class_3417.field_28391, 0.45f, 1.1f);
        }
        return false;
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Returns zero for any incoming speed.
        return 0f;
    }
}
