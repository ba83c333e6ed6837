// Stand-in for Minecraft's PacketByteBuf (not the real game): only what zalririx calls.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** A growable byte buffer with a read position. */
public class class_2540 {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private int readerIndex;

	public class_2540() {
	}

	public class_2540 writeInt(int value) {
		out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
		return this;
	}

	public int readInt() {
		return ByteBuffer.wrap(take(4)).getInt();
	}

	public class_2540 writeBoolean(boolean value) {
		out.write(value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		return take(1)[0] != 0;
	}

	private byte[] take(int n) {
		byte[] all = out.toByteArray();
		if (readerIndex + n > all.length) {
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + all.length + ")");
		}
		byte[] r = new byte[n];
		System.arraycopy(all, readerIndex, r, 0, n);
		readerIndex += n;
		return r;
	}

	/** Reads a block position written by method_10807. */
	public class_2338 method_10811() {
		int x = readInt();
		int y = readInt();
		int z = readInt();
		return new class_2338(x, y, z);
	}
}
