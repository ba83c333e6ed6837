// Stand-in for Mojang's serialization library (not the real library): only what zalririx calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

/** A result or an error message. */
public final class DataResult<R> {
	private final R result;
	private final String error;

	private DataResult(R result, String error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		// The message supplier runs at once here; Mojang's DataResult defers it.
		return new DataResult<>(null, message.get());
	}

	public Optional<R> result() {
		return error == null ? Optional.ofNullable(result) : Optional.empty();
	}

	@Override
	public String toString() {
		return error == null ? "DataResult.success[" + result + "]" : "DataResult.error[" + error + "]";
	}
}
