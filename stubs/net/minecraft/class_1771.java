// Stand-in for Minecraft's EggItem (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1771 extends class_1792 implements class_9463 {
	public class_1771(class_1792.class_1793 settings) {
		super(settings);
	}

	/** use: throws the projectile */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_9463.hostThrow(class_9463.HostTypes.EGG, world, user, hand, 0.0F, 1.5F);
	}

	@Override
	public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
		return class_9463.HostThrownEntity.create(class_9463.HostTypes.EGG, world, null, pos, stack);
	}
}
