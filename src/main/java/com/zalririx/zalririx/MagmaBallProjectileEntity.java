/*
 * A ball that sets targets and blocks alight. When it hits a class_1309, handleLivingHit calls
 * method_56073 with FIRE_TICKS, then plays particles and a sound at the target. When it hits a
 * block, handleBlockHit tries to place class_2246.field_10036 in the cell next to the struck face.
 * It backs out without side effects if either of its two checks fails. Both handlers return false
 * on every path.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class MagmaBallProjectileEntity extends AbstractBouncyBallProjectile {
    private static final int FIRE_SECONDS = 5;
    /**
     * 5 * 20 gives 100, the value passed to method_56073; changing FIRE_SECONDS scales it by the
     * same factor of 20.
     */
    private static final int FIRE_TICKS = FIRE_SECONDS * 20;

    public MagmaBallProjectileEntity(class_1299<? extends MagmaBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public MagmaBallProjectileEntity(class_1299<? extends MagmaBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public MagmaBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.MAGMA_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.MAGMA_BALL.get());
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 level) {
        living.method_56073(FIRE_TICKS);
        // The particles are centred halfway up the target: method_23318 plus half of method_17682,
        // so 0.9 higher for a height of 1.8.
        level.method_65096(
            class_2398.field_11240,
            living.method_23317(),
            living.method_23318() + living.method_17682() * 0.5,
            living.method_23321(),
            8,
            0.2,
            0.15,
            0.2,
            0.02
        );
        level.method_43128(
            null,
            living.method_23317(),
            living.method_23318(),
            living.method_23321(),
            class_3417.field_14821,
            class_3419.field_15254,
            0.35F,
            1.1F
        );
        // False is returned after the effects, whatever the target's state.
        return false;
    }

    @Override
    protected boolean handleBlockHit(class_3965 result, class_243 incomingMotion, class_3218 level) {
        // The target cell is the hit block stepped once with method_10093 in the direction
        // method_17780 gives, so fire goes into the neighbour beside the struck face and never
        // into the struck block.
        class_2338 firePos = result.method_17777().method_10093(result.method_17780());
        class_2680 at = level.method_8320(firePos);
        // First check: the state already in that cell must report true from method_45474;
        // otherwise nothing is placed and no sound or particles play.
        if (!at.method_45474()) {
            return false;
        }
        class_2680 fire = class_2246.field_10036.method_9564();
        // Second check: the fire state itself must pass method_26184 at firePos.
        if (!fire.method_26184(level, firePos)) {
            return false;
        }
        // The state is only set after both checks pass, followed by a sound at the cell centre and
        // particles 0.1 above the cell floor.
        level.method_8652(firePos, fire, 11);
        level.method_43128(
            null,
            firePos.method_10263() + 0.5,
            firePos.method_10264() + 0.5,
            firePos.method_10260() + 0.5,
            class_3417.field_14993,
            class_3419.field_15245,
            0.4F,
            1.2F
        );
        level.method_65096(
            class_2398.field_11239,
            firePos.method_10263() + 0.5,
            firePos.method_10264() + 0.1,
            firePos.method_10260() + 0.5,
            6,
            0.15,
            0.05,
            0.15,
            0.0
        );
        // Returns false whether or not fire was placed, so callers cannot tell the two outcomes
        // apart from this value.
        return false;
    }
}
