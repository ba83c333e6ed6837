// Stand-in for Mojang's serialization library (not the real library): only what zalririx calls.
package com.mojang.serialization;

import java.util.function.Function;

/** Encodes values to and decodes them from a data format. */
public interface Codec<A> {
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	/**
	 * Host-facing: a codec over the stand-in's one format, NBT (values are net.minecraft.class_2520).
	 * decode may return null or throw to report a failure.
	 */
	static <A> Codec<A> hostNbt(Function<A, Object> encode, Function<Object, A> decode) {
		return new Codec<>() {
			@Override
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				try {
					A value = decode.apply(input);
					return value == null ? DataResult.error(() -> "Cannot decode " + input) : DataResult.success(value);
				} catch (RuntimeException e) {
					return DataResult.error(() -> "Cannot decode " + input + ": " + e.getMessage());
				}
			}

			@SuppressWarnings("unchecked")
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				try {
					Object encoded = encode.apply(input);
					return encoded == null ? DataResult.error(() -> "Cannot encode " + input) : DataResult.success((T) encoded);
				} catch (RuntimeException e) {
					return DataResult.error(() -> "Cannot encode " + input + ": " + e.getMessage());
				}
			}
		};
	}
}
