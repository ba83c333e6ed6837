// Stand-in for Mojang's serialization library (not the real library): only what zalririx calls.
package com.mojang.serialization;

/** A codec of a map-shaped value; the stand-in only needs codecs that always give one value. */
public abstract class MapCodec<A> {
	public static <A> MapCodec<A> unit(A value) {
		return new MapCodec<>() {
			@Override
			public A hostDecode() {
				return value;
			}
		};
	}

	/** Host-facing: the value this codec decodes to. */
	public abstract A hostDecode();
}
