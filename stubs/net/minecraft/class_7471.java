// Stand-in for Minecraft's SignedMessage (not the real game): only what zalririx calls.
package net.minecraft;

/** A chat message (no signing in the stand-in). */
public final class class_7471 {
	private final class_2561 content;

	private class_7471(class_2561 content) {
		this.content = content;
	}

	/** Host-facing: a message with that text. */
	public static class_7471 hostOf(String text) {
		return new class_7471(class_2561.method_43470(text));
	}

	/** The message content. */
	public class_2561 method_46291() {
		return content;
	}

	@Override
	public String toString() {
		return content.getString();
	}
}
