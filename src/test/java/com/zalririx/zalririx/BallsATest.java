/*
 * Each test builds a command script, passes it to HostRun.run and checks the returned text with
 * string and regex tests on entity health, position, motion, changed blocks and inventory lines.
 * The private helpers parse that text. all collects every number a pattern captures. motion and
 * pos read the first matching entity line. fill writes setblock commands for a box so walls,
 * ceilings and floors can be added to a script. Many tests also call HostRun.offMinecart for the
 * same ball and expect a negative result.
 */
package com.zalririx.zalririx;

import static com.zalririx.zalririx.HostRun.lastReport;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Jobs J4-J29: balls thrown from the example host at a mob, the ground or a wall. */
class BallsATest {
	/** Player at the origin looking down at 60 degrees: the ball hits the ground about one block ahead. */
	private static final String LOOK_DOWN = "tp 0 0 0 -90 60\n";

	/** Every value the regex's group 1 matches, in output order. */
	private static List<Double> all(String out, String regex) {
		List<Double> values = new ArrayList<>();
		Matcher m = Pattern.compile(regex).matcher(out);
		// find moves left to right without overlapping matches, so an output with two zombie
		// report lines gives both healths in report order. No match gives an empty list, and a
		// group 1 that is not a number throws NumberFormatException.
		while (m.find()) {
			values.add(Double.parseDouble(m.group(1)));
		}
		return values;
	}

	private static double health(String out, String type) {
		// The type is placed straight into the pattern, and group 1 takes the current health,
		// which is the digits before the slash.
		return HostRun.number(out, type + " at .* health ([0-9.]+)/");
	}

