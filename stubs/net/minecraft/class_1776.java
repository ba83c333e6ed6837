// Stand-in for Minecraft's EnderPearlItem (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1776 extends class_1792 {
	public class_1776(class_1792.class_1793 settings) {
		super(settings);
	}

	/** use: throws the projectile */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_9463.hostThrow(class_9463.HostTypes.ENDER_PEARL, world, user, hand, 0.0F, 1.5F);
	}
}
