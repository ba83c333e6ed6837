package com.zalririx.zalririx;

import net.minecraft.class_2248;
import net.minecraft.class_2344;
import net.minecraft.class_4970;

/**
 * Farmland block that keeps a reference to the dirt block it belongs to, exposed via {@link #getBaseDirt()}.
 */
public final class RichFarmlandBlock extends class_2344 {
	private final class_2248 baseDirt;

	public RichFarmlandBlock(class_2248 baseDirt, class_4970.class_2251 properties) {
		super(properties);
		// Stored as given, with no null check.
		this.baseDirt = baseDirt;
	}

	public class_2248 getBaseDirt() { return baseDirt; }
}
