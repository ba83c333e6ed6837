/*
 * Adds the prism ball's flight and hit behaviour to AbstractBouncyBallProjectile. While it is
 * alive on the server, it leaves a small particle trail every third tick. When it strikes a living
 * entity, it applies one effect drawn evenly from a fixed list of five and bursts three particle
 * clouds around the middle of the target. PrismBallItem creates it through either the shooter
 * constructor or the type-and-stack constructor.
 */
package com.zalririx.zalririx;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

/** Applies a random effect from a fixed list to any living thing the ball strikes. */
public final class PrismBallProjectileEntity extends AbstractBouncyBallProjectile {

    /**
     * These are the candidates for the random hit effect. The index is drawn from 0 to size minus
     * one, so a new entry here joins the draw with no other change.
     */
    private static final List<class_6880<class_1291>> EFFECTS = List.of(
        class_1294.field_5912,
        class_1294.field_5909,
        class_1294.field_5911,
        class_1294.field_5924,
        class_1294.field_5902
    );

    public PrismBallProjectileEntity(class_1299<? extends PrismBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public PrismBallProjectileEntity(class_1299<? extends PrismBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public PrismBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.PRISM_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        // Builds a new one-item stack of the prism ball on every call.
        return new class_1799(ZalririxMod.PRISM_BALL.get());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The trail is spawned only on the server and only while the entity has not been removed.
        if (!method_73183().method_8608() && method_73183() instanceof class_3218 serverLevel && !method_31481()) {
            // With an age of 9 the remainder is 0 and a trail pulse fires. At 10 or 11 it does
            // not.
            if (field_6012 % 3 == 0) {
                double x = method_23317();
                double y = method_23318() + 0.08D;
                double z = method_23321();
                serverLevel.method_65096(
                    class_2398.field_11207,
                    x,
                    y,
                    z,
                    1,
                    0.08D,
                    0.08D,
                    0.08D,
                    0.01D
                );
                serverLevel.method_65096(
                    class_2398.field_11215,
                    x,
                    y,
                    z,
                    2,
                    0.2D,
                    0.15D,
                    0.2D,
                    0.0D
                );
            }
        }
    }

    @Override
    protected boolean handleLivingHit(class_1309 living, class_243 incomingMotion, class_3218 serverLevel) {
        // method_43048 returns 0 to size minus one. With five entries, a draw of 2 picks the third
        // effect.
        class_6880<class_1291> effect = EFFECTS.get(field_5974.method_43048(EFFECTS.size()));
        // Each hit gives 80 ticks, four seconds at 20 ticks a second, at amplifier 0.
        living.method_6092(new class_1293(effect, 80, 0));
        double x = living.method_23317();
        // Particles centre on half the target's height, so a target 1.8 tall gets its burst 0.9
        // above its feet. The three clouds spawn 58 particles in all.
        double y = living.method_23318() + living.method_17682() * 0.5D;
        double z = living.method_23321();
        serverLevel.method_65096(
            class_2398.field_11215,
            x,
            y,
            z,
            36,
            0.5D,
            0.55D,
            0.5D,
            0.10D
        );
        serverLevel.method_65096(
            class_2398.field_11207,
            x,
            y,
            z,
            10,
            0.35D,
            0.25D,
            0.35D,
            0.04D
        );
        serverLevel.method_65096(
            class_2398.field_11205,
            x,
            y,
            z,
            12,
            0.4D,
            0.35D,
            0.4D,
            0.02D
        );
        return false;
    }
}
