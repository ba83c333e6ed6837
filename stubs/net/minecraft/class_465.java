// Stand-in for Minecraft's HandledScreen (not the real game): only what zalririx calls.
package net.minecraft;

/** A screen over a menu: background, slot items, titles. */
public abstract class class_465<T extends class_1703> extends class_437 {
	private final T handler;
	private final class_2561 inventoryTitle = class_2561.method_43471("container.inventory");
	/** backgroundWidth, backgroundHeight */
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	/** playerInventoryTitleY */
	protected int field_25270 = field_2779 - 94;
	private int x;
	private int y;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.handler = handler;
	}

	@Override
	protected void method_25426() {
		this.x = (this.field_22789 - this.field_2792) / 2;
		this.y = (this.field_22790 - this.field_2779) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		super.method_25394(context, mouseX, mouseY, delta);
		context.hostText(field_22785, x + 8, y + 6, 0xFF404040);
		context.hostText(inventoryTitle, x + 8, y + field_25270, 0xFF404040);
		// This stub draws only each slot's stack; Minecraft also highlights the hovered slot,
		// draws the cursor stack and shows item tooltips.
		for (class_1735 slot : handler.field_7761) {
			context.method_51427(slot.method_7677(), x + slot.field_7873, y + slot.field_7872);
		}
	}

	/** drawBackground */
	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
