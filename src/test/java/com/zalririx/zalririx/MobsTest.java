/*
 * Tests spawn the mod's mobs or vanilla ones in the example host, move time with tick, damage with
 * hurt and remove entities with kill, then read the printed reports. Several tests compare two
 * reports from one run by splitting at the last "> report": the text before it is the earlier
 * state and the text after it is the final one. HostRun.number yields NaN when nothing matches,
 * which makes every comparison false and so fails the test.
 */
package com.zalririx.zalririx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The mod's mobs, their drops and the chat and shield hooks (J102-J107, J111, J112). */
class MobsTest {
	@Test
	void j102_weaver() {
		// A weaver ten blocks away gets 240 ticks to act, and the checks below search the whole
		// output.
		String out = HostRun.run("""
			summon weaver 10 0 0
			tick 240
			report
			""");
		assertTrue(out.contains("minecraft:cobweb"), out); // web shots left cobwebs
		// The player's health, read from the first report line for #0, must fall below 20.
		assertTrue(HostRun.number(out, "#0 minecraft:player .* health ([0-9.]+)/") < 20.0, out);
		assertTrue(HostRun.number(out, "zalririx:weaver at \\S+ ([-0-9.]+)") < 3.0, out); // surfaced weaver keeps gravity
		// The tick-and-hurt pair is repeated eight times, giving eight hits spaced 20 ticks apart.
		// At least one of them must be refused.
		String hurt = HostRun.run("summon weaver 5 0 0\n" + "tick 20\nhurt 1 1\n".repeat(8));
		assertTrue(hurt.contains("hurt #1: not applied"), "a burrowed weaver takes no damage\n" + hurt);
		// The weaver is hit after 140 ticks, saved and reloaded, then given 100 more ticks. The
		// line for the second hurt command must say the hit was applied.
		String reloaded = HostRun.run("summon weaver 5 0 0\ntick 140\nhurt 1 1\nreload 1\ntick 100\nhurt 2 1\n");
		assertTrue(reloaded.contains("hurt #2: applied"), "a weaver saved burrowed comes back surfaced\n" + reloaded);
	}

	/** A spider summoned on its block burrows (scale 0.38), emerges when the player comes near, then pulls and slows. */
	private static String burrowAndEmerge(String spider, String block) {
		// At x -20 the player is far from the spider for the first report. At x 5 the player
		// stands 3.5 blocks from the spider at 8.5. The block at y -1 is placed directly under the
		// spider.
		return HostRun.run("""
			tp -20 0 0
			setblock 8 -1 0 %s
			summon %s 8.5 0 0.5
			tick 20
			report
			tp 5 0 0.5
			tick 30
			report
			""".formatted(block, spider));
	}

	@Test
	void j103_snowSpider() {
		String out = burrowAndEmerge("snow_spider", "snow_block");
		// second is where the last report starts, which splits the burrowed state from the emerged
		// one.
		int second = out.lastIndexOf("> report");
		assertTrue(out.substring(0, second).contains("scale 0.380"), out);
		assertTrue(out.substring(second).contains("effect minecraft:slowness 1 "), out);
		assertTrue(HostRun.number(out.substring(second), "#0 minecraft:player at ([0-9.]+) ") > 5.0, out); // pulled toward it
	}

	@Test
	void j104_sandSpider() {
		String out = burrowAndEmerge("sand_spider", "sand");
		int second = out.lastIndexOf("> report");
		assertTrue(out.substring(0, second).contains("scale 0.380"), out);
		// The check matches the snow spider's, except that the slowness line carries 0 instead of
		// 1.
		assertTrue(out.substring(second).contains("effect minecraft:slowness 0 "), out);
		assertTrue(HostRun.number(out.substring(second), "#0 minecraft:player at ([0-9.]+) ") > 5.0, out);
	}

	@Test
	void j103_noBurrowOffSnow() {
		String out = HostRun.run("""
			tp -20 0 0
			summon snow_spider 8.5 0 0.5
			tick 20
			report
			""");
		// Without a snow block under it, the spider must never show the 0.380 scale.
		assertFalse(out.contains("scale 0.380"), out);
	}

