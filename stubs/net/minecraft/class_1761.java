// Stand-in for Minecraft's ItemGroup (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A creative tab: name, icon and the entries its collector adds, in order. */
public class class_1761 {
	private final class_2561 displayName;
	private final Supplier<class_1799> iconSupplier;
	private final class_7914 entryCollector;

	protected class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
		this.displayName = displayName;
		this.iconSupplier = iconSupplier;
		this.entryCollector = entryCollector;
	}

	/** getDisplayName */
	public class_2561 method_7737() {
		return displayName;
	}

	/** getIcon */
	public class_1799 method_7747() {
		return iconSupplier == null ? class_1799.field_8037 : iconSupplier.get();
	}

	/** Host-facing: runs the entry collector and returns the stacks it adds, in order. */
	public List<class_1799> hostEntries() {
		List<class_1799> out = new ArrayList<>();
		if (entryCollector != null) {
			entryCollector.method_51316(new class_8128(), new class_7704() {
				@Override
				public void method_45420(class_1799 stack) {
					// Any stack is kept, even a repeat or a count other than 1, unlike Minecraft,
					// which throws for both.
					out.add(stack);
				}
			});
		}
		return out;
	}

	/** Builder */
	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43473();
		private Supplier<class_1799> icon = () -> class_1799.field_8037;
		private class_7914 entryCollector = (context, entries) -> {
		};

		public class_7913() {
		}

		/** icon */
		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		/** displayName */
		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		/** entries */
		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		/** build */
		public class_1761 method_47324() {
			return new class_1761(displayName, icon, entryCollector);
		}
	}

	/** EntryCollector */
	@FunctionalInterface
	public interface class_7914 {
		void method_51316(class_8128 displayContext, class_7704 entries);
	}

	/** Entries */
	public interface class_7704 {
		/** add stack */
		void method_45420(class_1799 stack);

		/** add item */
		default void method_45421(class_1935 item) {
			method_45420(new class_1799(item));
		}
	}

	/** DisplayContext */
	public static final class class_8128 {
		public class_8128() {
		}
	}
}
