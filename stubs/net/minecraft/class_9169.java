// Stand-in for Minecraft's SpawnLocationTypes (not the real game): only what zalririx calls.
package net.minecraft;

/** Where a mob may be placed when it spawns naturally. */
public interface class_9169 {
	/** On the ground: the spawn cell does not block movement and the block below does. */
	class_9169 field_48745 = (world, pos) -> !world.method_8320(pos).hostBlocksMovement()
		&& world.method_8320(pos.method_10074()).hostBlocksMovement();

	/** Host-facing: is this position acceptable for the placement. */
	boolean hostIsSpawnPositionOk(class_1922 world, class_2338 pos);
}
