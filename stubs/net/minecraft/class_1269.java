// Stand-in for Minecraft's ActionResult (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_1269 {
	/** SUCCESS */
	Success field_5812 = new Success("SUCCESS", true);
	/** CONSUME */
	Success field_21466 = new Success("CONSUME", true);
	/** PASS */
	class_1269 field_5811 = new Plain("PASS");
	/** FAIL */
	class_1269 field_5814 = new Plain("FAIL");

	/** Whether the action was taken (success or consume). */
	boolean hostAccepted();

	/** An accepted result. */
	final class Success implements class_1269 {
		private final String name;

		/**
		 * The stat flag is not kept here, so method_61394 gives an equal result.
		 */
		Success(String name, boolean incrementStat) {
			this.name = name;
		}

		/** noIncrementStat */
		public Success method_61394() {
			return new Success(name, false);
		}

		@Override
		public boolean hostAccepted() {
			return true;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/** Pass or fail. */
	final class Plain implements class_1269 {
		private final String name;

		Plain(String name) {
			this.name = name;
		}

		@Override
		public boolean hostAccepted() {
			return false;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
