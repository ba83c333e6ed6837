// Stand-in for Minecraft's GoalSelector (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
	private final List<HostEntry> hostEntries = new ArrayList<>();

	/** Adds a goal with a priority (lower runs first). */
	public void method_6277(int priority, class_1352 goal) {
		hostEntries.add(new HostEntry(priority, goal));
		hostEntries.sort(Comparator.comparingInt(e -> e.priority));
	}

	/** One tick: stops goals that should not continue, starts goals that can start, ticks running goals. */
	public void hostTick() {
		List<HostEntry> entries = new ArrayList<>(hostEntries);
		for (HostEntry e : entries) {
			if (e.running && !e.goal.method_6266()) {
				e.running = false;
				e.goal.method_6270();
			}
		}
		for (HostEntry e : entries) {
			// Unlike the game, goals sharing a control may run together here.
			if (!e.running && e.goal.method_6264()) {
				e.running = true;
				e.goal.method_6269();
			}
		}
		for (HostEntry e : entries) {
			if (e.running) {
				e.goal.method_6268();
			}
		}
	}

	private static final class HostEntry {
		final int priority;
		final class_1352 goal;
		boolean running;

		HostEntry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
