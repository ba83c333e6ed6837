// Stand-in for Minecraft's ButtonWidget (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * A plain class in this stub with no active or visible flag, unlike Minecraft, where the button is
 * a clickable widget that ignores clicks while inactive.
 */
public class class_4185 {
	private final class_2561 message;
	private final class_4241 onPress;
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	protected class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
		this.message = message;
		this.onPress = onPress;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	/** Host-facing: presses the button. */
	public void hostPress() {
		onPress.onPress(this);
	}

	public class_2561 hostMessage() {
		return message;
	}

	public int hostX() {
		return x;
	}

	public int hostY() {
		return y;
	}

	@Override
	public String toString() {
		return "Button[" + message.getString() + " at " + x + "," + y + " " + width + "x" + height + "]";
	}

	@FunctionalInterface
	public interface class_4241 {
		void onPress(class_4185 button);
	}

	/** Builder. */
	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** dimensions */
		public class_7840 method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(message, onPress, x, y, width, height);
		}
	}
}
