// Stand-in for Minecraft's AbstractBlock (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

/** Settings and the overridable behaviour of a block; block states ask their block through these. */
public abstract class class_4970 {
	protected final class_2251 field_23155;

	protected class_4970(class_2251 settings) {
		this.field_23155 = settings;
	}

	/** A codec that makes the block from settings (the stand-in decodes with default settings). */
	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
		return new MapCodec<>() {
			@Override
			public B hostDecode() {
				return factory.apply(class_2251.method_9637());
			}
		};
	}

	/** Use with an empty hand (or after the held item passed). */
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	/** Use with a held item; PASS lets the empty-hand use and the item's own use run. */
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
			class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	/** Can this state stay at pos (checked when placing and when a neighbour changes). */
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		return true;
	}

	/** Random tick (only for blocks whose settings tick randomly). */
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	/** Host-facing: did the block change its state when a neighbour changed; default keeps it, or breaks it when it can no longer stay. */
	protected void hostNeighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
		if (!method_9558(state, world, pos)) {
			world.method_22352(pos, true);
		}
	}

	public static class class_2251 {
		float hardness;
		float resistance;
		boolean collidable = true;
		boolean opaque = true;
		boolean fullCube = true;
		boolean replaceable;
		boolean randomTicks;
		boolean dropsNothing;
		boolean fire;
		class_3611 fluid;
		class_2498 soundGroup = class_2498.hostDefault;
		class_3620 mapColor = class_3620.hostClear;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		/** Copy of another block's settings (not its registry key). */
		public static class_2251 method_9630(class_4970 block) {
			class_2251 o = block.field_23155;
			class_2251 s = new class_2251();
			s.hardness = o.hardness;
			s.resistance = o.resistance;
			s.collidable = o.collidable;
			s.opaque = o.opaque;
			s.fullCube = o.fullCube;
			s.replaceable = o.replaceable;
			s.randomTicks = o.randomTicks;
			s.dropsNothing = o.dropsNothing;
			s.fire = o.fire;
			s.fluid = o.fluid;
			s.soundGroup = o.soundGroup;
			s.mapColor = o.mapColor;
			return s;
		}

		/**
		 * The key is dropped here; Minecraft's Settings keep it as the block's registry key.
		 */
		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}

		public class_2251 method_31710(class_3620 color) {
			this.mapColor = color;
			return this;
		}

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public class_2251 method_9626(class_2498 group) {
			this.soundGroup = group;
			return this;
		}

		public class_2251 method_22488() {
			this.opaque = false;
			return this;
		}

		// Host-facing setters used to describe the vanilla blocks of class_2246.

		class_2251 hostStrength(float hardness, float resistance) {
			return method_9629(hardness, resistance);
		}

		class_2251 hostNoCollision() {
			this.collidable = false;
			this.opaque = false;
			this.fullCube = false;
			return this;
		}

		class_2251 hostNotFullCube() {
			this.fullCube = false;
			this.opaque = false;
			return this;
		}

		class_2251 hostReplaceable() {
			this.replaceable = true;
			return this;
		}

		class_2251 hostRandomTicks() {
			this.randomTicks = true;
			return this;
		}

		class_2251 hostDropsNothing() {
			this.dropsNothing = true;
			return this;
		}

		class_2251 hostFire() {
			this.fire = true;
			return this;
		}

		class_2251 hostFluid(class_3611 fluid) {
			this.fluid = fluid;
			return hostNoCollision().hostReplaceable().hostDropsNothing().hostStrength(100.0F, 100.0F);
		}
	}
}
