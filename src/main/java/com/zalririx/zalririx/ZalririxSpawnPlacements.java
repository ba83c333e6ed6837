/*
 * Registers spawn placement rules for two spider entity types, each with the same placement
 * location and heightmap type but its own spawn check method.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9169;

public final class ZalririxSpawnPlacements {

	private ZalririxSpawnPlacements() {
	}

	static void register() {
		class_1317.method_20637(ZalririxMod.SNOW_SPIDER.get(),
						class_9169.field_48745,
						class_2902.class_2903.field_13203,
						SnowSpiderEntity::checkSnowSpiderSpawn);
		class_1317.method_20637(ZalririxMod.SAND_SPIDER.get(),
						class_9169.field_48745,
						class_2902.class_2903.field_13203,
						SandSpiderEntity::checkSandSpiderSpawn);
	}
}
