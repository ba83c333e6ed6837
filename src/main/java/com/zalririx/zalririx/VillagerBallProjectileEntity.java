/*
 * A thrown villager-ball projectile that, when it strikes a block, asks
 * ZalririxVillagerHouse.tryBuild to build at the hit position and face. When that build succeeds,
 * the ball removes itself with a slime poof; everything else is inherited from
 * AbstractBouncyBallProjectile.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

public final class VillagerBallProjectileEntity extends AbstractBouncyBallProjectile {
    public VillagerBallProjectileEntity(class_1299<? extends VillagerBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public VillagerBallProjectileEntity(class_1299<? extends VillagerBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    /**
     * Used when a living shooter throws the ball; the entity type is fixed to the registered
     * villager-ball projectile.
     */
    public VillagerBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.VILLAGER_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    /**
     * Builds a fresh one-item stack of the villager ball on each call.
     */
    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.VILLAGER_BALL.get());
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 serverLevel) {
        // Returns true only after a successful build and discard, and false when tryBuild
        // declines.
        if (ZalririxVillagerHouse.tryBuild(serverLevel, result.method_17777(), result.method_17780())) {
            discardWithSlimePoof();
            return true;
        }
        return false;
    }
}
