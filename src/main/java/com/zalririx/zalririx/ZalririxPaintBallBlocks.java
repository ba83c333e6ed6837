/*
 * Finds the dye whose color is nearest to an RGB value, then swaps a block for the block of the
 * same family in that dye and writes it into the server level. nearestDyeColor picks the dye.
 * tryRecolorBlock then sends two-part beds to tryRecolorBed and every other block to
 * resolvePaintTargetState. That method tries mapBlock's dyed families first, then plain glass and
 * panes, then a terracotta fallback that canFallbackToTerracotta must allow. The per-family switch
 * helpers turn a dye into a block, and mapBlock also uses them in reverse to find which family a
 * block belongs to. A null or unchanged target means nothing is written and false is returned.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1767;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_3218;
import net.minecraft.class_5544;

/** Paint ball impact: recolor common dyed blocks to the dye color nearest to an RGB value. */
public final class ZalririxPaintBallBlocks {

	/**
	 * Holds only static helpers; the private constructor stops anyone making an instance.
	 */
	private ZalririxPaintBallBlocks() {
	}

	/**
	 * Returns the dye whose method_7787 color has the smallest squared RGB distance to rgb. Only
	 * the low 24 bits of rgb are read, so any alpha byte is ignored. The test is strict, so on a
	 * tie the dye earlier in values() order wins. For example, rgb 0x123456 splits into r=18,
	 * g=52, b=86, and each dye is scored as the sum of the three squared channel differences.
	 */
	public static class_1767 nearestDyeColor(int rgb) {
		int r = (rgb >> 16) & 0xFF;
		int g = (rgb >> 8) & 0xFF;
		int b = rgb & 0xFF;
		// Every real distance is smaller than Double.MAX_VALUE, so the first dye in the loop
		// always replaces this start value; it only keeps the result from being null.
		class_1767 best = class_1767.field_7952;
		double bestDist = Double.MAX_VALUE;
		for (class_1767 d : class_1767.values()) {
			int tc = d.method_7787() & 0xFFFFFF;
			int dr = (tc >> 16) & 0xFF;
			int dg = (tc >> 8) & 0xFF;
			int db = tc & 0xFF;
			// The sum is computed as an int before it is widened to double; the largest possible
			// sum is 3 × 255² = 195075, so it cannot overflow.
			double dist = (r - dr) * (r - dr) + (g - dg) * (g - dg) + (b - db) * (b - db);
			if (dist < bestDist) {
				bestDist = dist;
				best = d;
			}
		}
		return best;
	}

	/**
	 * Returns true only when a new state was written at pos. Beds are handled as a pair of blocks.
	 * For any other block, a null target (nothing paintable) or a target equal to the current
	 * state returns false and leaves the level untouched.
	 */
	public static boolean tryRecolorBlock(class_3218 level, class_2338 pos, class_2680 state, class_1767 dye) {
		if (state.method_26204() instanceof class_2244) {
			return tryRecolorBed(level, pos, state, dye);
		}
		class_2680 next = resolvePaintTargetState(level, pos, state, dye);
		if (next == null || next.equals(state))
			return false;
		// 11 = notify neighbors + send to clients + immediate rerender
		level.method_8652(pos, next, 11);
		return true;
	}

	private static boolean tryRecolorBed(class_3218 level, class_2338 pos, class_2680 state, class_1767 dye) {
		// The foot position depends on which half was hit: if this half's part property is the
		// foot value, the foot is pos; otherwise it is one step against facing. The head is then
		// always one step from the foot along facing.
		class_2350 facing = state.method_11654(class_2244.field_11177);
		class_2338 footPos = state.method_11654(class_2244.field_9967) == class_2742.field_12557 ? pos
				: pos.method_10093(facing.method_10153());
		class_2338 headPos = footPos.method_10093(facing);
		class_2680 footOld = level.method_8320(footPos);
		class_2680 headOld = level.method_8320(headPos);
		// If either half is not a bed, for example a lone half whose partner was removed, the
		// block is left as it is.
		if (!(footOld.method_26204() instanceof class_2244) || !(headOld.method_26204() instanceof class_2244))
			return false;
		class_2248 target = bed(dye);
		// Both halves are built from the target block's default state, so only facing, part and
		// each half's own field_9968 value carry over; any other property is reset.
		class_2680 newFoot = target.method_9564()
				.method_11657(class_2244.field_11177, facing)
				.method_11657(class_2244.field_9967, class_2742.field_12557)
				.method_11657(class_2244.field_9968, footOld.method_11654(class_2244.field_9968));
		class_2680 newHead = target.method_9564()
				.method_11657(class_2244.field_11177, facing)
				.method_11657(class_2244.field_9967, class_2742.field_12560)
				.method_11657(class_2244.field_9968, headOld.method_11654(class_2244.field_9968));
		// Painting a bed with the color it already has gives equal states, which is reported as no
		// change.
		if (newFoot.equals(footOld) && newHead.equals(headOld)) {
			return false;
		}
		// The foot is written first without shape updates (16), so the old head does not break off
		// it; the head's write, with the same flags as single blocks, then updates both.
		level.method_8652(footPos, newFoot, 11 | 16);
		level.method_8652(headPos, newHead, 11);
		return true;
	}

