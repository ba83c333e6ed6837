/*
 * Bouncy ball that deals no impact damage and acts only on entities of one fixed type; any other
 * hit returns false with nothing changed. On a match it scatters emeralds, drops a fresh tax ball
 * where the projectile is, reports the hit to TaxBallAuditTntHandler and removes itself.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Villager: drops 1–3 emeralds and gives the tax ball back as an item. Other mobs are not handled here.
 * Each tax counts toward the villager audit in {@link TaxBallAuditTntHandler}: 5 taxes → 25 TNT.
 */
public final class TaxBallProjectileEntity extends AbstractBouncyBallProjectile {
    public TaxBallProjectileEntity(class_1299<? extends TaxBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public TaxBallProjectileEntity(
        class_1299<? extends TaxBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public TaxBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.TAX_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.TAX_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Zero, so a tax never hurts the target.
        return 0.0f;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        // The hit entity's type must equal one fixed entity type; any other type leaves the hit
        // unhandled.
        if (!living.method_5864().equals(class_1299.field_6077)) {
            return false;
        }

        // method_43048(3) yields 0 to 2, so the emerald count is 1 to 3.
        int emeralds = 1 + sl.method_8409().method_43048(3);
        for (int i = 0; i < emeralds; i++) {
            class_1542 drop = new class_1542(
                sl,
                living.method_23317(),
                living.method_23318() + 0.2,
                living.method_23321(),
                new class_1799(class_1802.field_8687)
            );
            // Each emerald gets a random sideways push between -0.04 and 0.04 on both horizontal
            // axes and a fixed 0.12 upward, so the drops spread out instead of landing in one
            // spot.
            drop.method_18800(
                (sl.method_8409().method_43058() - 0.5) * 0.08,
                0.12,
                (sl.method_8409().method_43058() - 0.5) * 0.08
            );
            sl.method_8649(drop);
        }

        // The returned ball spawns at the projectile's own position, not the villager's, with a
        // small upward hop.
        class_1542 ballDrop = new class_1542(
            sl,
            method_23317(),
            method_23318(),
            method_23321(),
            new class_1799(ZalririxMod.TAX_BALL.get())
        );
        ballDrop.method_18800(0.0, 0.08, 0.0);
        sl.method_8649(ballDrop);

        // The handler's result, true when this hit started a TNT volley, is ignored; the emeralds
        // and the ball drop either way.
        TaxBallAuditTntHandler.onVillagerTaxed(sl, living);

        method_31472();
        return true;
    }
}
