// Stand-in for Minecraft's EntityRendererFactory (not the real game): only what zalririx calls.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> method_32166(class_5618 context);

	/** What a renderer is built with (nothing needed in the stand-in). */
	public static class class_5618 {
		public class_5618() {
		}
	}
}
