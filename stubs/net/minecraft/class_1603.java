// Stand-in for Minecraft's RangedAttackMob (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_1603 {
	/** Fires a ranged attack at the target. */
	void method_7105(class_1309 target, float pullProgress);
}
