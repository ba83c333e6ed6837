/*
 * Connects the mod to four server events. Chat text goes to ZalririxHeavensBlessing. The end of
 * every server tick advances three ball handlers. Damage to a player using field_8255 can turn an
 * incoming projectile around. Deaths drop a slime's swallowed ball and silk thread from
 * spider-type mobs. The class keeps no state; each hook works only on its event arguments and the
 * entity's world.
 */
package com.zalririx.zalririx;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_2556;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7471;
import net.minecraft.class_7924;

/** Server-side Fabric event hooks: chat, server tick, damage and death. */
public final class ZalririxFabricServerEvents {
    private ZalririxFabricServerEvents() {
    }

    /**
     * Each call adds another set of listeners to the Fabric events, so calling this twice would
     * run every hook twice per event.
     */
    static void register() {
        ServerMessageEvents.CHAT_MESSAGE.register(ZalririxFabricServerEvents::onChatMessage);
        // The three tick handlers run in this fixed order once per server tick; the server
        // argument is not passed on to them.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            BubbleBallLiftHandler.tick();
            ChillBallIceHandler.tick();
            TaxBallAuditTntHandler.tick();
        });
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(ZalririxFabricServerEvents::onAllowDamage);
        ServerLivingEntityEvents.AFTER_DEATH.register(ZalririxFabricServerEvents::onAfterDeath);
    }

    /**
     * Hands tryBlessFromChat only the sender and the message's text flattened to a plain string
     * with getString.
     */
    private static void onChatMessage(class_7471 message, class_3222 sender, class_2556.class_7602 params) {
        ZalririxHeavensBlessing.tryBlessFromChat(sender, message.method_46291().getString());
    }

    /**
     * While a player is actively using {@link class_1802#field_8255}, a projectile hit is cancelled: the projectile
     * is pulled back slightly along its path and sent back the other way at double speed.
     */
    private static boolean onAllowDamage(class_1309 entity, class_1282 source, float amount) {
        // Returning true lets the damage go ahead, so every early exit below leaves normal damage
        // untouched; only the final return false cancels the hit.
        if (!(entity instanceof class_1657 player)) {
            return true;
        }
        if (player.method_73183().method_8608()) {
            return true;
        }
        if (!player.method_6039()) {
            return true;
        }
        // Both conditions must hold: the player is using an item (method_6039) and the active
        // stack (method_6030) is field_8255.
        if (!player.method_6030().method_31574(class_1802.field_8255)) {
            return true;
        }
        // Only the direct source counts, so damage whose method_5526 entity is not a class_1676
        // passes through.
        class_1297 direct = source.method_5526();
        if (!(direct instanceof class_1676 projectile)) {
            return true;
        }
        class_243 vel = projectile.method_18798();
        // A velocity of near-zero length has no usable direction to reverse, so the hit is allowed
        // instead.
        if (vel.method_1027() < 1.0e-8) {
            return true;
        }
        // Worked example: a velocity of (0.5, 0, 0) gives the direction (1, 0, 0), so the
        // projectile moves 0.22 back along x and its new velocity is (-1.0, 0, 0), twice the speed
        // in the opposite direction.
        class_243 dir = vel.method_1029();
        double offset = 0.22;
        double nx = projectile.method_23317() - dir.field_1352 * offset;
        double ny = projectile.method_23318() - dir.field_1351 * offset;
        double nz = projectile.method_23321() - dir.field_1350 * offset;
        projectile.method_5814(nx, ny, nz);
        projectile.method_18799(vel.method_1021(-2.0D));
        return false;
    }

    /**
     * The slime step and the spider step are independent. A slime is not returned from early, so
     * it still reaches the spider type check.
     */
    private static void onAfterDeath(class_1309 entity, class_1282 damageSource) {
        if (entity.method_73183().method_8608()) {
            return;
        }
        if (entity instanceof class_1621 slime) {
            class_1799 swallowed = ZalririxSlimeBallStorage.readSwallowedBall(slime);
            // An empty stack means nothing was stored, so nothing drops. Otherwise the ball is
            // spawned as an item entity 0.15 above the death position, and clear is called only
            // after that spawn.
            if (!swallowed.method_7960()) {
                class_243 pos = entity.method_73189();
                entity.method_73183().method_8649(new class_1542(
                        entity.method_73183(), pos.field_1352, pos.field_1351 + 0.15, pos.field_1350, swallowed));
                ZalririxSlimeBallStorage.clear(slime);
            }
        }
        class_1299<?> type = entity.method_5864();
        boolean spider = type == class_1299.field_6079
                || type == class_1299.field_6084
                || type == ZalririxMod.WEAVER.get()
                || type == ZalririxMod.SNOW_SPIDER.get()
                || type == ZalririxMod.SAND_SPIDER.get();
        if (!spider) {
            return;
        }
        // Looting stays 0 unless the killer is a class_1309 and the world is a class_3218, so a
        // death with no living killer still drops thread at the base count.
        int looting = 0;
        class_1297 killer = damageSource.method_5529();
        if (killer instanceof class_1309 living && entity.method_73183() instanceof class_3218 sl) {
            class_6880<class_1887> lootingEnchant = sl.method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_46747(class_1893.field_9110);
            looting = class_1890.method_8203(lootingEnchant, living);
        }
        // method_43048(2) yields 0 or 1, so the count is 1 or 2 plus the looting level; for
        // example, with looting 3 the mob drops 4 or 5 SILK_THREAD.
        int count = 1 + entity.method_59922().method_43048(2) + looting;
        class_243 pos = entity.method_73189();
        entity.method_73183().method_8649(new class_1542(
                entity.method_73183(), pos.field_1352, pos.field_1351, pos.field_1350,
                new class_1799(ZalririxMod.SILK_THREAD.get(), count)));
    }
}