	/**
	 * Resolve a paint-compatible target:
	 * 1) known dyed block families (candle state carried over),
	 * 2) plain glass and glass pane,
	 * 3) full-cube terracotta fallback.
	 */
	private static class_2680 resolvePaintTargetState(class_3218 level, class_2338 pos, class_2680 state, class_1767 dye) {
		class_2248 b = state.method_26204();
		class_2248 mapped = mapBlock(b, dye);
		if (mapped != null) {
			// A pane keeps its sides and water; otherwise only candle-type properties are copied, so
			// any other properties of the old state are reset to the new block's defaults.
			class_2680 next = mapped == stainedGlassPane(dye) ? mapped.method_34725(state) : mapped.method_9564();
			return transferVariantState(state, next);
		}
		// Plain glass becomes the dye's stained glass in its default state. A plain pane keeps its
		// matching properties through method_34725, the same way a stained pane does in the mapped
		// branch above.
		if (b == class_2246.field_10033) {
			return stainedGlass(dye).method_9564();
		}
		if (b == class_2246.field_10285) {
			return stainedGlassPane(dye).method_34725(state);
		}
		// This is the last resort: the block is replaced by the dyed terracotta in its default
		// state, and its own state is dropped. A null return tells the caller to leave the block
		// alone.
		if (canFallbackToTerracotta(level, pos, state)) {
			return terracotta(dye).method_9564();
		}
		return null;
	}

	/** Carry over key state values when switching between variant blocks of same family. */
	private static class_2680 transferVariantState(class_2680 from, class_2680 to) {
		// The three properties are copied only when both blocks are class_5544, so a painted
		// candle keeps those values. Every other family passes through unchanged.
		if (from.method_26204() instanceof class_5544 && to.method_26204() instanceof class_5544) {
			return to.method_11657(class_5544.field_27174, from.method_11654(class_5544.field_27174))
					.method_11657(class_5544.field_27175, from.method_11654(class_5544.field_27175))
					.method_11657(class_5544.field_27176, from.method_11654(class_5544.field_27176));
		}
		return to;
	}

	/**
	 * Rejects, in this order: empty states, states that report a block entity, the nine listed
	 * blocks, and any state whose method_26214 at pos is negative. Whatever is left is accepted
	 * only if method_26234 holds at pos.
	 */
	private static boolean canFallbackToTerracotta(class_3218 level, class_2338 pos, class_2680 state) {
		if (state.method_26215() || state.method_31709()) {
			return false;
		}
		// Blocks that are never turned into terracotta.
		class_2248 b = state.method_26204();
		if (b == class_2246.field_9987
				|| b == class_2246.field_10499
				|| b == class_2246.field_10525
				|| b == class_2246.field_10395
				|| b == class_2246.field_10263
				|| b == class_2246.field_10369
				|| b == class_2246.field_10027
				|| b == class_2246.field_10613
				|| b == class_2246.field_10316) {
			return false;
		}
		if (state.method_26214(level, pos) < 0f) {
			return false;
		}
		return state.method_26234(level, pos);
	}

	private static class_2248 mapBlock(class_2248 b, class_1767 dye) {
		// Scans every dye and checks whether b is that dye's member of each family; on a match,
		// the same family in the requested dye is returned. A block already in the requested dye
		// maps to itself, and tryRecolorBlock reports no change only if the rebuilt state equals
		// the old one. With 16 dyes and nine families, a miss costs up to 144 lookups.
		for (class_1767 d : class_1767.values()) {
			if (b == terracotta(d))
				return terracotta(dye);
			if (b == glazedTerracotta(d))
				return glazedTerracotta(dye);
			if (b == wool(d))
				return wool(dye);
			if (b == carpet(d))
				return carpet(dye);
			if (b == stainedGlass(d))
				return stainedGlass(dye);
			if (b == stainedGlassPane(d))
				return stainedGlassPane(dye);
			if (b == concrete(d))
				return concrete(dye);
			if (b == concretePowder(d))
				return concretePowder(dye);
			if (b == candle(d))
				return candle(dye);
		}

		// Include uncolored candle block in the candle family.
		if (b == class_2246.field_27099) {
			return candle(dye);
		}

		return null;
	}

