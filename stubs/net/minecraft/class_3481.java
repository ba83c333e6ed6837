// Stand-in for Minecraft's BlockTags (not the real game): only what zalririx calls.
package net.minecraft;

/** Block tags; their members are bound in the block registry by class_2246. */
public final class class_3481 {
	public static final class_6862<class_2248> field_15466 = of("sand");
	public static final class_6862<class_2248> field_29823 = of("snow");
	/** Host-facing: minecraft:dirt (ground plants stand on). */
	public static final class_6862<class_2248> hostDirt = of("dirt");

	private class_3481() {
	}

	static class_6862<class_2248> of(String namespace, String path) {
		return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(namespace, path));
	}

	private static class_6862<class_2248> of(String path) {
		return of("minecraft", path);
	}
}
