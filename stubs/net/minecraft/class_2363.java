// Stand-in for Minecraft's AbstractFurnaceBlock (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;

/**
 * Furnace, smoker and blast furnace: a block with a furnace block entity of the given type, lit while
 * it burns. (Concrete here: the stand-in does not need the three subclasses.)
 */
public class class_2363 extends class_2237 {
	/**
	 * Only lit here; the real furnace also has a facing property.
	 */
	public static final class_2746 field_11105 = class_2746.method_11825("lit");

	private final java.util.function.Supplier<class_2591<class_2609>> type;

	public class_2363(java.util.function.Supplier<class_2591<class_2609>> type, class_2251 settings) {
		super(settings);
		this.type = type;
		method_9590(method_9564().method_11657(field_11105, false));
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_11105);
		return p;
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return method_54094(s -> new class_2363(type, s));
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new class_2609(type.get(), pos, state);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> t) {
		if (!(world instanceof class_3218) || t != (class_2591<?>) type.get()) {
			return null;
		}
		return (class_5558<T>) (class_5558<class_2609>) (w, pos, st, be) -> class_2609.method_31651((class_3218) w, pos, st, be);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
}
