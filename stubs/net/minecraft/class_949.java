// Stand-in for Minecraft's SpiderEntityRenderer (not the real game): only what zalririx calls.
package net.minecraft;

public class class_949<T extends class_1628> extends class_927<T, class_10042, class_583<class_10042>> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/spider/spider.png");

	public class_949(class_5617.class_5618 context) {
		// Model has no parts here.
		super(context, new class_583<>(new class_630(java.util.Map.of())), 0.8F);
	}

	@Override
	public class_2960 method_3885(class_10042 state) {
		return TEXTURE;
	}
}
