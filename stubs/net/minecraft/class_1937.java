// Stand-in for Minecraft's World (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A world: block states in a map over a base terrain, block entities by position, a list of
 * entities, time, a seeded random and a log of events (explosions, lightning, drops, chat...).
 */
public abstract class class_1937 implements class_1922 {
	public static final int hostBottomY = -64;
	public static final int hostHeight = 384;

	/** The starting terrain: air at y >= 0, grass block at -1, dirt at -2..-3, stone below, bedrock at the bottom. */
	public Function<class_2338, class_2680> hostBaseTerrain = class_1937::hostFlatTerrain;
	/** Blocks set in this world, by packed position. */
	private final Map<Long, class_2680> blocks = new HashMap<>();
	private final Map<Long, class_2586> blockEntities = new LinkedHashMap<>();
	public final List<class_1297> hostEntities = new ArrayList<>();
	public final List<String> hostEvents = new ArrayList<>();
	/** Game time in ticks. */
	protected long time;
	protected class_5819 random = class_5819.method_43049(0L);
	public final boolean field_9236;
	private class_8109 damageSources;
	private int updateDepth;

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public static class_2680 hostFlatTerrain(class_2338 pos) {
		int y = pos.method_10264();
		if (y >= 0 || y < hostBottomY) {
			return class_2246.field_10124.method_9564();
		}
		if (y == -1) {
			return class_2246.field_10219.method_9564();
		}
		if (y >= -3) {
			return class_2246.field_10566.method_9564();
		}
		if (y == hostBottomY) {
			return class_2246.field_9987.method_9564();
		}
		return class_2246.field_10340.method_9564();
	}

	static long hostKey(class_2338 pos) {
		return ((long) (pos.method_10263() & 0x3FFFFFF) << 38) | ((long) (pos.method_10260() & 0x3FFFFFF) << 12)
				| (pos.method_10264() & 0xFFF);
	}

	static class_2338 hostPos(long key) {
		int x = (int) (key >> 38);
		int z = (int) (key << 26 >> 38);
		int y = (int) (key << 52 >> 52);
		return new class_2338(x, y, z);
	}

	/** Host-facing: a line for the event log (printed by the host's report). */
	public void hostRecord(String line) {
		hostEvents.add(line);
	}

	/** Host-facing: positions whose state differs from the base terrain, sorted by y, x, z. */
	public Map<class_2338, class_2680> hostChangedBlocks() {
		Map<class_2338, class_2680> out = new TreeMap<>(Comparator.comparingInt(class_2338::method_10264)
				.thenComparingInt(class_2338::method_10263).thenComparingInt(class_2338::method_10260));
		for (Map.Entry<Long, class_2680> e : blocks.entrySet()) {
			class_2338 pos = hostPos(e.getKey());
			if (e.getValue() != hostBaseTerrain.apply(pos)) {
				out.put(pos, e.getValue());
			}
		}
		return out;
	}

	private long hostEntitySeed;

	/** Seeds for the entities' own randoms, counted per world, so a run repeats itself. */
	long hostNextEntitySeed() {
		return ++hostEntitySeed;
	}

	// ---- blocks ----

	@Override
	public class_2680 method_8320(class_2338 pos) {
		class_2680 s = blocks.get(hostKey(pos));
		return s != null ? s : hostBaseTerrain.apply(pos);
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(hostKey(pos));
	}

	/** Is the position inside the build height. */
	public boolean method_24794(class_2338 pos) {
		return pos.method_10264() >= method_31607() && pos.method_10264() <= method_31600();
	}

	/** Is the position loaded (the whole stand-in world is). */
	public boolean method_8477(class_2338 pos) {
		return true;
	}

	public int method_31607() {
		return hostBottomY;
	}

	public int method_31605() {
		return hostHeight;
	}

	/** Highest buildable y (inclusive). */
	public int method_31600() {
		return hostBottomY + hostHeight - 1;
	}

