// Stand-in for Minecraft's BlockEntity (not the real game): only what zalririx calls.
package net.minecraft;

/** Data kept at one block position; the world makes, ticks and removes it with its block. */
public abstract class class_2586 {
	private final class_2591<?> type;
	protected final class_2338 field_11867;
	protected boolean field_11865;

	/**
	 * The state is dropped here, unlike Minecraft's BlockEntity, which keeps it as its cached
	 * state.
	 */
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.field_11867 = pos.method_10062();
	}

	public class_2591<?> method_11017() {
		return type;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public void method_31662(class_1937 world) {
	}

	public boolean method_11015() {
		return field_11865;
	}

	public void method_11012() {
		this.field_11865 = true;
	}

	/** Marks the data changed (nothing to save in the stand-in). */
	public void method_5431() {
	}

	protected void method_11007(class_11372 view) {
	}

	protected void method_11014(class_11368 view) {
	}
}
