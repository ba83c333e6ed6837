// Stand-in for Minecraft's MutableText (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class class_5250 implements class_2561 {
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();

	private class_5250(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public static class_5250 hostLiteral(String text) {
		return new class_5250(text, null, null);
	}

	public static class_5250 hostTranslatable(String key, Object[] args) {
		return new class_5250(null, key, args.clone());
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (key == null) {
			sb.append(literal);
		} else {
			// Key followed by bracketed args in this stub, unlike Minecraft, which looks the key
			// up in the loaded language and fills the args into the translation.
			sb.append(key);
			if (args.length > 0) {
				sb.append('[');
				for (int i = 0; i < args.length; i++) {
					if (i > 0) {
						sb.append(", ");
					}
					Object a = args[i];
					sb.append(a instanceof class_2561 t ? t.getString() : String.valueOf(a));
				}
				sb.append(']');
			}
		}
		for (class_2561 s : siblings) {
			sb.append(s.getString());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
				&& Arrays.deepEquals(args, t.args) && siblings.equals(t.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(literal, key, siblings) * 31 + Arrays.deepHashCode(args);
	}

	@Override
	public String toString() {
		return getString();
	}
}
