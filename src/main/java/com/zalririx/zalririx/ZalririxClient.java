/*
 * Sets up the mod's client-side visuals and screens. openBallIndex reaches a screen class only by
 * name at call time. registerEntityRenderers hooks a charge overlay and a tooltip handler, then
 * gives each mob and projectile entity type from ZalririxMod a renderer factory. registerScreens
 * binds two menu types to their screen classes. The class keeps no state: every member is static,
 * and each entity or menu type is read through its .get() supplier at the moment it is registered.
 */
package com.zalririx.zalririx;

import com.zalririx.zalririx.client.BallDupeStationScreen;
import com.zalririx.zalririx.client.PortableBallScreen;
import com.zalririx.zalririx.client.ZalririxClientTooltipHandler;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_953;

/**
 * Client-only registration.
 */
public final class ZalririxClient {
    /**
     * Every member is static, so the private constructor only stops the class from being
     * instantiated.
     */
    private ZalririxClient() {}

    /**
     * Opens the ball index screen without a compile-time reference to its class: the class is
     * found by its fully qualified name and its public static no-argument open method is invoked.
     * Any reflective failure reaches the caller as an unchecked RuntimeException, and that
     * includes an exception thrown inside open itself.
     */
    public static void openBallIndex() {
        try {
            // Class.forName loads and initialises the named class only when this line runs, so
            // ZalririxClient links and loads without it; a class that cannot be found only fails
            // on this call.
            Class<?> screen = Class.forName("com.zalririx.zalririx.client.BallIndexScreen");
            // getMethod finds public methods only, and the null receiver works only because open
            // is static; an instance method named open would throw NullPointerException here
            // instead of a reflective exception.
            screen.getMethod("open").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Catches ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
            // InvocationTargetException alike, and keeps the original exception as the cause so
            // its stack trace still shows what went wrong.
            throw new RuntimeException(e);
        }
    }

