// Stand-in for Minecraft's ServerWorld (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

/** The server-side world; hostTick runs one game tick. */
public class class_3218 extends class_1937 implements class_5425 {
	/** The server this world belongs to (set by the host). */
	public MinecraftServer hostServer;

	public class_3218() {
		super(false);
	}

	@Override
	public MinecraftServer method_8503() {
		return hostServer;
	}

	/** Host-facing: the particles sent since the host last read them, counted by type. */
	public final Map<String, Integer> hostParticles = new TreeMap<>();

	/** Shows particles to players (nothing is shown in the stand-in, they are counted); returns how many were sent. */
	public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz,
			double speed) {
		// Minecraft returns how many players got the particles; this returns the particle count.
		hostParticles.merge(particle.toString(), count, Integer::sum);
		return count;
	}

	/**
	 * One game tick: time + 1, every entity not removed ticks, removed ones leave the world, block
	 * entities with tickers tick, random ticks run, then Fabric's END_SERVER_TICK fires.
	 */
	public void hostTick() {
		time++;
		for (class_1297 e : new ArrayList<>(hostEntities)) {
			if (!e.method_31481() && e.method_73183() == this) {
				e.method_5773();
			}
		}
		hostEntities.removeIf(class_1297::method_31481);
		hostTickBlockEntities();
		hostRandomTick(this);
		if (hostServer != null) {
			ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(hostServer);
		}
	}
}
