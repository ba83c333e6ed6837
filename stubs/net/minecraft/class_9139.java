// Stand-in for Minecraft's PacketCodec (not the real game): only what zalririx calls.
package net.minecraft;

/** Writes values to and reads them from a packet buffer. */
public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	/** A codec that writes nothing and always reads the given value. */
	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			@Override
			public V decode(B buf) {
				return value;
			}

			@Override
			public void encode(B buf, V v) {
				// Compares by identity; Minecraft compares with equals.
				if (v != value) {
					throw new IllegalStateException("Can't encode '" + v + "', expected '" + value + "'");
				}
			}
		};
	}
}
