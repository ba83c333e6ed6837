// Stand-in for Minecraft's ScreenHandlerType (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3917<T extends class_1703> {
	public class_3917() {
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41187.method_10221(this);
		return id != null ? "MenuType[" + id + "]" : super.toString();
	}
}
