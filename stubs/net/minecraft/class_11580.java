// Stand-in for Minecraft's TypedEntityData (entity type + nbt, as spawn eggs hold) (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_11580 {
	private final class_1299<?> type;
	private final class_2487 nbt;

	private class_11580(class_1299<?> type, class_2487 nbt) {
		this.type = type;
		this.nbt = nbt;
	}

	public static <T extends class_1297> class_11580 method_72535(class_1299<T> type, class_2487 nbt) {
		return new class_11580(type, nbt);
	}

	/** Host-facing: the entity type. */
	public class_1299<?> hostType() {
		return this.type;
	}

	/** Host-facing: the extra entity data. */
	public class_2487 hostNbt() {
		return this.nbt;
	}

	@Override
	public String toString() {
		return "TypedEntityData(" + this.type + ")";
	}
}
