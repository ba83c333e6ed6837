package com.zalririx.zalririx;

import java.util.Objects;

/**
 * Deferred-registration handle whose value is set via {@link #bind} by the registrar during mod init.
 *
 * <p>Reading the value before binding throws a {@link NullPointerException} instead of silently returning
 * {@code null}.
 */
public final class RegistryObject<T> {
    private T value;

    /**
     * Package-private, so only code in this package can set the value. A later bind replaces the
     * earlier one.
     */
    void bind(T v) { this.value = v; }

    public T get() {
        // Throws until bind has been called with a non-null value.
        return Objects.requireNonNull(value);
    }
}
