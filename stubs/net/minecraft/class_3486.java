// Stand-in for Minecraft's FluidTags (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_3486 {
	static final class_5321<class_2378<class_3611>> hostFluidRegistry = class_5321.method_29180(class_2960.method_60656("fluid"));

	public static final class_6862<class_3611> field_15517 = class_6862.method_40092(hostFluidRegistry, class_2960.method_60656("water"));
	public static final class_6862<class_3611> hostLava = class_6862.method_40092(hostFluidRegistry, class_2960.method_60656("lava"));

	private class_3486() {
	}
}
