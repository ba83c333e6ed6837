/*
 * Supplies default attributes for the four custom mob types and builds item settings for their
 * spawn eggs. Each egg builder sets the item key by name and attaches, under component
 * field_49609, a value pairing the matching entity type with an empty class_2487. The four
 * builders differ only in that name and type. Every method calls .get() on ZalririxMod holders, so
 * those types must be resolvable when it runs.
 */
package com.zalririx.zalririx;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_11580;
import net.minecraft.class_1628;
import net.minecraft.class_1792;
import net.minecraft.class_2487;
import net.minecraft.class_9334;

/**
 * Attribute and spawn-egg default components.
 */
public final class ZalririxModEvents {
    private ZalririxModEvents() {
    }

    /**
     * The three spider-like types share the class_1628 attribute builder, while WAFFLE_CUBE uses
     * its own createAttributes; each builder is finished with method_26866 before registration.
     */
    static void registerEntityAttributes() {
        FabricDefaultAttributeRegistry.register(ZalririxMod.WEAVER.get(), class_1628.method_26923().method_26866());
        FabricDefaultAttributeRegistry.register(ZalririxMod.SNOW_SPIDER.get(), class_1628.method_26923().method_26866());
        FabricDefaultAttributeRegistry.register(ZalririxMod.SAND_SPIDER.get(), class_1628.method_26923().method_26866());
        FabricDefaultAttributeRegistry.register(ZalririxMod.WAFFLE_CUBE.get(), WaffleCubeEntity.createAttributes().method_26866());
    }

    /**
     * The key "weaver_spawn_egg" must stay paired with the WEAVER entity; the snow spider, sand
     * spider and waffle cube builders below repeat this pattern with their own key and type.
     */
    static class_1792.class_1793 weaverSpawnEggProperties() {
        return new class_1792.class_1793()
                .method_63686(ZalririxMod.itemKey("weaver_spawn_egg"))
                .method_57349(
                        class_9334.field_49609,
                        class_11580.method_72535(ZalririxMod.WEAVER.get(), new class_2487())
                );
    }

    static class_1792.class_1793 snowSpiderSpawnEggProperties() {
        return new class_1792.class_1793()
                .method_63686(ZalririxMod.itemKey("snow_spider_spawn_egg"))
                .method_57349(
                        class_9334.field_49609,
                        class_11580.method_72535(ZalririxMod.SNOW_SPIDER.get(), new class_2487())
                );
    }

    static class_1792.class_1793 sandSpiderSpawnEggProperties() {
        return new class_1792.class_1793()
                .method_63686(ZalririxMod.itemKey("sand_spider_spawn_egg"))
                .method_57349(
                        class_9334.field_49609,
                        class_11580.method_72535(ZalririxMod.SAND_SPIDER.get(), new class_2487())
                );
    }

    static class_1792.class_1793 waffleCubeSpawnEggProperties() {
        return new class_1792.class_1793()
                .method_63686(ZalririxMod.itemKey("waffle_cube_spawn_egg"))
                .method_57349(
                        class_9334.field_49609,
                        class_11580.method_72535(ZalririxMod.WAFFLE_CUBE.get(), new class_2487())
                );
    }
}
