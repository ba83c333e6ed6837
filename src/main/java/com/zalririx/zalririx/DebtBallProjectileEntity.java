/*
 * A ball with no impact damage that reacts to only one entity type. Striking a living entity of
 * type class_1299.field_6077 scatters 6 to 10 single stacks of class_1802.field_8687 around it,
 * applies two timed effects, and removes the ball. Any other living target makes handleLivingHit
 * return false, leaving that hit to the shared handling.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class DebtBallProjectileEntity extends AbstractBouncyBallProjectile {
    public DebtBallProjectileEntity(class_1299<? extends DebtBallProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DebtBallProjectileEntity(class_1299<? extends DebtBallProjectileEntity> entityType, class_1937 level, class_1799 thrownStack) {
        super(entityType, level, thrownStack);
    }

    public DebtBallProjectileEntity(class_1937 level, class_1309 thrower, class_1799 thrownStack) {
        super(ZalririxMod.DEBT_BALL_PROJECTILE.get(), level, thrower, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.DEBT_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        return 0.0f;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 deltaMovement, class_3218 serverLevel) {
        // The type check comes first, so nothing is spawned or applied for other entities.
        if (!living.method_5864().equals(class_1299.field_6077)) {
            return false;
        }

        // The random bound of 5 adds 0 to 4, giving a payout of 6 to 10.
        int payout = 6 + serverLevel.method_8409().method_43048(5);
        for (int i = 0; i < payout; i++) {
            // Each dropped stack starts 0.2 above the target's position.
            class_1542 emerald = new class_1542(
                serverLevel,
                living.method_23317(),
                living.method_23318() + 0.2,
                living.method_23321(),
                new class_1799(class_1802.field_8687)
            );
            // Every drop gets its own sideways push within plus or minus 0.05 and a fixed 0.14
            // upward, so the stacks spread out.
            emerald.method_18800(
                (serverLevel.method_8409().method_43058() - 0.5) * 0.1,
                0.14,
                (serverLevel.method_8409().method_43058() - 0.5) * 0.1
            );
            serverLevel.method_8649(emerald);
        }

        // Effects last 200 and 120 ticks, with amplifiers 1 and 0.
        living.method_6092(new class_1293(class_1294.field_5901, 200, 1));
        living.method_6092(new class_1293(class_1294.field_5911, 120, 0));
        // The ball is removed before true is returned, so it pays out once per hit.
        method_31472();
        return true;
    }
}
