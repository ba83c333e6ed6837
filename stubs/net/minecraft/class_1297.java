// Stand-in for Minecraft's Entity (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every entity: id and UUID, world, position (feet, centre of the box bottom), previous
 * position, velocity, yaw/pitch, a box sized by the type, age, removal, gravity flag, fire ticks,
 * passengers/vehicle, fall distance and the data tracker.
 */
public abstract class class_1297 {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private final class_1299<?> type;
	private class_1937 world;
	private int id = NEXT_ID.getAndIncrement();
	private UUID uuid;
	private double x;
	private double y;
	private double z;
	private class_243 velocity = class_243.field_1353;
	private float yaw;
	private float pitch;
	public float field_5982;
	public float field_6004;
	/** Age in ticks. */
	public int field_6012;
	protected final class_2945 field_6011;
	protected final class_5819 field_5974;
	/** Set when the velocity was changed from outside (knockback, pulls). */
	public boolean field_6037;
	public double field_6017;
	private boolean onGround;
	private boolean noGravity;
	private boolean sneaking;
	private boolean invulnerable;
	private int fireTicks;
	private class_5529 removalReason;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_5974 = world == null ? class_5819.method_43047() : class_5819.method_43049(world.hostNextEntitySeed());
		this.uuid = UUID.randomUUID();
		class_2945.class_9222 builder = new class_2945.class_9222(this);
		this.method_5693(builder);
		this.field_6011 = builder.method_56914();
	}

	/** Registers this entity's tracked values with their defaults (subclasses add theirs). */
	protected void method_5693(class_2945.class_9222 builder) {
	}

	// ---- identity ----

	public class_1299<?> method_5864() {
		return this.type;
	}

	public UUID method_5667() {
		return this.uuid;
	}

	public class_1937 method_73183() {
		return this.world;
	}

	public class_5819 method_59922() {
		return this.field_5974;
	}

	/** Host-facing: a short name for printing, e.g. "minecraft:pig#12". */
	public String hostName() {
		return (this.type == null ? this.getClass().getSimpleName() : this.type.toString()) + "#" + this.id;
	}

	// ---- position, box, rotation ----

	public double method_23317() {
		return this.x;
	}

	public double method_23318() {
		return this.y;
	}

	public double method_23321() {
		return this.z;
	}

	public class_243 method_73189() {
		return new class_243(this.x, this.y, this.z);
	}

	public class_243 method_19538() {
		return this.method_73189();
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(this.x, this.y, this.z);
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		for (class_1297 passenger : new ArrayList<>(this.passengers)) {
			this.hostUpdatePassenger(passenger);
		}
	}

	public void method_33574(class_243 pos) {
		this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	/** Sets position and angles and makes them the previous ones too. */
	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.method_5814(x, y, z);
		this.method_36456(yaw);
		this.method_36457(pitch);
		this.field_5982 = this.yaw;
		this.field_6004 = this.pitch;
	}

	public float method_36454() {
		return this.yaw;
	}

	public float method_36455() {
		return this.pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		// A non-finite pitch is stored here, and NaN stays NaN; Minecraft keeps the old pitch and
		// logs an error instead.
		this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
	}

	/** Box width from the type. */
	public float method_17681() {
		return this.type == null ? 0.6F : this.type.method_17685();
	}

	/** Box height from the type. */
	public float method_17682() {
		return this.type == null ? 1.8F : this.type.method_17686();
	}

	/** The box around the feet position, sized by method_17681/method_17682. */
	public class_238 method_5829() {
		double hw = this.method_17681() / 2.0;
		return new class_238(this.x - hw, this.y, this.z - hw, this.x + hw, this.y + this.method_17682(), this.z + hw);
	}

	/** Eye height above the feet. */
	public float method_5751() {
		return this.method_17682() * 0.85F;
	}

	public double method_23320() {
		return this.y + this.method_5751();
	}

	public class_243 method_33571() {
		return new class_243(this.x, this.method_23320(), this.z);
	}

	/** Eye position (no interpolation in the stand-in). */
	public class_243 method_5836(float tickDelta) {
		return this.method_33571();
	}

	/** Unit look vector for a pitch and yaw in degrees. */
	protected final class_243 method_5631(float pitch, float yaw) {
		double f = pitch * (Math.PI / 180.0);
		double g = -yaw * (Math.PI / 180.0);
		double h = Math.cos(g);
		double i = Math.sin(g);
		double j = Math.cos(f);
		double k = Math.sin(f);
		return new class_243(i * j, -k, h * j);
	}

	public class_243 method_5720() {
		return this.method_5631(this.method_36455(), this.method_36454());
	}

	public class_243 method_5828(float tickDelta) {
		// tickDelta is ignored here; Minecraft blends the last-tick and current angles by it.
		return this.method_5720();
	}

	public double method_5858(class_1297 other) {
		return this.method_5649(other.x, other.y, other.z);
	}

	public double method_5707(class_243 pos) {
		return this.method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	public double method_5649(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Teleports to a position in the given world (moving it between the worlds' entity lists when
	 * the world differs); velocity and fall distance are reset, riding stops.
	 */
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		if (this.vehicle != null) {
			this.method_5848();
		}
		// Here the same object moves between worlds; for entities other than players, Minecraft
		// makes a copy in the new world and removes this one.
		if (world != null && world != this.world) {
			if (this.world != null) {
				this.world.hostEntities.remove(this);
			}
			this.world = world;
			if (!world.hostEntities.contains(this)) {
				world.hostEntities.add(this);
			}
		}
		this.method_5808(x, y, z, yaw, pitch);
		this.velocity = class_243.field_1353;
		this.field_6017 = 0.0;
		return true;
	}

	// ---- velocity and movement ----

	public class_243 method_18798() {
		return this.velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public void method_5762(double x, double y, double z) {
		this.velocity = this.velocity.method_1031(x, y, z);
	}

	public boolean method_24828() {
		return this.onGround;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Gravity per tick (0 for a plain entity). */
	protected double method_7490() {
		return 0.0;
	}

	/** Gravity per tick unless gravity is off. */
	public double method_71400() {
		return this.noGravity ? 0.0 : this.method_7490();
	}

	/** Pulls the velocity down by the gravity. */
	protected void method_56990() {
		double g = this.method_71400();
		if (g != 0.0) {
			this.velocity = this.velocity.method_1031(0.0, -g, 0.0);
		}
	}

	/**
	 * Host-facing move with block collision: moves the box by the movement, stopped by cells whose
	 * block state stops movement (axis by axis: y, then x, then z). Sets on-ground, zeroes the blocked
	 * velocity components and keeps the fall distance (landing calls hostOnLanding).
	 */
	protected void hostMove(class_243 movement) {
		double dx = movement.field_1352;
		double dy = movement.field_1351;
		double dz = movement.field_1350;
		class_238 box = this.method_5829();
		List<class_238> cells = this.blockingCells(box.method_18804(movement).method_1014(1.0E-7));
		double ody = dy;
		double odx = dx;
		double odz = dz;
		for (class_238 c : cells) {
			if (overlaps(box.field_1323, box.field_1320, c.field_1323, c.field_1320) && overlaps(box.field_1321, box.field_1324, c.field_1321, c.field_1324)) {
				dy = clip(dy, box.field_1322, box.field_1325, c.field_1322, c.field_1325);
			}
		}
		box = box.method_989(0.0, dy, 0.0);
		for (class_238 c : cells) {
			if (overlaps(box.field_1322, box.field_1325, c.field_1322, c.field_1325) && overlaps(box.field_1321, box.field_1324, c.field_1321, c.field_1324)) {
				dx = clip(dx, box.field_1323, box.field_1320, c.field_1323, c.field_1320);
			}
		}
		box = box.method_989(dx, 0.0, 0.0);
		for (class_238 c : cells) {
			if (overlaps(box.field_1322, box.field_1325, c.field_1322, c.field_1325) && overlaps(box.field_1323, box.field_1320, c.field_1323, c.field_1320)) {
				dz = clip(dz, box.field_1321, box.field_1324, c.field_1321, c.field_1324);
			}
		}
		this.method_5814(this.x + dx, this.y + dy, this.z + dz);
		boolean landed = ody < 0.0 && dy != ody;
		this.onGround = landed;
		double vx = dx != odx ? 0.0 : this.velocity.field_1352;
		double vy = dy != ody ? 0.0 : this.velocity.field_1351;
		double vz = dz != odz ? 0.0 : this.velocity.field_1350;
		this.velocity = new class_243(vx, vy, vz);
		if (landed) {
			double fell = this.field_6017;
			this.field_6017 = 0.0;
			this.hostOnLanding(fell);
		} else if (dy < 0.0) {
			this.field_6017 -= dy;
		} else if (dy > 0.0) {
			this.field_6017 = 0.0;
		}
	}

	/** Landing: the fall distance is cleared. */
	public void method_38785() {
		this.field_6017 = 0.0;
	}

	/** Called by hostMove when the entity lands after falling the given distance. */
	protected void hostOnLanding(double fallDistance) {
	}

	private static boolean overlaps(double aMin, double aMax, double bMin, double bMax) {
		return aMin < bMax - 1.0E-7 && aMax > bMin + 1.0E-7;
	}

	private static double clip(double d, double min, double max, double cMin, double cMax) {
		if (d > 0.0 && max <= cMin + 1.0E-7) {
			return Math.min(d, cMin - max);
		}
		if (d < 0.0 && min >= cMax - 1.0E-7) {
			return Math.max(d, cMax - min);
		}
		return d;
	}

	private List<class_238> blockingCells(class_238 area) {
		List<class_238> out = new ArrayList<>();
		if (this.world == null) {
			return out;
		}
		int x0 = (int) Math.floor(area.field_1323);
		int x1 = (int) Math.floor(area.field_1320);
		int y0 = (int) Math.floor(area.field_1322);
		int y1 = (int) Math.floor(area.field_1325);
		int z0 = (int) Math.floor(area.field_1321);
		int z1 = (int) Math.floor(area.field_1324);
		for (int bx = x0; bx <= x1; bx++) {
			for (int by = y0; by <= y1; by++) {
				for (int bz = z0; bz <= z1; bz++) {
					if (this.world.method_8320(new class_2338(bx, by, bz)).hostBlocksMovement()) {
						out.add(new class_238(bx, by, bz, bx + 1, by + 1, bz + 1));
					}
				}
			}
		}
		return out;
	}

	/** True when a water cell overlaps the box. */
	public boolean method_5799() {
		if (this.world == null) {
			return false;
		}
		class_238 b = this.method_5829();
		for (int bx = (int) Math.floor(b.field_1323); bx <= (int) Math.floor(b.field_1320); bx++) {
			for (int by = (int) Math.floor(b.field_1322); by <= (int) Math.floor(b.field_1325); by++) {
				for (int bz = (int) Math.floor(b.field_1321); bz <= (int) Math.floor(b.field_1324); bz++) {
					if (this.world.method_8316(new class_2338(bx, by, bz)).method_15767(class_3486.field_15517)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// ---- ticking ----

	public void method_5773() {
		this.method_5670();
	}

	/** Base tick: previous position, age, riding upkeep, fire. */
	public void method_5670() {
		this.field_5982 = this.yaw;
		this.field_6004 = this.pitch;
		if (this.vehicle != null) {
			if (this.vehicle.method_31481()) {
				this.method_5848();
			} else {
				this.vehicle.hostUpdatePassenger(this);
			}
		}
		this.field_6012++;
		if (this.fireTicks > 0) {
			// Only water in the box puts fire out here; Minecraft puts it out whenever the entity
			// is wet, rain included.
			if (this.method_5799()) {
				this.fireTicks = 0;
			} else {
				if (this.fireTicks % 20 == 0 && this.world instanceof class_3218 sw) {
					this.method_64397(sw, sw.method_48963().hostOf("on_fire", null, null), 1.0F);
				}
				this.fireTicks--;
			}
		}
		// The limit is fixed at -128 here; Minecraft uses the world's bottom minus 64, which is
		// -128 only where the bottom is -64.
		if (this.y < -128.0) {
			this.method_5650(class_5529.field_26999);
		}
	}

	// ---- saving ----

	/** Saves the entity as a chunk's save does: UUID, position, velocity, no-gravity, invulnerable, then its own data. */
	public void method_5647(class_11372 view) {
		// Rotation, fire ticks, air, fall distance and on-ground are not saved here, unlike
		// Minecraft's entity save.
		view.hostValues.put("UUID", this.uuid);
		view.hostValues.put("Pos", new class_243(this.x, this.y, this.z));
		view.hostValues.put("Motion", this.velocity);
		view.method_71472("NoGravity", this.noGravity);
		view.method_71472("Invulnerable", this.invulnerable);
		this.method_5652(view);
	}

	/** Reads back what method_5647 saved. */
	public void method_5651(class_11368 view) {
		this.uuid = (UUID) view.hostValues.get("UUID");
		class_243 pos = (class_243) view.hostValues.get("Pos");
		this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
		this.velocity = (class_243) view.hostValues.get("Motion");
		this.noGravity = view.method_71433("NoGravity", false);
		this.invulnerable = view.method_71433("Invulnerable", false);
		this.method_5749(view);
	}

	/** Saves the entity's own data (subclasses add theirs). */
	protected void method_5652(class_11372 view) {
	}

	/** Reads back the entity's own data. */
	protected void method_5749(class_11368 view) {
	}

	// ---- removal and damage ----

	public void method_5650(class_5529 reason) {
		if (this.removalReason == null) {
			this.removalReason = reason;
		}
		this.method_5772();
		this.method_5848();
	}

	public void method_31472() {
		this.method_5650(class_5529.field_26999);
	}

	/** Kills the entity (removed as killed). */
	public void method_5768(class_3218 world) {
		this.method_5650(class_5529.field_26998);
	}

	public boolean method_31481() {
		return this.removalReason != null;
	}

	public boolean method_5805() {
		return !this.method_31481();
	}

	/** Damage entry point; a plain entity takes no damage. */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public boolean method_5655() {
		return this.invulnerable;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** Whether projectiles and attacks can hit it: only living entities can (see class_1309). */
	public boolean method_5863() {
		return false;
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5715() {
		return this.sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * The argument is ignored here; Minecraft sets the invisible flag in the data tracker.
	 */
	public void method_5648(boolean invisible) {
	}

	// ---- fire ----

	public int method_20802() {
		return this.fireTicks;
	}

	public void method_20803(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void method_56073(int ticks) {
		if (this.fireTicks < ticks) {
			this.fireTicks = ticks;
		}
	}

	// ---- sounds and drops ----

	/** Sounds are not played in the stand-in. */
	public void method_5783(class_3414 sound, float volume, float pitch) {
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	/** Drops a stack as an item entity at the feet (default pickup delay). */
	public class_1542 method_5775(class_3218 world, class_1799 stack) {
		return this.method_5699(world, stack, 0.0F);
	}

	public class_1542 method_5699(class_3218 world, class_1799 stack, float yOffset) {
		if (stack.method_7960()) {
			return null;
		}
		class_1542 item = new class_1542(world, this.x, this.y + yOffset, this.z, stack);
		item.method_6988();
		world.method_8649(item);
		return item;
	}

	// ---- passengers and vehicle ----

	public List<class_1297> method_5685() {
		return Collections.unmodifiableList(this.passengers);
	}

	public class_1297 method_31483() {
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	public class_1297 method_5854() {
		return this.vehicle;
	}

	public boolean method_5765() {
		return this.vehicle != null;
	}

	/** Starts riding the entity (unless force, both sides must agree). */
	public boolean method_5873(class_1297 entity, boolean force, boolean emitEvent) {
		if (entity == this || entity == this.vehicle || entity.method_31481()) {
			return false;
		}
		for (class_1297 v = entity.vehicle; v != null; v = v.vehicle) {
			if (v == this) {
				return false;
			}
		}
		if (!force && (!this.method_5860(entity) || !entity.method_5818(this))) {
			return false;
		}
		if (this.vehicle != null) {
			this.method_5848();
		}
		this.vehicle = entity;
		entity.passengers.add(this);
		entity.hostUpdatePassenger(this);
		return true;
	}

	public void method_5848() {
		if (this.vehicle != null) {
			class_1297 v = this.vehicle;
			this.vehicle = null;
			v.passengers.remove(this);
		}
	}

	public void method_5772() {
		for (class_1297 p : new ArrayList<>(this.passengers)) {
			p.method_5848();
		}
	}

	public boolean method_5860(class_1297 vehicle) {
		return !this.sneaking;
	}

	protected boolean method_5818(class_1297 passenger) {
		return this.passengers.isEmpty();
	}

	/** Places a passenger: by default on top of this entity's box. */
	protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
		positionUpdater.accept(passenger, this.x, this.y + this.method_17682(), this.z);
	}

	/** Host-facing: puts the passenger where this entity places it. */
	public void hostUpdatePassenger(class_1297 passenger) {
		if (this.passengers.contains(passenger)) {
			this.method_5865(passenger, class_1297::method_5814);
		}
	}

	// Fabric data attachments (AttachmentTarget), added by MISC.
	private final java.util.Map<net.fabricmc.fabric.api.attachment.v1.AttachmentType<?>, Object> hostAttachments = new java.util.LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <A> A getAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) {
		return (A) hostAttachments.get(type);
	}

	/** Sets (null removes) the attached value; returns the previous one. */
	@SuppressWarnings("unchecked")
	public <A> A setAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type, A value) {
		return (A) (value == null ? hostAttachments.remove(type) : hostAttachments.put(type, value));
	}

	public <A> A removeAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) {
		return setAttached(type, null);
	}

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "%s(%.2f, %.2f, %.2f)", this.hostName(), this.x, this.y, this.z);
	}

	public enum class_5529 {
		/** killed */
		field_26998,
		/** discarded */
		field_26999,
		/** unloaded with its chunk */
		field_27000;
	}

	@FunctionalInterface
	public interface class_4738 {
		void accept(class_1297 entity, double x, double y, double z);
	}
}
