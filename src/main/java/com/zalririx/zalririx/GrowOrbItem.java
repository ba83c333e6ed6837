/*
 * Supplies throw settings for GrowOrbProjectileEntity to AbstractChargedThrowableItem: a throw
 * sound, base speed 1.28 and base inaccuracy 0.88.
 */
package com.zalririx.zalririx;

import javax.annotation.Nullable;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class GrowOrbItem extends AbstractChargedThrowableItem {

	public GrowOrbItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	protected void playThrowSound(class_1937 world, class_1657 player) {
		world.method_43128(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_33433,
			class_3419.field_15254,
			0.4F,
			1.25F
		);
	}

	@Override
	protected float baseSpeed() {
		return 1.28F;
	}

	@Override
	protected float baseInaccuracy() {
		return 0.88F;
	}

	@Override
	protected class_1676 createProjectileEntity(class_1937 world, @Nullable class_1309 shooter, class_1799 stack) {
		// With a shooter, the shooter constructor resolves GROW_ORB_PROJECTILE itself; otherwise
		// that type is passed directly. Either result returns to AbstractChargedThrowableItem as a
		// class_1676.
		if (shooter != null) {
			return new GrowOrbProjectileEntity(world, shooter, stack);
		}
		return new GrowOrbProjectileEntity(ZalririxMod.GROW_ORB_PROJECTILE.get(), world, stack);
	}
}
