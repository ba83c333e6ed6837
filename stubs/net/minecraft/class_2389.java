// Stand-in for Minecraft's PaneBlock (not the real game): zalririx never names it, it paints panes.
package net.minecraft;

import java.util.List;

/** A glass pane: the sides it connects to and whether it holds water (set as given, not worked out from the neighbours). */
public class class_2389 extends class_2248 {
	public static final class_2746 field_10905 = class_2746.method_11825("north");
	public static final class_2746 field_10907 = class_2746.method_11825("east");
	public static final class_2746 field_10904 = class_2746.method_11825("south");
	public static final class_2746 field_10903 = class_2746.method_11825("west");
	public static final class_2746 field_10900 = class_2746.method_11825("waterlogged");

	public class_2389(class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(field_10905, false).method_11657(field_10907, false).method_11657(field_10904, false)
				.method_11657(field_10903, false).method_11657(field_10900, false));
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		return List.of(field_10905, field_10907, field_10904, field_10903, field_10900);
	}
}
