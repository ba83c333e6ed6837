// Stand-in for Minecraft's HungerManager (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1702 {
	private int hostFood = 20;
	private float hostSaturation = 5.0F;
	private float hostExhaustion;

	/** Adds food points and saturation (saturation never exceeds the food level). */
	public void method_7585(int food, float saturation) {
		hostFood = Math.max(0, Math.min(20, hostFood + food));
		hostSaturation = Math.max(0.0F, Math.min(hostFood, hostSaturation + saturation));
	}

	/** Eats a food component. */
	public void method_7579(class_4174 food) {
		method_7585(food.comp_2491(), food.comp_2492());
	}

	public int hostFood() {
		return hostFood;
	}

	public float hostSaturation() {
		return hostSaturation;
	}

	/** Exhaustion: every 4 points takes one saturation point, then one food point. */
	public void hostAddExhaustion(float amount) {
		// Unlike Minecraft, exhaustion is uncapped (not 40) and spent all at once, not 4 points
		// per tick.
		hostExhaustion += amount;
		while (hostExhaustion >= 4.0F) {
			hostExhaustion -= 4.0F;
			if (hostSaturation > 0.0F) {
				hostSaturation = Math.max(0.0F, hostSaturation - 1.0F);
			} else if (hostFood > 0) {
				hostFood--;
			}
		}
	}
}
