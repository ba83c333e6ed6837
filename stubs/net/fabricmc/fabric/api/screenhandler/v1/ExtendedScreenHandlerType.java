// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** A menu type whose client-side menu is built from opening data sent through the codec. */
public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
	private final ExtendedFactory<T, D> factory;
	private final class_9139<? super class_9129, D> codec;

	public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
		this.factory = factory;
		this.codec = codec;
	}

	public T create(int syncId, class_1661 inventory, D data) {
		return factory.create(syncId, inventory, data);
	}

	/**
	 * Host-facing: builds the menu as a client would, from the data the server sent: the data is
	 * written into a packet buffer with the codec and read back before the factory runs.
	 */
	@SuppressWarnings("unchecked")
	public T hostCreateFromData(int syncId, class_1661 inventory, Object data) {
		class_9129 buf = new class_9129();
		((class_9139<class_9129, D>) codec).encode(buf, (D) data);
		return create(syncId, inventory, ((class_9139<class_9129, D>) codec).decode(buf));
	}

	@FunctionalInterface
	public interface ExtendedFactory<T extends class_1703, D> {
		T create(int syncId, class_1661 inventory, D data);
	}
}
