// Stand-in for Minecraft's CraftingRecipeInput (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A crafting grid; made from a full grid it is trimmed to the rows and columns that hold items. */
public final class class_9694 implements class_9695 {
	/** EMPTY */
	public static final class_9694 field_51626 = new class_9694(0, 0, List.of());

	private final int width;
	private final int height;
	private final List<class_1799> stacks;

	private class_9694(int width, int height, List<class_1799> stacks) {
		this.width = width;
		this.height = height;
		this.stacks = stacks;
	}

	/** create from a width x height grid (row by row), trimmed to its filled area */
	public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
		int minX = width, minY = height, maxX = -1, maxY = -1;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (!stacks.get(x + y * width).method_7960()) {
					minX = Math.min(minX, x);
					minY = Math.min(minY, y);
					maxX = Math.max(maxX, x);
					maxY = Math.max(maxY, y);
				}
			}
		}
		if (maxX < 0) {
			return field_51626;
		}
		int w = maxX - minX + 1;
		int h = maxY - minY + 1;
		List<class_1799> out = new ArrayList<>();
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				out.add(stacks.get(x + y * width));
			}
		}
		return new class_9694(w, h, out);
	}

	/** Host-facing: a 3x3 grid from a list of 9 stacks. */
	public static class_9694 hostGrid3x3(List<class_1799> nine) {
		return method_59986(3, 3, nine);
	}

	@Override
	public class_1799 method_59984(int slot) {
		return stacks.get(slot);
	}

	@Override
	public int method_59983() {
		return stacks.size();
	}

	/** getWidth */
	public int method_59991() {
		return width;
	}

	/** getHeight */
	public int method_59992() {
		return height;
	}

	@Override
	public String toString() {
		return width + "x" + height + stacks;
	}
}
