// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

/** A kind of data attached to entities (get/set through the entity). */
public final class AttachmentType<A> {
	private final class_2960 id;
	private final Codec<A> codec;

	AttachmentType(class_2960 id, Codec<A> codec) {
		this.id = id;
		this.codec = codec;
	}

	public class_2960 identifier() {
		return id;
	}

	/** The codec saving the data, or null when not persistent. */
	public Codec<A> persistenceCodec() {
		return codec;
	}

	public boolean isPersistent() {
		return codec != null;
	}

	@Override
	public String toString() {
		return "AttachmentType[" + id + "]";
	}
}
