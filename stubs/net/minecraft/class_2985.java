// Stand-in for Minecraft's PlayerAdvancementTracker (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A player's granted advancement criteria. */
public class class_2985 {
	private final class_3222 owner;
	private final Map<class_8779, Set<String>> granted = new LinkedHashMap<>();

	public class_2985(class_3222 owner) {
		this.owner = owner;
	}

	/** Grants a criterion; true when it was not granted before and the advancement has it. */
	public boolean method_12878(class_8779 advancement, String criterion) {
		if (!advancement.hostCriteria().contains(criterion)) {
			return false;
		}
		boolean added = granted.computeIfAbsent(advancement, a -> new LinkedHashSet<>()).add(criterion);
		// No rewards or announcement on completion here, unlike Minecraft.
		if (added) {
			owner.method_73183().hostRecord("advancement " + advancement.comp_1919() + " criterion " + criterion + " to " + owner.hostName()
					+ (hostIsDone(advancement) ? " (done)" : ""));
		}
		return added;
	}

	/** Host-facing: all criteria of the advancement are granted. */
	public boolean hostIsDone(class_8779 advancement) {
		Set<String> got = granted.getOrDefault(advancement, Set.of());
		return got.containsAll(advancement.hostCriteria());
	}
}