	/**
	 * Sets a block state. Flags as the game uses them: 1 notify neighbours, 2 send to clients, 16 skip
	 * neighbour shape checks, 32 no drops from those checks. Block entities are made and removed with
	 * their blocks. Returns false when nothing changed.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (!method_24794(pos)) {
			return false;
		}
		class_2338 p = pos.method_10062();
		class_2680 old = method_8320(p);
		if (old == state) {
			return false;
		}
		long key = hostKey(p);
		blocks.put(key, state);
		class_2586 be = blockEntities.get(key);
		if (be != null && (old.method_26204() != state.method_26204() || !(state.method_26204() instanceof class_2237))) {
			be.method_11012();
			blockEntities.remove(key);
			be = null;
		}
		if (be == null && state.method_26204() instanceof class_2237 bwe) {
			class_2586 created = bwe.method_10123(p, state);
			if (created != null) {
				created.method_31662(this);
				blockEntities.put(key, created);
			}
		}
		// Unlike the game, flag 1 is not checked: all six neighbours hear of the change whenever
		// flag 16 is clear, up to 512 nested updates.
		if ((flags & 16) == 0 && updateDepth < 512) {
			updateDepth++;
			try {
				for (class_2350 d : class_2350.values()) {
					class_2338 n = p.method_10093(d);
					class_2680 ns = method_8320(n);
					if (!ns.method_26215()) {
						ns.method_26204().hostNeighborChanged(ns, this, n);
					}
				}
			} finally {
				updateDepth--;
			}
		}
		return true;
	}

	/** Removes the block (air in its place); no drops. */
	public boolean method_8650(class_2338 pos, boolean move) {
		// Unlike the game, which leaves the block's fluid (the water of a waterlogged block), this
		// always leaves air.
		return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		return method_8651(pos, drop, null);
	}

