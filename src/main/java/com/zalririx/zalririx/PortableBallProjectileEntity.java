/*
 * Projectile for a thrown portable ball, carrying a one-count copy of the thrown stack so its
 * storage goes along. On hitting a living entity it hands the stored stacks to that entity; on
 * hitting a block it drops them at the hit point. Either way it plays a sound, deals no impact
 * damage and removes itself.
 */
package com.zalririx.zalririx;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class PortableBallProjectileEntity extends AbstractBouncyBallProjectile {

    /**
     * Empty for entities made with the plain constructor until loaded from saved data.
     */
    private class_1799 cargo = class_1799.field_8037;

    public PortableBallProjectileEntity(class_1299<? extends PortableBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public PortableBallProjectileEntity(class_1299<? extends PortableBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
        // Only one item is kept; the stored inventory travels on that copy.
        cargo = thrownStack.method_46651(1);
    }

    public PortableBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.PORTABLE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
        cargo = thrownStack.method_46651(1);
    }

    /** The cargo is saved, so a ball unloaded in flight still carries its contents. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        if (!cargo.method_7960()) {
            view.method_71468("Cargo", class_1799.field_24671, cargo);
        }
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Missing or unreadable cargo data leaves the cargo empty.
        cargo = view.method_71426("Cargo", class_1799.field_24671).orElse(class_1799.field_8037);
    }

    @Override
    public class_1799 method_7495() {
        // Without cargo it shows a plain new portable ball; otherwise a copy, so callers cannot
        // change the cargo.
        return cargo.method_7960() ? new class_1799(ZalririxMod.PORTABLE_BALL.get()) : cargo.method_7972();
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0F;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // Reads the cargo's stored inventory; empty cargo gives ten empty stacks, so nothing is
        // handed out.
        class_2371<class_1799> stacks = PortableBallStorage.read(cargo, sl.method_30349());
        PortableBallDrops.giveAll(living, sl, stacks);
        sl.method_43128(
                null,
                living.method_23317(),
                living.method_23318(),
                living.method_23321(),
                class_3417.field_15197,
                class_3419.field_15248,
                0.35F,
                1.1F);
        // The entity removes itself once its contents are handed out, and true reports the hit as
        // handled.
        method_31472();
        return true;
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 sl) {
        class_2371<class_1799> stacks = PortableBallStorage.read(cargo, sl.method_30349());
        class_243 p = result.method_17784();
        // Drops land at the exact hit position on the block face.
        PortableBallDrops.dropAllAt(sl, p.field_1352, p.field_1351, p.field_1350, stacks);
        sl.method_43128(
                null,
                p.field_1352,
                p.field_1351,
                p.field_1350,
                class_3417.field_14611,
                class_3419.field_15245,
                0.35F,
                1.2F);
        method_31472();
        return true;
    }
}
