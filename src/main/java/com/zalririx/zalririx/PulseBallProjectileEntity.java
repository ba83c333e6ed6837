/*
 * After every bounce, the pulse ball draws eight expanding particle rings, scatters a particle
 * cloud around itself, and then pushes nearby living and item entities upward. afterBounce draws
 * the visuals first and calls applyPulseLaunch last. Bounces off blocks and off entities take the
 * same path, whatever the entityHit flag says.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** Each impact emits a visible pulse and lofts nearby mobs and dropped items. */
public final class PulseBallProjectileEntity extends AbstractBouncyBallProjectile {

    /**
     * This is added to each side of the ball's box for the launch search. It also scales the
     * spread of the scatter cloud.
     */
    private static final double PULSE_RADIUS = 6.5D;
    /**
     * This upward velocity is added to a living entity's current motion rather than replacing it.
     */
    private static final double LAUNCH_Y = 0.72D;

    public PulseBallProjectileEntity(class_1299<? extends PulseBallProjectileEntity> type, class_1937 level) {
        super(type, level);
    }

    public PulseBallProjectileEntity(class_1299<? extends PulseBallProjectileEntity> type, class_1937 level, class_1799 thrownStack) {
        super(type, level, thrownStack);
    }

    public PulseBallProjectileEntity(class_1937 level, class_1309 shooter, class_1799 thrownStack) {
        super(ZalririxMod.PULSE_BALL_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.PULSE_BALL.get());
    }

    @Override
    protected void afterBounce(class_3218 serverLevel, boolean entityHit) {
        double x = method_23317();
        double y = method_23318();
        double z = method_23321();

        for (int ring = 1; ring <= 8; ring++) {
            // Ring 1 has a radius of 0.77 and 30 points, and ring 8 has a radius of 3.71 and 44
            // points. That makes 296 points across all rings.
            double rad = 0.35D + ring * 0.42D;
            int segments = 28 + ring * 2;
            for (int i = 0; i < segments; i++) {
                double ang = ((double) i / segments) * Math.PI * 2.0D;
                double px = x + Math.cos(ang) * rad;
                double pz = z + Math.sin(ang) * rad;
                // Each ring sits 0.04 higher than the one before, so ring 8 is 0.32 above the
                // ball.
                double py = y + 0.04D * ring;
                serverLevel.method_65096(
                    class_2398.field_11205,
                    px,
                    py,
                    pz,
                    1,
                    0.02D,
                    0.04D,
                    0.02D,
                    0.0D
                );
                // Even rings add a second particle just above each point: 152 more across rings 2,
                // 4, 6 and 8.
                if (ring % 2 == 0) {
                    serverLevel.method_65096(
                        class_2398.field_11215,
                        px,
                        py + 0.05D,
                        pz,
                        1,
                        0.05D,
                        0.08D,
                        0.05D,
                        0.02D
                    );
                }
            }
        }

        // Horizontal offsets span ±0.25 of PULSE_RADIUS, about ±1.63 blocks, and heights run from
        // 0 to 0.4 above the ball.
        for (int s = 0; s < 48; s++) {
            serverLevel.method_65096(
                class_2398.field_11204,
                x + (field_5974.method_43058() - 0.5D) * PULSE_RADIUS * 0.5D,
                y + field_5974.method_43058() * 0.4D,
                z + (field_5974.method_43058() - 0.5D) * PULSE_RADIUS * 0.5D,
                1,
                0.2D,
                0.35D,
                0.2D,
                0.02D
            );
        }

        applyPulseLaunch(serverLevel);
    }

    private void applyPulseLaunch(class_3218 serverLevel) {
        // Targets are every alive entity in the expanded box except this ball and its owner. With
        // no owner, that check matches nothing.
        class_1297 owner = method_24921();
        class_238 box = this.method_5829().method_1014(PULSE_RADIUS);
        class_243 up = new class_243(0.0D, LAUNCH_Y, 0.0D);

        for (class_1297 entity : serverLevel.method_8333(
            this,
            box,
            ent -> ent != this && ent.method_5805()
        )) {
            if (entity == owner) {
                continue;
            }
            if (entity instanceof class_1309 livingEntity) {
                class_243 extra = up;
                // A player on the ground gets 0.12 more, 0.84 in total. Airborne players and all
                // other living entities get 0.72.
                if (livingEntity instanceof class_1657 && livingEntity.method_24828()) {
                    extra = extra.method_1031(0.0D, 0.12D, 0.0D);
                }
                livingEntity.method_18799(livingEntity.method_18798().method_1019(extra));
                // Marks the velocity as modified so the new motion is sent to clients instead of
                // only being set on the server.
                livingEntity.field_6037 = true;
            } else if (entity instanceof class_1542 item) {
                // Item entities get a random upward boost of 0.45 to 0.60 from the level's random
                // source. Other entity types are left alone.
                item.method_18799(item.method_18798().method_1031(
                    0.0D,
                    0.45D + serverLevel.method_8409().method_43058() * 0.15D,
                    0.0D
                ));
            }
        }
    }
}