	/** Breaks the block: its item drops (when asked and it has one), then air takes its place. */
	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) {
			return false;
		}
		// Unlike the game, no loot table is rolled: only the block's own item can drop.
		if (drop && !field_9236) {
			hostDropBlock(pos, state);
		}
		// As in method_8650, air always takes the place, even of a waterlogged block, where the
		// game leaves the water.
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	/** Host-facing: drops the block's item at pos as an item entity (nothing for blocks that drop nothing). */
	public void hostDropBlock(class_2338 pos, class_2680 state) {
		if (state.hostDropsNothing()) {
			return;
		}
		class_1792 item = state.method_26204().method_8389();
		if (item == null || item == class_1802.field_8162) {
			return;
		}
		class_1799 stack = new class_1799(item);
		class_1542 drop = new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
		method_8649(drop);
		hostRecord("drop " + stack + " from " + state.method_26204().hostId() + " at " + pos);
	}

	/** Sky visible: no non-air block above the position. */
	public boolean method_8311(class_2338 pos) {
		// Any non-air block shades the position, even glass; the game goes by sky light level
		// instead.
		for (int y = pos.method_10264() + 1; y <= method_31600(); y++) {
			if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
				return false;
			}
		}
		return true;
	}

	/** The y just above the highest non-air block of the column (bottom y when it is all air). */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		// The heightmap type is ignored: every non-air block counts, where the game's heightmaps
		// skip some blocks.
		for (int y = method_31600(); y >= method_31607(); y--) {
			if (!method_8320(new class_2338(x, y, z)).method_26215()) {
				return y + 1;
			}
		}
		return method_31607();
	}

	/**
	 * Host-facing: a right click on a block as the game runs it: unless the player sneaks with
	 * something in hand, the block's use with the held item, then (main hand, when that passed) its
	 * plain use; then the held item's use on the block.
	 */
	public class_1269 hostInteractBlock(class_1657 player, class_1268 hand, class_3965 hit) {
		class_2338 pos = hit.method_17777();
		class_2680 state = method_8320(pos);
		class_1799 stack = player.method_5998(hand);
		boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
		if (!(player.method_5715() && holding)) {
			class_1269 r = state.method_26204().method_55765(stack, state, this, pos, player, hand, hit);
			if (r.hostAccepted()) {
				return r;
			}
			if (r == class_1269.field_5811 && hand == class_1268.field_5808) {
				class_1269 r2 = state.method_26204().method_55766(state, this, pos, player, hit);
				if (r2.hostAccepted()) {
					return r2;
				}
			}
		}
		if (!stack.method_7960()) {
			return stack.method_7981(new class_1838(player, hand, hit));
		}
		return class_1269.field_5811;
	}

	/** Host-facing: a player breaks the block: the block's method_9576 runs first, then it breaks with its drops. */
	public boolean hostBreakByPlayer(class_1657 player, class_2338 pos) {
		class_2680 state = method_8320(pos);
		if (state.method_26215() || state.method_26214(this, pos) < 0.0F) {
			return false;
		}
		class_2680 broken = state.method_26204().method_9576(this, pos, state, player);
		return method_8651(pos, true, player) && broken != null;
	}

	/** Host-facing: bone meal on the block at pos; true when it was used. */
	public boolean hostFertilize(class_2338 pos) {
		return class_2256.hostApplyBoneMeal(this, pos);
	}

	// ---- world state ----

	public boolean method_8608() {
		return field_9236;
	}

	public class_5819 method_8409() {
		return random;
	}

	/** Game time in ticks. */
	public long method_75260() {
		return time;
	}

	/** The server (none for a client world). */
	public net.minecraft.server.MinecraftServer method_8503() {
		return null;
	}

	public class_5455 method_30349() {
		return class_5455.hostInstance();
	}

	public class_8109 method_48963() {
		if (damageSources == null) {
			damageSources = new class_8109();
		}
		return damageSources;
	}

	// ---- entities ----

	public boolean method_8649(class_1297 entity) {
		// A second add keeps one copy and still returns true, where the game refuses a UUID
		// already present.
		if (!hostEntities.contains(entity)) {
			hostEntities.add(entity);
		}
		return true;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : new ArrayList<>(hostEntities)) {
			if (!e.method_31481() && type.isInstance(e) && e.method_5829().method_994(box)) {
				T t = type.cast(e);
				if (predicate.test(t)) {
					out.add(t);
				}
			}
		}
		return out;
	}

	/** Entities of the class in the box, spectators left out. */
	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, e -> !(e instanceof class_1657 p && p.method_7325()));
	}

	/** Entities in the box other than the given one. */
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
	}

	/** Nearest player within the distance (negative: any distance), spectators left out. */
	public class_1657 method_18460(class_1297 entity, double maxDistance) {
		class_1657 best = null;
		double bestSq = Double.MAX_VALUE;
		for (class_1297 e : hostEntities) {
			if (e instanceof class_1657 p && !p.method_31481() && !p.method_7325()) {
				double dx = p.method_23317() - entity.method_23317();
				double dy = p.method_23318() - entity.method_23318();
				double dz = p.method_23321() - entity.method_23321();
				double sq = dx * dx + dy * dy + dz * dz;
				if ((maxDistance < 0.0 || sq < maxDistance * maxDistance) && sq < bestSq) {
					bestSq = sq;
					best = p;
				}
			}
		}
		return best;
	}

	/** The entity with this UUID (null when absent). */
	public class_1297 method_66347(UUID uuid) {
		for (class_1297 e : hostEntities) {
			if (!e.method_31481() && e.method_5667().equals(uuid)) {
				return e;
			}
		}
		return null;
	}

	/** Host-facing: the players of this world. */
	public List<class_1657> hostPlayers() {
		List<class_1657> out = new ArrayList<>();
		for (class_1297 e : hostEntities) {
			if (e instanceof class_1657 p && !p.method_31481()) {
				out.add(p);
			}
		}
		return out;
	}

	// ---- explosions ----

	/**
	 * An explosion of the given power: blocks within reach whose blast resistance the blast beats are
	 * broken (drops with chance 1/power; bedrock and obsidian stay), entities within twice the power
	 * take damage and are pushed away, and the explosion is recorded.
	 */
	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 kind) {
		hostRecord(String.format(Locale.ROOT, "explosion at %.2f %.2f %.2f power %.1f", x, y, z, power));
		if (field_9236) {
			return;
		}
		class_243 center = new class_243(x, y, z);
		{
			// No rays and no random blast strength as in the game: blocks and entities are reached
			// by distance alone, so cover shields nothing.
			int r = (int) Math.ceil(power);
			class_2338 c = class_2338.method_49637(x, y, z);
			List<class_2338> toBreak = new ArrayList<>();
			for (int dx = -r; dx <= r; dx++) {
				for (int dy = -r; dy <= r; dy++) {
					for (int dz = -r; dz <= r; dz++) {
						class_2338 p = c.method_10069(dx, dy, dz);
						double d = class_243.method_24953(p).method_1022(center);
						if (d > power) {
							continue;
						}
						class_2680 st = method_8320(p);
						if (st.method_26215() || st.method_26214(this, p) < 0.0F) {
							continue;
						}
						double blast = power * 1.3 * (1.0 - d / power);
						if ((st.hostResistance() + 0.3F) * 0.3F < blast) {
							toBreak.add(p);
						}
					}
				}
			}
			for (class_2338 p : toBreak) {
				class_2680 st = method_8320(p);
				if (st.method_26215()) {
					continue;
				}
				if (random.method_43057() < 1.0F / power) {
					hostDropBlock(p, st);
				}
				method_8652(p, class_2246.field_10124.method_9564(), 3);
			}
		}
		double reach = power * 2.0;
		class_238 area = new class_238(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		for (class_1297 e : method_8390(class_1297.class, area, e -> e != source)) {
			class_243 ec = e.method_5829().method_1005();
			double dist = ec.method_1022(center);
			if (dist > reach) {
				continue;
			}
			double impact = 1.0 - dist / reach;
			class_243 away = ec.method_1020(center);
			if (away.method_1033() > 1.0E-4) {
				e.method_18799(e.method_18798().method_1019(away.method_1029().method_1021(impact)));
				// A player's push goes to its client with the explosion.
				e.field_6037 = true;
			}
			float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
			if (this instanceof class_3218 sw) {
				e.method_64397(sw, method_48963().hostOf("explosion", source, source), damage);
			}
		}
	}

	// ---- sounds and particles (nothing is played or shown) ----

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume,
			float pitch) {
	}

	public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume,
			float pitch) {
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
	}

	// ---- ticking (called by class_3218.hostTick) ----

	/** Ticks the block entities that have tickers. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void hostTickBlockEntities() {
		for (class_2586 be : new ArrayList<>(blockEntities.values())) {
			if (be.method_11015()) {
				continue;
			}
			class_2680 state = method_8320(be.method_11016());
			if (state.method_26204() instanceof class_2237 bwe) {
				class_5558 ticker = bwe.method_31645(this, state, (class_2591) be.method_11017());
				if (ticker != null) {
					ticker.tick(this, be.method_11016(), state, be);
				}
			}
		}
	}

	/**
	 * Random ticks: as in the game, each block gets on average 3 random ticks per 4096 game ticks.
	 * Only blocks that were set in the world (not the base terrain) within 128 blocks of a player tick.
	 */
	protected void hostRandomTick(class_3218 world) {
		List<class_1657> players = hostPlayers();
		if (players.isEmpty()) {
			return;
		}
		for (Map.Entry<Long, class_2680> e : new ArrayList<>(blocks.entrySet())) {
			class_2680 st = e.getValue();
			if (!st.method_26229() || random.method_43048(4096) >= 3) {
				continue;
			}
			class_2338 pos = hostPos(e.getKey());
			boolean near = false;
			for (class_1657 p : players) {
				double dx = p.method_23317() - pos.method_10263(), dz = p.method_23321() - pos.method_10260();
				if (dx * dx + dz * dz <= 128.0 * 128.0) {
					near = true;
					break;
				}
			}
			if (near && method_8320(pos) == st) {
				st.method_26199(world, pos, random);
			}
		}
	}

	/** What caused an explosion and how it treats blocks (the stand-in only has TNT's). */
	public enum class_7867 {
		field_40891;
	}
}
