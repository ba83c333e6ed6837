// Stand-in for Minecraft's EntityType (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.function.Consumer;

/** An entity type: factory, spawn group, box size and registry key. */
public final class class_1299<T extends class_1297> {
	/** lightning bolt */
	public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F));
	/** primed tnt */
	public static final class_1299<class_1541> field_6063 = vanilla("tnt", class_1300.<class_1541>method_5903(class_1541::new, class_1311.field_17715).method_17687(0.98F, 0.98F));
	/** item */
	public static final class_1299<class_1542> field_6052 = vanilla("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
	/** experience orb */
	public static final class_1299<class_1303> field_6044 = vanilla("experience_orb", class_1300.<class_1303>method_5903(class_1303::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
	/** firework rocket */
	public static final class_1299<class_1671> field_6133 = vanilla("firework_rocket", class_1300.<class_1671>method_5903(class_1671::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
	/** arrow (a plain flying arrow, see HostArrow) */
	public static final class_1299<class_1676> field_6122 = vanilla("arrow", class_1300.<class_1676>method_5903(HostArrow::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
	/** spectral arrow (no stand-in entity class: only compared against) */
	public static final class_1299<class_1676> field_6135 = vanilla("spectral_arrow", class_1300.<class_1676>method_5902(class_1311.field_17715).method_17687(0.5F, 0.5F));
	/** spider */
	public static final class_1299<class_1628> field_6079 = vanilla("spider", class_1300.<class_1628>method_5903(class_1628::new, class_1311.field_6302).method_17687(1.4F, 0.9F));
	/** cave spider (made as a plain spider of this type) */
	public static final class_1299<class_1628> field_6084 = vanilla("cave_spider", class_1300.<class_1628>method_5903(class_1628::new, class_1311.field_6302).method_17687(0.7F, 0.5F));
	/** zombie */
	public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F));
	/** blaze */
	public static final class_1299<class_1545> field_6099 = vanilla("blaze", class_1300.<class_1545>method_5903(class_1545::new, class_1311.field_6302).method_17687(0.6F, 1.8F));
	/** slime */
	public static final class_1299<class_1621> field_6069 = vanilla("slime", class_1300.<class_1621>method_5903(class_1621::new, class_1311.field_6302).method_17687(0.52F, 0.52F));
	/** pig */
	public static final class_1299<class_1452> field_6093 = vanilla("pig", class_1300.<class_1452>method_5903(class_1452::new, class_1311.field_6294).method_17687(0.9F, 0.9F));
	/** sheep */
	public static final class_1299<class_1472> field_6115 = vanilla("sheep", class_1300.<class_1472>method_5903(class_1472::new, class_1311.field_6294).method_17687(0.9F, 1.3F));
	/** villager */
	public static final class_1299<class_1646> field_6077 = vanilla("villager", class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F));
	/** minecart (zalririx never names it: a hittable entity that is not living) */
	public static final class_1299<class_1695> field_6096 = vanilla("minecart", class_1300.<class_1695>method_5903(class_1695::new, class_1311.field_17715).method_17687(0.98F, 0.7F));
	/** player (made by the host, not by the factory) */
	public static final class_1299<class_1657> field_6097 = vanilla("player", class_1300.<class_1657>method_5902(class_1311.field_17715).method_17687(0.6F, 1.8F));

	private final class_4049<T> factory;
	private final float width;
	private final float height;
	private final class_5321<class_1299<?>> key;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int maxTrackingRange,
			int trackingTickInterval, class_5321<class_1299<?>> key) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.key = key;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String id, class_1300<T> builder) {
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
		return class_2378.method_10230(class_7923.field_41177, key.method_29177(), builder.method_5905(key));
	}

	/** Makes a new entity of this type in the world (not yet spawned); null when the type has no factory. */
	public T method_5883(class_1937 world, class_3730 reason) {
		// Null here only without a factory; Minecraft also gives null when the type's feature is
		// disabled in that world.
		return this.factory == null ? null : this.factory.create(this, world);
	}

	/** Host-facing: makes an entity of this type back from a save (null when the type has no factory). */
	public T hostLoad(class_1937 world, class_11368 view) {
		T entity = this.method_5883(world, null);
		if (entity != null) {
			entity.method_5651(view);
		}
		return entity;
	}

	/**
	 * Makes an entity at the centre of the block position (its feet on the block's bottom), lets the
	 * consumer adjust it and spawns it into the world. Returns null when it cannot be made.
	 */
	public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
		T entity = this.method_5883(world, reason);
		if (entity == null) {
			return null;
		}
		// alignPosition and invertY are ignored and the yaw is always 0 here; Minecraft lifts the
		// entity clear of the block's shape when aligning and gives it a random yaw.
		entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
		if (afterConsumer != null) {
			afterConsumer.accept(entity);
		}
		world.method_8649(entity);
		return entity;
	}

	public float method_17685() {
		return this.width;
	}

	public float method_17686() {
		return this.height;
	}

	/** Host-facing: the id, e.g. minecraft:pig. */
	public class_2960 hostId() {
		return this.key == null ? null : this.key.method_29177();
	}

	@Override
	public String toString() {
		return this.key == null ? "entity_type(unregistered)" : this.key.method_29177().toString();
	}

	/** A plain arrow for the host's summon: gravity and drag, hurts the first entity it hits (and is gone), stops in a block. */
	static final class HostArrow extends class_1676 {
		HostArrow(class_1299<class_1676> type, class_1937 world) {
			super(type, world);
		}

		@Override
		protected double method_7490() {
			return 0.05;
		}

		@Override
		public void method_5773() {
			super.method_5773();
			class_243 v = this.method_18798();
			if (v.method_1027() < 1.0E-8) {
				return;
			}
			class_239 hit = class_1675.method_49997(this, this::method_26958);
			if (hit instanceof class_3966 e && this.method_73183() instanceof class_3218 sw) {
				// A refused hit (e.g. a raised shield) leaves the arrow flying with whatever motion it has now.
				if (e.method_17782().method_64397(sw, sw.method_48963().hostOf("arrow", this, this.method_24921()), (float) Math.ceil(v.method_1033() * 2.0))) {
					this.method_31472();
				}
				return;
			}
			this.hostMove(v);
			if (!this.method_18798().equals(v)) {
				this.method_18799(class_243.field_1353);
				return;
			}
			this.method_18799(v.method_1021(0.99));
			this.method_56990();
			this.method_26962();
		}
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static final class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6F;
		private float height = 1.8F;
		private int maxTrackingRange = 5;
		private int trackingTickInterval = 3;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		/** A builder without a factory (the type cannot be made by create). */
		public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) {
			return new class_1300<>(null, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1300<T> method_27299(int maxTrackingRange) {
			this.maxTrackingRange = maxTrackingRange;
			return this;
		}

		public class_1300<T> method_27300(int trackingTickInterval) {
			this.trackingTickInterval = trackingTickInterval;
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(this.factory, this.spawnGroup, this.width, this.height, this.maxTrackingRange,
				this.trackingTickInterval, key);
		}
	}
}
