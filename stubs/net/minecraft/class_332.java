// Stand-in for Minecraft's DrawContext (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records what is drawn (texts, items, rectangles, textures), one line each, so it can be printed. */
public class class_332 {
	private final List<String> drawn = new ArrayList<>();

	public class_332() {
	}

	/** Fills a rectangle with an ARGB colour. */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("rect %d,%d..%d,%d #%08X", x1, y1, x2, y2, color));
	}

	/** Draws a region of a texture. */
	public void method_70845(class_2960 texture, int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		drawn.add(String.format("texture %s at %d,%d size %dx%d", texture, x, y, width, height));
	}

	/** Draws text centred on x, with shadow. */
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		drawn.add(String.format("text \"%s\" centred at %d,%d #%08X", text.getString(), centerX, y, color));
	}

	/** Host-facing: draws text from x. */
	public void hostText(class_2561 text, int x, int y, int color) {
		drawn.add(String.format("text \"%s\" at %d,%d #%08X", text.getString(), x, y, color));
	}

	/** Draws an item stack (nothing for an empty stack). */
	public void method_51427(class_1799 stack, int x, int y) {
		if (stack != null && !stack.method_7960()) {
			drawn.add(String.format("item %s x%d at %d,%d", class_7923.field_41178.method_10221(stack.method_7909()),
					stack.method_7947(), x, y));
		}
	}

	/** Host-facing: everything drawn, in order. */
	public List<String> hostDrawn() {
		return Collections.unmodifiableList(drawn);
	}
}
