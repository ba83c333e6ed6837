// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

/** A kind of data attached to entities (get/set through the entity). */
public final class AttachmentType<A> {
	private final class_2960 id;

	AttachmentType(class_2960 id, Codec<A> codec) {
		// The codec is dropped here, so nothing is persisted through it, unlike Fabric.
		this.id = id;
	}

	@Override
	public String toString() {
		return "AttachmentType[" + id + "]";
	}
}