	@Test
	void j105_waffleCube() {
		String out = HostRun.run("""
			summon waffle_cube 6 0 0
			tick 20
			report
			tick 900
			report
			""");
		int second = out.lastIndexOf("> report");
		// "riding #1" puts the player on the waffle cube, and the y read after x must exceed 3.
		assertTrue(out.substring(0, second).contains("riding #1"), out);
		assertTrue(HostRun.number(out.substring(0, second), "#0 minecraft:player at [-0-9.]+ ([0-9.]+) ") > 3.0, out);
		// Dropped near the build limit, the player falls to death.
		assertTrue(out.substring(second).contains("death: minecraft:player at 1.6 0.0 0.0 (DamageSource(fall))"), out);
	}

	@Test
	void j106_spawnEggs() {
		// Each egg is used on a block top at y -1, and the mob must appear centred above it: useon
		// 3 -1 2 gives 3.50 0.00 2.50.
		String out = HostRun.run("""
			give weaver_spawn_egg
			useon 3 -1 0
			give snow_spider_spawn_egg
			useon 3 -1 2
			give sand_spider_spawn_egg
			useon 3 -1 4
			give waffle_cube_spawn_egg
			useon 3 -1 6
			report
			""");
		String report = out.substring(out.lastIndexOf("> report"));
		for (String mob : new String[] {"weaver at 3.50 0.00 0.50", "snow_spider at 3.50 0.00 2.50", "sand_spider at 3.50 0.00 4.50",
				"waffle_cube at 3.50 0.00 6.50"}) {
			assertTrue(report.contains("zalririx:" + mob), mob + "\n" + out);
		}
	}

	@Test
	void j107_silkThread() {
		String out = HostRun.run("""
			give diamond_sword
			enchant looting 3
			summon spider 3 0 0
			hurt 1 100 0
			report
			""");
		// The first item line naming silk thread gives its stack size.
		double n = HostRun.number(out, "item (\\d+) zalririx:silk_thread");
		assertTrue(n >= 4 && n <= 5, out); // 1-2 plus looting 3
		String rest = HostRun.run("""
			summon cave_spider 3 0 3
			summon weaver 3 0 6
			summon snow_spider 3 0 9
			summon sand_spider 3 0 12
			summon zombie 3 0 15
			kill 1
			kill 2
			kill 3
			kill 4
			kill 5
			report
			""");
		String report = rest.substring(rest.lastIndexOf("> report"));
		// Splitting with -1 and subtracting one counts the literal occurrences in the last report.
		assertEquals(4, report.split("zalririx:silk_thread", -1).length - 1, rest); // the four spiders, not the zombie
	}

	@Test
	void j111_blessYou() {
		String out = HostRun.run("""
			chat oh, BLESS YOU
			chat bless you
			tick 1
			report
			""");
		// The lightning is printed as cosmetic, at the player's position.
		assertTrue(out.contains("lightning (cosmetic) at (0.0, 0.0, 0.0)"), out);
		// One ball: the second line comes within the 4 s cooldown.
		assertTrue(out.contains("slot 0 (selected): 1 zalririx:heavens_ball\nevents:"), out);
	}

	@Test
	void j112_shieldReflects() {
		String out = HostRun.run("""
			give shield
			summon arrow 4 1 0
			motion -1.5 0 0
			use 0 hold
			tick 3
			report
			""");
		// The player keeps full health, and the arrow's x speed must exceed 2.8. Doubling its 1.5
		// start gives 3.0, so 2.8 leaves some slack.
		assertTrue(out.contains("#0 minecraft:player at 0.00 0.00 0.00 health 20.0/20.0"), out);
		assertTrue(HostRun.number(out, "#1 minecraft:arrow at .* moving ([0-9.]+) ") > 2.8, out); // back at twice its speed
	}

	@Test
	void j112_noShieldHurts() {
		String out = HostRun.run("""
			summon arrow 4 1 0
			motion -1.5 0 0
			tick 3
			report
			""");
		// Without a shield, the same arrow must cost health.
		assertTrue(HostRun.number(out, "#0 minecraft:player .* health ([0-9.]+)/") < 20.0, out);
	}
}
