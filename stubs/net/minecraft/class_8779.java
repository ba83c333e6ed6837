// Stand-in for Minecraft's AdvancementEntry (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.List;

/** An advancement: its id and the names of its criteria. */
public final class class_8779 {
	private final class_2960 id;
	private final List<String> criteria;

	public class_8779(class_2960 id, List<String> criteria) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
	}

	public class_2960 comp_1919() {
		return id;
	}

	/** Host-facing: the criterion names. */
	public List<String> hostCriteria() {
		return criteria;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
