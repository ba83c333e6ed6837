// Stand-in for Minecraft's CampfireBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A campfire, lit or not, and holding water or not. */
public class class_3922 extends class_2248 {
	public static final class_2746 field_17352 = class_2746.method_11825("lit");
	public static final class_2746 field_17354 = class_2746.method_11825("waterlogged");

	public class_3922(class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(field_17352, true).method_11657(field_17354, false));
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		// Only lit and waterlogged here; Minecraft's campfire also has signal_fire and facing.
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_17352);
		p.add(field_17354);
		return p;
	}
}
