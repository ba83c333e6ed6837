// Stand-in for Minecraft's SlotActionType (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * This has no CLONE or QUICK_CRAFT, unlike Minecraft's SlotActionType.
 */
public enum class_1713 {
	/** PICKUP: left (button 0) or right (button 1) click */
	field_7790,
	/** QUICK_MOVE: shift click */
	field_7794,
	/** SWAP: with hotbar slot `button` */
	field_7791,
	/** THROW: button 0 one item, 1 whole stack */
	field_7795,
	/** PICKUP_ALL (double click) */
	field_7793;
}