	/** The motion of the first listed entity of the type: {dx, dy, dz}. */
	private static double[] motion(String out, String type) {
		// The three \S+ skip the position fields, so groups 1 to 3 are the motion after "moving".
		// When no line matches, assertTrue fails the test and prints the whole output.
		Matcher m = Pattern.compile(type + " at \\S+ \\S+ \\S+ moving (\\S+) (\\S+) (\\S+)").matcher(out);
		assertTrue(m.find(), out);
		return new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3))};
	}

	/** The position of the first listed entity of the type: {x, y, z}. */
	private static double[] pos(String out, String type) {
		// Only the first match is used, so the order of lines in the output decides which entity
		// is read when several of the type exist.
		Matcher m = Pattern.compile(type + " at (\\S+) (\\S+) (\\S+)").matcher(out);
		assertTrue(m.find(), out);
		return new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3))};
	}

	/** Setblock lines for a box of one block type. */
	private static String fill(int x0, int y0, int z0, int x1, int y1, int z1, String block) {
		StringBuilder sb = new StringBuilder();
		// The loops run x outermost and z innermost, inclusive at both ends. fill(1, 3, -1, 4, 3,
		// 1, ...) gives 4 × 1 × 3 = 12 lines, and a start above its end on any axis gives an empty
		// string.
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					sb.append("setblock ").append(x).append(' ').append(y).append(' ').append(z).append(' ').append(block).append('\n');
				}
			}
		}
		return sb.toString();
	}

	@Test
	void j4_bouncyBall() {
		String out = HostRun.run("""
			give bouncy_ball
			summon zombie 6 0 0
			use
			tick 20
			report
			""");
		// A zombie starts at 20 health, so any lower value means the throw hit it.
		assertTrue(health(out, "minecraft:zombie") < 20.0, out);
		// lastReport keeps this check to the final report, so the projectile has to still exist 20
		// ticks after the throw, past the hit.
		assertTrue(lastReport(out).contains("zalririx:bouncy_ball_projectile at"), "still bouncing after the hit\n" + out);
		assertTrue(HostRun.offMinecart("bouncy_ball", 10) < 0.0, "bounces off a minecart, which is not living");
	}

	@Test
	void j5_fireworkBouncyBall() {
		String out = HostRun.run("""
			craft bouncy_ball firework_rocket - - - - - - -
			use
			tick 99
			report
			tick 1
			report
			""");
		// Cutting at the echoed "> tick 1" splits the output into the first 99 ticks and the last
		// tick. The rocket therefore has to appear in exactly the 100th tick.
		String before = out.substring(0, out.indexOf("> tick 1\n"));
		String after = out.substring(out.indexOf("> tick 1\n"));
		assertTrue(before.contains("bouncy_ball_projectile at") && !before.contains("firework_rocket at"), out);
		assertTrue(after.contains("+ new #2 minecraft:firework_rocket") && after.contains("bouncy_ball_projectile gone"), out);
		// Unloaded with its chunk and loaded back, it is still a firework ball on the same fuse.
		String reloaded = HostRun.run("craft bouncy_ball firework_rocket - - - - - - -\nuse\ntick 10\nreload 1\ntick 90\n");
		assertTrue(reloaded.contains("+ new #3 minecraft:firework_rocket"), reloaded);
	}

	@Test
	void j6_redstoneBall() {
		String out = HostRun.run("give redstone_ball\n" + LOOK_DOWN + "use\ntick 200\nreport\n");
		String report = lastReport(out);
		assertTrue(report.contains("item 1 minecraft:redstone"), out);
		assertFalse(report.contains("redstone_ball_projectile"), out);
		// "blocks changed:" followed directly by "inventory:" means the list of changed blocks is
		// empty.
		assertTrue(report.contains("blocks changed:\ninventory:"), "the pulses put air back\n" + out);
		// Each pulse powers what is next to it: TNT beside the flight path is primed.
		String tnt = HostRun.run("give redstone_ball\nsetblock 4 0 0 tnt\ntp 0 0 0.5 -90 0\nuse\ntick 4\n");
		assertTrue(tnt.contains("+ new #2 minecraft:tnt at 4.50 0.00 0.50"), tnt);
		assertTrue(HostRun.offMinecart("redstone_ball", 10) < 0.0, "bounces off a minecart");
	}

	@Test
	void j7_reverseBouncyBall() {
		String out = HostRun.run("give reverse_bouncy_ball\n" + LOOK_DOWN + "use\ntick 2\nreport\n");
		double[] v = motion(out, "reverse_bouncy_ball_projectile");
		// The speed is the length of the motion vector. 1.35 doubled is 2.7, so the 2.4 threshold
		// allows for drag and gravity after the bounce.
		assertTrue(Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) > 2.4, "thrown at 1.35, doubled by the bounce\n" + out);
		assertTrue(v[1] > 0.0, out);
		assertTrue(HostRun.offMinecart("reverse_bouncy_ball", 10) < 0.0, "bounces off a minecart");
	}

	@Test
	void j8_quantumBall() {
		// Ground bounce (1.35 -> 2.0), stone ceiling (-> 3.0): the next ground hit is fast enough to break glass or set fire.
		String ceiling = "give quantum_ball\n" + fill(1, 3, -1, 4, 3, 1, "stone");
		// The 4 × 1 × 3 stone slab at y 3 over the first bounce gives the ball a ceiling to bounce
		// off before it comes down again.
		String out = HostRun.run(ceiling + LOOK_DOWN + "use\ntick 6\nreport\n");
		assertTrue(lastReport(out).contains(" 0 0 minecraft:fire") || lastReport(out).contains(" 0 -1 minecraft:fire"), out);
		String glass = HostRun.run(ceiling + fill(3, -1, -1, 5, -1, 1, "glass") + LOOK_DOWN + "use\ntick 6\nreport\n");
		// fill(3, -1, -1, 5, -1, 1) lays 3 × 1 × 3 = 9 glass. Splitting on " minecraft:glass"
		// gives one more piece than there are occurrences, so 8 means one glass block is gone.
		assertEquals(8, lastReport(glass).split(" minecraft:glass").length - 1, "one of the nine glass blocks broke\n" + glass);
		assertTrue(HostRun.offMinecart("quantum_ball", 10) < 0.0, "bounces off a minecart");
	}

	@Test
	void j9_enderPearlBall() {
		String out = HostRun.run("""
			give ender_pearl_ball
			summon zombie 5 0 0
			use
			tick 4
			report
			""");
		assertTrue(health(out, "minecraft:zombie") < 20.0, out);
		assertTrue(pos(out, "minecraft:player")[0] > 2.0, "the thrower is at the bounce\n" + out);
		assertTrue(HostRun.offMinecart("ender_pearl_ball", 10) < 0.0, "bounces off a minecart");
	}

	@Test
	void j10_antiBall() {
		// Pitch -30 aims up into the stone slab at y 3. The first report comes two ticks after the
		// throw and the second six ticks after that.
		String out = HostRun.run("give anti_ball\n" + fill(1, 3, -1, 4, 3, 1, "stone") + "tp 0 0 0 -90 -30\nuse\ntick 2\nreport\ntick 6\nreport\n");
		double[] first = motion(out, "anti_ball_projectile");
		double[] second = motion(lastReport(out), "anti_ball_projectile");
		assertTrue(first[1] < 0.0, "bounced down off the ceiling\n" + out);
		// The vertical motion grows between the two reports, which is how the test tells that the
		// ball falls upward.
		assertTrue(second[1] > first[1], "falls upward\n" + out);
		assertTrue(HostRun.offMinecart("anti_ball", 25) < 0.0, "bounces off a minecart");
	}

	@Test
	void j11_breezeBall() {
		String out = HostRun.run("give breeze_ball\nsummon pig 2 0 2\n" + LOOK_DOWN + "use\ntick 5\nreport\n");
		double[] pig = pos(out, "minecraft:pig");
		assertTrue(pig[2] > 2.5 && pig[0] > 2.0, "the wind burst pushed the pig away\n" + out);
		// This run has no give or use: the projectile is summoned and sent straight down, and the
		// player has to end below x -1.
		out = HostRun.run("summon breeze_ball_projectile 1.5 1.5 0\nmotion 0 -0.8 0\ntick 4\nreport\n");
		assertTrue(pos(out, "minecraft:player")[0] < -1.0, "a player is pushed too\n" + out);
		assertTrue(HostRun.offMinecart("breeze_ball", 10) < 0.0, "bounces off a minecart");
	}

	@Test
	void j12_cakeBall() {
		String out = HostRun.run("""
			give cake_ball
			summon zombie 4 0 0
			hurt 1 5
			use
			tick 5
			report
			""");
		// hurt 1 5 takes the zombie (#1) from 20 to 15, so the expected 17 is a net gain of 2
		// after the hit.
		assertEquals(17.0, health(lastReport(out), "minecraft:zombie"), 1.0E-6, out);
		assertTrue(out.contains("cake_ball_projectile gone"), out);
	}

	@Test
	void j13_dodgeBall() {
		String out = HostRun.run("""
			give dodge_ball
			summon zombie 4 0 0
			use
			tick 5
			report
			""");
		assertEquals(20.0, health(out, "minecraft:zombie"), 1.0E-6, out);
		assertTrue(pos(out, "minecraft:zombie")[0] > 4.2, "shoved away (walking alone it would be near 3.5)\n" + out);
		out = HostRun.run("summon dodge_ball_projectile 3 1 0\nmotion -1.2 0 0\ntick 6\nreport\n");
		assertTrue(pos(out, "minecraft:player")[0] < -1.0, "a player is shoved too\n" + out);
	}

	@Test
	void j14_torchBall() {
		String out = HostRun.run("give torch_ball\n" + fill(4, 1, -1, 4, 2, 1, "stone") + "use\ntick 5\nreport\n");
		// Any of three z positions along the stone face is accepted. facing=west puts the torch on
		// the west side of the wall, the side toward the thrower at x 0.
		assertTrue(out.contains("3 1 0 minecraft:wall_torch[facing=west]") || out.contains("3 1 -1 minecraft:wall_torch[facing=west]")
				|| out.contains("3 1 1 minecraft:wall_torch[facing=west]"), out);
		assertTrue(out.contains("torch_ball_projectile gone"), out);
	}

	@Test
	void j15_anchorBall() {
		String out = HostRun.run("give anchor_ball\nuse\ntick 5\nreport\n");
		double[] v = motion(out, "anchor_ball_projectile");
		// A forward speed above zero but below 0.8 after five ticks shows drag well beyond a plain
		// throw at 1.35.
		assertTrue(v[0] > 0.0 && v[0] < 0.8, "thrown at 1.35, horizontal drag each tick\n" + out);
	}

	@Test
	void j16_spikyBall() {
		String out = HostRun.run("""
			give spiky_ball
			summon zombie 4 0 0
			use
			tick 5
			report
			""");
		// Below 10 means the single hit did more than half of the zombie's 20 health.
		assertTrue(health(out, "minecraft:zombie") < 10.0, "five times the impact damage\n" + out);
	}

	@Test
	void j17_magmaBall() {
		String out = HostRun.run("""
			give magma_ball
			summon zombie 4 0 0
			use
			tick 5
			report
			tick 40
			report
			""");
		// The first value comes from the report at tick 5 and the second from the report 40 ticks
		// later. The drop between them is the burning.
		List<Double> h = all(out, "minecraft:zombie at .* health ([0-9.]+)/");
		assertTrue(h.get(0) < 20.0 && h.get(1) < h.get(0), "burns after the hit\n" + out);
		String ground = HostRun.run("give magma_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(ground.contains("minecraft:fire"), ground);
	}

	@Test
	void j18_lightningBall() {
		String out = HostRun.run("give lightning_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(out.contains("minecraft:lightning_bolt at"), out);
		assertTrue(out.contains("lightning (cosmetic) at"), out);
	}

	@Test
	void j19_honeyBall() {
		String out = HostRun.run("""
			give honey_ball
			summon pig 4 0 0
			tp 0 0 0 -90 15
			use
			tick 14
			report
			""");
		// A pig has 10 health, so below 10 means it was hit. Pitch 15 aims slightly down toward a
		// target 4 blocks away.
		assertTrue(health(out, "minecraft:pig") < 10.0, out);
		assertTrue(pos(out, "minecraft:pig")[0] < 2.0, "pulled after the ball\n" + out);
		out = HostRun.run("summon honey_ball_projectile 3 1 0\nmotion -1.2 0 0\ntick 12\nreport\n");
		assertTrue(pos(out, "minecraft:player")[0] > 2.0, "a player is pulled too\n" + out);
	}

	@Test
	void j20_smartBall() {
		String out = HostRun.run("give smart_ball\nsummon pig 3 0 6\n" + LOOK_DOWN + "use\ntick 10\nreport\n");
		// The pig is at z 6, well off the line of the throw along x, so a hit depends on the ball
		// turning toward it.
		assertTrue(health(out, "minecraft:pig") < 10.0, "steered to the pig after the ground bounce\n" + out);
	}

	@Test
	void j21_wheatBall() {
		// fill(0, -1, -1, 1, -1, 0) turns 2 × 1 × 2 = 4 ground blocks into farmland under the
		// landing point.
		String out = HostRun.run("give wheat_ball\n" + fill(0, -1, -1, 1, -1, 0, "farmland") + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(out.contains(" 0 minecraft:wheat[age=0]") || out.contains(" -1 minecraft:wheat[age=0]"), out);
		String ground = HostRun.run("give wheat_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(ground.contains("minecraft:hay_block"), ground);
	}

	@Test
	void j22_boneBall() {
		String out = HostRun.run("give bone_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(out.contains("bone meal at") && out.contains("minecraft:short_grass"), out);
	}

	@Test
	void j23_sculkBall() {
		String out = HostRun.run("give sculk_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(out.contains("minecraft:sculk_catalyst"), out);
		assertTrue(out.contains("sculk_ball_projectile gone"), out);
	}

	@Test
	void j24_bundleBall() {
		// kill 1 kills the spider, #1, so its drops lie on the ground. The "+ new #2
		// minecraft:item" line shows a drop appeared before the ball picked it up.
		String out = HostRun.run("give bundle_ball\nsummon spider 2 0 0\nkill 1\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		String report = lastReport(out);
		assertTrue(out.contains("+ new #2 minecraft:item"), out);
		assertFalse(report.contains("minecraft:item at"), "the drops were collected\n" + out);
		assertTrue(report.contains("zalririx:silk_thread"), out);
		// Room for 4 of 10 emeralds: the other 6 stay on the ground.
		String full = HostRun.run("give emerald 10\ndrop\n" + "give emerald 64\n".repeat(34) + "give emerald 60\ngive bundle_ball 2\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(lastReport(full).contains("item 6 minecraft:emerald"), full);
	}

	@Test
	void j25_chorusFruitBall() {
		String out = HostRun.run("give chorus_fruit_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		double[] p = pos(lastReport(out), "minecraft:player");
		// The player starts at the origin, so |x| + |z| above 0.4 means the thrower moved away
		// from the spot.
		assertTrue(Math.abs(p[0]) + Math.abs(p[2]) > 0.4, "the thrower was teleported\n" + out);
	}

	@Test
	void j26_villagerBall() {
		String out = HostRun.run("give villager_ball\n" + LOOK_DOWN + "use\ntick 3\nreport\n");
		assertTrue(out.contains("minecraft:villager at"), out);
		// Group 1 is always the literal 3, so the list length counts the oak plank lines at y 3. A
		// 5 × 5 roof gives 25.
		assertTrue(all(out, "\\n  -?\\d+ (3) -?\\d+ minecraft:oak_planks").size() == 25, "a 5x5 roof\n" + out);
	}

	@Test
	void j27_tridentBall() {
		String out = HostRun.run("""
			give trident_ball
			summon pig 4 0 0
			tp 0 0 0 -90 15
			use
			tick 100
			report
			""");
		assertTrue(health(out, "minecraft:pig") < 10.0, out);
		assertTrue(out.contains("slot 0 (selected): 1 zalririx:trident_ball"), "back in the thrower's inventory\n" + out);
		// use 1 with the glove in the offhand makes a short charge, so the ball is still in flight
		// one tick later.
		String weak = HostRun.run("give trident_ball\noffhand pitcher_glove\nuse 1\ntick 1\nreport\n");
		assertTrue(lastReport(weak).contains("trident_ball_projectile at"), "a weak throw is not caught at once\n" + weak);
	}

	@Test
	void j28_discBall() {
		String out = HostRun.run("give disc_ball\n" + LOOK_DOWN + "use\ntick 2\nreport\ntick 600\nreport\n");
		double[] v = motion(out, "disc_ball_projectile");
		// The message's 1.35 × 1.06 is about 1.43, and the 1.3 threshold leaves room for speed
		// lost in flight.
		assertTrue(Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) > 1.3, "thrown at 1.35, 1.06 times as fast off the ground\n" + out);
		assertTrue(lastReport(out).contains("disc_ball_projectile at"), "endless bounces\n" + out);
	}

	@Test
	void j29_sweetBerryBall() {
		String out = HostRun.run("""
			give sweet_berry_ball
			summon zombie 4 0 0
			use
			tick 45
			report
			""");
		// 20 − 18 = 2, which is two 1-point damage ticks at the 20-tick rate within the 45 ticks
		// and no damage from the impact itself.
		assertEquals(18.0, health(out, "minecraft:zombie"), 1.0E-6, "no impact damage, 1 every 20 ticks\n" + out);
		assertTrue(out.contains("effect minecraft:slowness 1"), out);
	}

	@Test
	void bouncyBallPoofsAfterItsBounceBudget() {
		// Looking down keeps the ball bouncing on the ground. After 600 ticks it must have been
		// removed rather than still be listed.
		String out = HostRun.run("give bouncy_ball\n" + LOOK_DOWN + "use\ntick 600\nreport\n");
		assertTrue(out.contains("bouncy_ball_projectile gone"), out);
	}
}
