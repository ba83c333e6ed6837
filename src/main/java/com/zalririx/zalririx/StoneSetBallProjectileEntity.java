/*
 * Bouncy ball that does no impact damage. On hitting any living entity, it hands that entity the
 * stone gear set through StoneSetBallHelper, plays a sound at the target and removes itself. The
 * three constructors cover the ways the entity is made: from its type alone, with a thrown stack,
 * or with a shooter and a stack.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class StoneSetBallProjectileEntity extends AbstractBouncyBallProjectile {
    public StoneSetBallProjectileEntity(class_1299<? extends StoneSetBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public StoneSetBallProjectileEntity(
        class_1299<? extends StoneSetBallProjectileEntity> type,
        class_1937 level,
        class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public StoneSetBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.STONE_SET_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    /**
     * The item form is always a fresh single stone set ball, not the stack that was thrown.
     */
    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.STONE_SET_BALL.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Zero, so a hit only equips the target and never hurts it.
        return 0.0f;
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 sl) {
        StoneSetBallHelper.apply(living, sl);
        sl.method_60511(
            null,
            living.method_23317(),
            living.method_23318(),
            living.method_23321(),
            class_3417.field_14581,
            class_3419.field_15248,
            0.85f,
            1.0f
        );
        method_31472();
        return true;
    }
}
