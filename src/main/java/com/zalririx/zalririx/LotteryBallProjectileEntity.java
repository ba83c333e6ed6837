/*
 * Defines a bouncy ball that acts once, in afterBounce when bounceCount is 1. It rolls one of four
 * outcomes, each with equal chance, and then removes itself. The outcomes are spawning a
 * class_1541, dropping 2 to 4 of one of two items, healing every living entity within 5.5 blocks
 * by 5.0, and giving every living entity within 5.0 blocks two effects. Each outcome also plays
 * its own sound, and every outcome except the class_1541 one also spawns particles.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class LotteryBallProjectileEntity extends AbstractBouncyBallProjectile {

    public LotteryBallProjectileEntity(class_1299<? extends LotteryBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public LotteryBallProjectileEntity(class_1299<? extends LotteryBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public LotteryBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.LOTTERY_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.LOTTERY_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 sl, boolean entityHit) {
        // Only the call where bounceCount equals 1 does anything; any other count returns without
        // an outcome and without removing the ball.
        if (bounceCount != 1) {
            return;
        }

        // method_43048(4) yields 0 to 3; a roll of 3 goes to buffPulse through the default branch.
        int roll = sl.method_8409().method_43048(4);
        switch (roll) {
            case 0 -> spawnTnt(sl);
            case 1 -> dropLoot(sl);
            case 2 -> healPulse(sl);
            default -> buffPulse(sl);
        }
        // The ball is removed right after its single outcome.
        this.method_31472();
    }

    private void spawnTnt(class_3218 sl) {
        // The new entity sits at the ball's position, takes 46 through method_6967, and is added
        // to the world.
        class_1541 tnt = new class_1541(class_1299.field_6063, sl);
        tnt.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
        tnt.method_6967(46);
        sl.method_8649(tnt);
        sl.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15079, class_3419.field_15254, 0.85F, 1.0F);
    }

    private void dropLoot(class_3218 sl) {
        // method_43056 picks which of the two items drops, and 2 + method_43048(3) gives a count
        // of 2, 3 or 4.
        class_1799 drop = sl.method_8409().method_43056()
                ? new class_1799(class_1802.field_8687, 2 + sl.method_8409().method_43048(3))
                : new class_1799(class_1802.field_8695, 2 + sl.method_8409().method_43048(3));
        class_1542 ent = new class_1542(sl, this.method_23317(), this.method_23318(), this.method_23321(), drop);
        // Gives the dropped item a small upward push of 0.16 with no sideways motion.
        ent.method_18800(0.0D, 0.16D, 0.0D);
        sl.method_8649(ent);
        sl.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14627, class_3419.field_15254, 0.65F, 1.2F);
        sl.method_65096(class_2398.field_11211, this.method_23317(), this.method_23318() + 0.2D, this.method_23321(), 18, 0.45D, 0.30D, 0.45D, 0.02D);
    }

    private void healPulse(class_3218 sl) {
        // The box is the ball's own box grown by 5.5 on each side. Every class_1309 inside it that
        // passes method_5805 is healed, including the thrower and any hostile mobs.
        class_238 box = this.method_5829().method_1014(5.5D);
        for (class_1309 living : sl.method_8390(class_1309.class, box, class_1309::method_5805)) {
            living.method_6025(5.0F);
        }
        sl.method_65096(class_2398.field_11201, this.method_23317(), this.method_23318() + 0.15D, this.method_23321(), 24, 0.8D, 0.35D, 0.8D, 0.02D);
        sl.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_26980, class_3419.field_15254, 0.72F, 1.35F);
    }

    private void buffPulse(class_3218 sl) {
        // Uses a slightly smaller box than healPulse (5.0), under the same rule that any living
        // entity inside is affected.
        class_238 box = this.method_5829().method_1014(5.0D);
        for (class_1309 living : sl.method_8390(class_1309.class, box, class_1309::method_5805)) {
            // Each entity gets two effects, each with 160 as its duration, amplifier 0, and the
            // flags false and true.
            living.method_6092(new class_1293(class_1294.field_5910, 160, 0, false, true));
            living.method_6092(new class_1293(class_1294.field_5904, 160, 0, false, true));
        }
        sl.method_65096(class_2398.field_11215, this.method_23317(), this.method_23318() + 0.1D, this.method_23321(), 34, 0.9D, 0.45D, 0.9D, 0.01D);
        sl.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14709, class_3419.field_15254, 0.50F, 1.12F);
    }
}