	/**
	 * Each family helper is a switch expression with no default, so it must cover every dye
	 * constant, and any dye passed in resolves to a block.
	 */
	private static class_2248 bed(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10120;
			case field_7946 -> class_2246.field_10410;
			case field_7958 -> class_2246.field_10230;
			case field_7951 -> class_2246.field_10621;
			case field_7947 -> class_2246.field_10356;
			case field_7961 -> class_2246.field_10180;
			case field_7954 -> class_2246.field_10610;
			case field_7944 -> class_2246.field_10141;
			case field_7967 -> class_2246.field_10326;
			case field_7955 -> class_2246.field_10109;
			case field_7945 -> class_2246.field_10019;
			case field_7966 -> class_2246.field_10527;
			case field_7957 -> class_2246.field_10288;
			case field_7942 -> class_2246.field_10561;
			case field_7964 -> class_2246.field_10069;
			case field_7963 -> class_2246.field_10461;
		};
	}

	/**
	 * The candle family is the target both for dyed candles and for the uncolored candle that
	 * mapBlock adds to the family.
	 */
	private static class_2248 candle(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_27100;
			case field_7946 -> class_2246.field_27101;
			case field_7958 -> class_2246.field_27102;
			case field_7951 -> class_2246.field_27103;
			case field_7947 -> class_2246.field_27104;
			case field_7961 -> class_2246.field_27105;
			case field_7954 -> class_2246.field_27106;
			case field_7944 -> class_2246.field_27107;
			case field_7967 -> class_2246.field_27108;
			case field_7955 -> class_2246.field_27109;
			case field_7945 -> class_2246.field_27110;
			case field_7966 -> class_2246.field_27111;
			case field_7957 -> class_2246.field_27112;
			case field_7942 -> class_2246.field_27113;
			case field_7964 -> class_2246.field_27140;
			case field_7963 -> class_2246.field_27141;
		};
	}

	private static class_2248 glazedTerracotta(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10595;
			case field_7946 -> class_2246.field_10280;
			case field_7958 -> class_2246.field_10538;
			case field_7951 -> class_2246.field_10345;
			case field_7947 -> class_2246.field_10096;
			case field_7961 -> class_2246.field_10046;
			case field_7954 -> class_2246.field_10567;
			case field_7944 -> class_2246.field_10220;
			case field_7967 -> class_2246.field_10052;
			case field_7955 -> class_2246.field_10078;
			case field_7945 -> class_2246.field_10426;
			case field_7966 -> class_2246.field_10550;
			case field_7957 -> class_2246.field_10004;
			case field_7942 -> class_2246.field_10475;
			case field_7964 -> class_2246.field_10383;
			case field_7963 -> class_2246.field_10501;
		};
	}

	/**
	 * This is also the fallback target for any other block that canFallbackToTerracotta accepts.
	 */
	private static class_2248 terracotta(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10611;
			case field_7946 -> class_2246.field_10184;
			case field_7958 -> class_2246.field_10015;
			case field_7951 -> class_2246.field_10325;
			case field_7947 -> class_2246.field_10143;
			case field_7961 -> class_2246.field_10014;
			case field_7954 -> class_2246.field_10444;
			case field_7944 -> class_2246.field_10349;
			case field_7967 -> class_2246.field_10590;
			case field_7955 -> class_2246.field_10235;
			case field_7945 -> class_2246.field_10570;
			case field_7966 -> class_2246.field_10409;
			case field_7957 -> class_2246.field_10123;
			case field_7942 -> class_2246.field_10526;
			case field_7964 -> class_2246.field_10328;
			case field_7963 -> class_2246.field_10626;
		};
	}

	private static class_2248 wool(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10446;
			case field_7946 -> class_2246.field_10095;
			case field_7958 -> class_2246.field_10215;
			case field_7951 -> class_2246.field_10294;
			case field_7947 -> class_2246.field_10490;
			case field_7961 -> class_2246.field_10028;
			case field_7954 -> class_2246.field_10459;
			case field_7944 -> class_2246.field_10423;
			case field_7967 -> class_2246.field_10222;
			case field_7955 -> class_2246.field_10619;
			case field_7945 -> class_2246.field_10259;
			case field_7966 -> class_2246.field_10514;
			case field_7957 -> class_2246.field_10113;
			case field_7942 -> class_2246.field_10170;
			case field_7964 -> class_2246.field_10314;
			case field_7963 -> class_2246.field_10146;
		};
	}

	private static class_2248 carpet(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10466;
			case field_7946 -> class_2246.field_9977;
			case field_7958 -> class_2246.field_10482;
			case field_7951 -> class_2246.field_10290;
			case field_7947 -> class_2246.field_10512;
			case field_7961 -> class_2246.field_10040;
			case field_7954 -> class_2246.field_10393;
			case field_7944 -> class_2246.field_10591;
			case field_7967 -> class_2246.field_10209;
			case field_7955 -> class_2246.field_10433;
			case field_7945 -> class_2246.field_10510;
			case field_7966 -> class_2246.field_10043;
			case field_7957 -> class_2246.field_10473;
			case field_7942 -> class_2246.field_10338;
			case field_7964 -> class_2246.field_10536;
			case field_7963 -> class_2246.field_10106;
		};
	}

	/**
	 * The stained glass family is reached both through mapBlock and through the plain glass branch
	 * of resolvePaintTargetState.
	 */
	private static class_2248 stainedGlass(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10087;
			case field_7946 -> class_2246.field_10227;
			case field_7958 -> class_2246.field_10574;
			case field_7951 -> class_2246.field_10271;
			case field_7947 -> class_2246.field_10049;
			case field_7961 -> class_2246.field_10157;
			case field_7954 -> class_2246.field_10317;
			case field_7944 -> class_2246.field_10555;
			case field_7967 -> class_2246.field_9996;
			case field_7955 -> class_2246.field_10248;
			case field_7945 -> class_2246.field_10399;
			case field_7966 -> class_2246.field_10060;
			case field_7957 -> class_2246.field_10073;
			case field_7942 -> class_2246.field_10357;
			case field_7964 -> class_2246.field_10272;
			case field_7963 -> class_2246.field_9997;
		};
	}

	/**
	 * resolvePaintTargetState compares this helper's result by identity to decide that a pane
	 * keeps its old properties.
	 */
	private static class_2248 stainedGlassPane(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_9991;
			case field_7946 -> class_2246.field_10496;
			case field_7958 -> class_2246.field_10469;
			case field_7951 -> class_2246.field_10193;
			case field_7947 -> class_2246.field_10578;
			case field_7961 -> class_2246.field_10305;
			case field_7954 -> class_2246.field_10565;
			case field_7944 -> class_2246.field_10077;
			case field_7967 -> class_2246.field_10129;
			case field_7955 -> class_2246.field_10355;
			case field_7945 -> class_2246.field_10152;
			case field_7966 -> class_2246.field_9982;
			case field_7957 -> class_2246.field_10163;
			case field_7942 -> class_2246.field_10419;
			case field_7964 -> class_2246.field_10118;
			case field_7963 -> class_2246.field_10070;
		};
	}

	private static class_2248 concrete(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10107;
			case field_7946 -> class_2246.field_10210;
			case field_7958 -> class_2246.field_10585;
			case field_7951 -> class_2246.field_10242;
			case field_7947 -> class_2246.field_10542;
			case field_7961 -> class_2246.field_10421;
			case field_7954 -> class_2246.field_10434;
			case field_7944 -> class_2246.field_10038;
			case field_7967 -> class_2246.field_10172;
			case field_7955 -> class_2246.field_10308;
			case field_7945 -> class_2246.field_10206;
			case field_7966 -> class_2246.field_10011;
			case field_7957 -> class_2246.field_10439;
			case field_7942 -> class_2246.field_10367;
			case field_7964 -> class_2246.field_10058;
			case field_7963 -> class_2246.field_10458;
		};
	}

	private static class_2248 concretePowder(class_1767 color) {
		return switch (color) {
			case field_7952 -> class_2246.field_10197;
			case field_7946 -> class_2246.field_10022;
			case field_7958 -> class_2246.field_10300;
			case field_7951 -> class_2246.field_10321;
			case field_7947 -> class_2246.field_10145;
			case field_7961 -> class_2246.field_10133;
			case field_7954 -> class_2246.field_10522;
			case field_7944 -> class_2246.field_10353;
			case field_7967 -> class_2246.field_10628;
			case field_7955 -> class_2246.field_10233;
			case field_7945 -> class_2246.field_10404;
			case field_7966 -> class_2246.field_10456;
			case field_7957 -> class_2246.field_10023;
			case field_7942 -> class_2246.field_10529;
			case field_7964 -> class_2246.field_10287;
			case field_7963 -> class_2246.field_10506;
		};
	}
}