    /**
     * Does more than its name says. It first registers PitcherGloveChargeOverlay and the tooltip
     * handler, then registers four custom mob renderers through constructor references, then one
     * class_953 factory for each projectile type. Each factory is a lambda that receives the
     * renderer context, so no renderer is built here; the renderer registry calls the lambda when
     * it needs one.
     */
    static void registerEntityRenderers() {
        // Because the overlay and tooltip registrations sit inside renderer setup, a client entry
        // point that skips this method loses them as well, not only the renderers.
        PitcherGloveChargeOverlay.register();
        ZalririxClientTooltipHandler.register();
        // 1) Custom mob renderers.
        EntityRendererRegistry.register(ZalririxMod.WEAVER.get(), WeaverRenderer::new);
        // Each mob type is paired with its own renderer class; swapping two lines here would draw
        // one mob with another's renderer and raise no error.
        EntityRendererRegistry.register(ZalririxMod.SNOW_SPIDER.get(), SnowSpiderRenderer::new);
        EntityRendererRegistry.register(ZalririxMod.SAND_SPIDER.get(), SandSpiderRenderer::new);
        EntityRendererRegistry.register(ZalririxMod.WAFFLE_CUBE.get(), WaffleCubeRenderer::new);
        // 2) All throwable ball projectiles use the thrown-item renderer.
        EntityRendererRegistry.register(ZalririxMod.BOUNCY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        // Each projectile type needs its own entry; a type added to ZalririxMod without a line
        // here has no renderer on the client.
        EntityRendererRegistry.register(ZalririxMod.REDSTONE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.REVERSE_BOUNCY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.QUANTUM_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.ENDER_PEARL_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.ANTI_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BREEZE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.CAKE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.DODGE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.TORCH_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.ANCHOR_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SPIKY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.MAGMA_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LIGHTNING_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.HONEY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SMART_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.WHEAT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BONE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SCULK_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BUNDLE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.CHORUS_FRUIT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.VILLAGER_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.TRIDENT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.DISC_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SWEET_BERRY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.TRIAL_KEY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.OMINOUS_TRIAL_KEY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.HEAVENS_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LUCKY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.AURORA_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.COMET_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.PULSE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.DUPE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GRAVITY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BUBBLE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.CHILL_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.MEAT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.ROTTEN_MEAT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        // The five sized variants, BIG, HUGE, GIANT, COLOSSAL and ONE, use the three-argument
        // class_953 constructor: the context, a scale from
        // SlimeBallProjectileSizes.thrownItemRendererScale for that size constant, and false.
        // Every other projectile uses the context-only constructor. The scale is computed inside
        // the lambda, so it is read each time a renderer is built, not once at registration.
        EntityRendererRegistry.register(
                ZalririxMod.BIG_BALL_PROJECTILE.get(),
                ctx -> new class_953(
                        ctx,
                        SlimeBallProjectileSizes.thrownItemRendererScale(SlimeBallProjectileSizes.BIG_BALL),
                        false));
        // Same three-argument form as above, with the HUGE_BALL size constant supplying the scale.
        EntityRendererRegistry.register(
                ZalririxMod.HUGE_BALL_PROJECTILE.get(),
                ctx -> new class_953(
                        ctx,
                        SlimeBallProjectileSizes.thrownItemRendererScale(SlimeBallProjectileSizes.HUGE_BALL),
                        false));
        // Same form, scaled by the GIANT_BALL size constant.
        EntityRendererRegistry.register(
                ZalririxMod.GIANT_BALL_PROJECTILE.get(),
                ctx -> new class_953(
                        ctx,
                        SlimeBallProjectileSizes.thrownItemRendererScale(SlimeBallProjectileSizes.GIANT_BALL),
                        false));
        // Same form, scaled by the COLOSSAL_BALL size constant.
        EntityRendererRegistry.register(
                ZalririxMod.COLOSSAL_BALL_PROJECTILE.get(),
                ctx -> new class_953(
                        ctx,
                        SlimeBallProjectileSizes.thrownItemRendererScale(SlimeBallProjectileSizes.COLOSSAL_BALL),
                        false));
        // Same form, scaled by the ONE_BALL size constant; this is the last sized entry.
        EntityRendererRegistry.register(
                ZalririxMod.ONE_BALL_PROJECTILE.get(),
                ctx -> new class_953(
                        ctx,
                        SlimeBallProjectileSizes.thrownItemRendererScale(SlimeBallProjectileSizes.ONE_BALL),
                        false));
        // The remaining projectile types return to the context-only class_953 constructor and take
        // no scale.
        EntityRendererRegistry.register(ZalririxMod.STAR_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.TAX_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.KNOCKBACK_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.YEET_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.CHAOS_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.RIZZ_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.DEBT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SIGMA_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.PORTABLE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BALLCEPTION_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.THE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GEAR_UP_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.STONE_SET_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.DIAMOND_SET_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LEASH_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GRAPPLE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BLACKHOLE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LOTTERY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.PULSE_HEAL_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SMELTER_ORB_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.PAINT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.RAINBOW_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LOVE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BABY_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GROWTH_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GOLF_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LOW_GRAV_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.WEB_LINE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.MAGNET_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.LASER_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.NULL_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.CLONE_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.PRISM_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.VORTEX_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.BLINK_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.STASIS_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SHRINK_ORB_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.GROW_ORB_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.COIN_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SWAP_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.TNT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.STICKY_TNT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        EntityRendererRegistry.register(ZalririxMod.SPLIT_BALL_PROJECTILE.get(), ctx -> new class_953(ctx));
        // WEB_SHOT lacks the BALL_PROJECTILE suffix but is registered with the same context-only
        // renderer, and it is the last entry the method registers.
        EntityRendererRegistry.register(ZalririxMod.WEB_SHOT.get(), ctx -> new class_953(ctx));
    }

    /**
     * Binds each of the two menu types to a screen factory through class_3929.method_17542. Each
     * factory receives the handler, the inventory and the title and passes all three unchanged to
     * the screen constructor.
     */
    static void registerScreens() {
        // The lambda builds a new BallDupeStationScreen every time it is called, so the factory
        // holds no screen instance between openings.
        class_3929.method_17542(ZalririxMod.BALL_DUPE_MENU.get(), (handler, inv, title) ->
                new BallDupeStationScreen(handler, inv, title));
        // PORTABLE_BALL_MENU follows the same shape as the line above, but builds a
        // PortableBallScreen.
        class_3929.method_17542(ZalririxMod.PORTABLE_BALL_MENU.get(), (handler, inv, title) ->
                new PortableBallScreen(handler, inv, title));
    }
}
