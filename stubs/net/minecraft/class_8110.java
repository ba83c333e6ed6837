// Stand-in for Minecraft's DamageType (not the real game): only what zalririx calls.
package net.minecraft;

/** A kind of damage, named by its message id. */
public final class class_8110 {
}
