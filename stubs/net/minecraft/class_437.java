// Stand-in for Minecraft's Screen (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_437 {
	/** title */
	protected final class_2561 field_22785;
	/** client */
	protected class_310 field_22787;
	/** textRenderer */
	protected class_327 field_22793;
	/** width, height */
	public int field_22789;
	public int field_22790;
	private final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public class_2561 hostTitle() {
		return field_22785;
	}

	/** Sets client and size, clears the widgets, then runs method_25426. */
	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		buttons.clear();
		method_25426();
	}

	/** init: adds the widgets. */
	protected void method_25426() {
	}

	/** Draws the widgets. */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 b : buttons) {
			context.hostText(b.hostMessage(), b.hostX(), b.hostY(), 0xFFFFFFFF);
		}
	}

	/** addDrawableChild */
	protected <T extends class_4185> T method_37063(T widget) {
		buttons.add(widget);
		return widget;
	}

	/** Host-facing: the buttons added by init. */
	public List<class_4185> hostButtons() {
		return Collections.unmodifiableList(buttons);
	}
}
