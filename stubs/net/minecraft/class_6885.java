// Stand-in for Minecraft's RegistryEntryList (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface class_6885<T> extends Iterable<class_6880<T>> {
	boolean method_40241(class_6880<T> entry);

	/** A named list: the entries bound to a tag. */
	public static class class_6888<T> implements class_6885<T> {
		private final List<class_6880<T>> entries = new ArrayList<>();

		public class_6888(class_6862<T> tag) {
		}

		/** Host-facing: the mutable entry list. */
		public List<class_6880<T>> hostEntries() {
			return entries;
		}

		@Override
		public boolean method_40241(class_6880<T> entry) {
			for (class_6880<T> e : entries) {
				if (e == entry || e.comp_349() == entry.comp_349()) {
					return true;
				}
			}
			return false;
		}

		@Override
		public Iterator<class_6880<T>> iterator() {
			return entries.iterator();
		}
	}
}
