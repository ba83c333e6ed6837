/*
 * Draws SandSpiderEntity with the class_949 spider renderer, swapping in its own texture under the
 * zalririx namespace. The other two methods forward to base methods; method_55831 casts its
 * argument to class_10042 first.
 */
package com.zalririx.zalririx;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_949;

public final class SandSpiderRenderer extends class_949<SandSpiderEntity> {
	private static final class_2960 TEXTURE =
		class_2960.method_60655("zalririx", "textures/entity/sand_spider.png");

	public SandSpiderRenderer(final class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public class_2960 method_3885(final class_10042 state) {
		return TEXTURE;
	}

	public class_10017 method_55269() {
		return super.method_62540();
	}

	protected float method_55831(final class_10017 renderState) {
		// The cast throws ClassCastException if a render state of any other type arrives.
		return super.method_55832((class_10042) renderState);
	}
}
