// Stand-in for Mojang's serialization library (not the real library): only what zalririx calls.
package com.mojang.serialization;

/** A data format (the stand-in only has NBT). */
public interface DynamicOps<T> {
}
