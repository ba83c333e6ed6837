// Stand-in for Minecraft's PassiveEntity (not the real game): only what zalririx calls.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
	/** Negative while a baby (counts up to 0 = grown up); positive = breeding cooldown. */
	private int hostAge;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
		super(type, world);
	}

	/** Whether it is a baby. */
	@Override
	public boolean method_6109() {
		return hostAge < 0;
	}

	/** Makes it a baby (grows up in 24000 ticks) or an adult. */
	public void method_7217(boolean baby) {
		hostAge = baby ? -24000 : 0;
	}

	public int hostAge() {
		return hostAge;
	}

	public void hostSetAge(int age) {
		hostAge = age;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Minecraft ages this in tickMovement, not tick.
		if (!this.method_31481() && !this.method_73183().method_8608()) {
			if (hostAge < 0) {
				hostAge++;
			} else if (hostAge > 0) {
				hostAge--;
			}
		}
	}
}
