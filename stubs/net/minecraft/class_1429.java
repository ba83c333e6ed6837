// Stand-in for Minecraft's AnimalEntity (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.UUID;

public abstract class class_1429 extends class_1296 {
	private int hostLoveTicks;
	private UUID hostLovingPlayer;

	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}

	/** Whether it can take food (be put in love) now: not already in love. */
	public boolean method_6482() {
		return hostLoveTicks <= 0;
	}

	/** Puts it in love (600 ticks), remembering the player who caused it (may be null). */
	public void method_6480(class_1657 player) {
		hostLoveTicks = 600;
		hostLovingPlayer = player == null ? null : player.method_5667();
		if (this.method_73183() instanceof class_3218 world) {
			world.hostRecord(String.format("love: %s at %.1f %.1f %.1f", this.hostTypeId(), this.method_23317(),
					this.method_23318(), this.method_23321()));
		}
	}

	public boolean hostInLove() {
		return hostLoveTicks > 0;
	}

	/** The player who put this animal in love, while they are in the world. */
	public class_3222 method_6478() {
		return hostLovingPlayer != null && this.method_73183().method_66347(hostLovingPlayer) instanceof class_3222 player ? player : null;
	}

	public void hostResetLove() {
		hostLoveTicks = 0;
	}

	/** Two adult animals of the same kind, both in love and off breeding cooldown, can breed. */
	public boolean hostCanBreedWith(class_1429 other) {
		return other != this && other.getClass() == this.getClass() && this.hostInLove() && other.hostInLove()
				&& !this.method_6109() && !other.method_6109() && this.hostAge() == 0 && other.hostAge() == 0
				&& other.method_5805();
	}

	@Override
	protected void hostTickAi() {
		super.hostTickAi();
		if (hostLoveTicks <= 0) {
			return;
		}
		hostLoveTicks--;
		if (!(this.method_73183() instanceof class_3218 world) || this.method_6109() || this.hostAge() != 0) {
			return;
		}
		class_1429 mate = null;
		double best = 64.0;
		for (class_1297 e : world.hostEntities) {
			if (e instanceof class_1429 other && this.hostCanBreedWith(other)) {
				double d = this.method_5858(other);
				if (d < best) {
					best = d;
					mate = other;
				}
			}
		}
		if (mate == null) {
			return;
		}
		// The game's mate goal first waits 60 ticks near the mate; this breeds at once.
		if (best > 9.0) {
			this.method_5942().hostMoveTo(mate, 1.0);
			return;
		}
		this.method_5942().method_6340();
		this.method_24650(world, mate);
	}

	/** Breeds with the mate: makes the baby, then {@link #method_24651} spawns it. */
	public void method_24650(class_3218 world, class_1429 mate) {
		class_1297 child = this.method_5864().method_5883(world, class_3730.field_16466);
		this.method_24651(world, mate, child instanceof class_1296 baby ? baby : null);
	}

	/** Spawns the baby between the two parents and resets their love. */
	public void method_24651(class_3218 world, class_1429 mate, class_1296 baby) {
		if (baby != null) {
			baby.method_7217(true);
			baby.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
			world.method_8649(baby);
		}
		// Unlike the game, breeding drops no experience orbs.
		this.hostResetLove();
		mate.hostResetLove();
		this.hostSetAge(6000);
		mate.hostSetAge(6000);
		world.hostRecord(String.format("bred: %s at %.1f %.1f %.1f", this.hostTypeId(), this.method_23317(),
				this.method_23318(), this.method_23321()));
	}
}
