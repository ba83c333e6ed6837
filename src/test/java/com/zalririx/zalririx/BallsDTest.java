/*
 * Each test hands HostRun.run a script of host commands and then checks the captured text. The
 * script crafts, gives or summons, throws with use, advances time with tick and prints state with
 * report. Assertions read either the whole output or, through lastReport and entity, only the text
 * after the last report, so a test that reports twice checks its final state there. The private
 * count and bouncedBack helpers both depend on the report's line format, "type at ... moving x
 * ...".
 */
package com.zalririx.zalririx;

import static com.zalririx.zalririx.HostRun.lastReport;
import static com.zalririx.zalririx.HostRun.entity;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** J74–J92: paint ball to webspun orb, thrown from the example host at a mob and at blocks. */
class BallsDTest {
	/**
	 * Splitting with limit -1 keeps trailing empty pieces, so a part at the very end still counts,
	 * and pieces minus one is the number of literal matches: "ab ab" split on "ab" gives "", " "
	 * and "", so 2. Pattern.quote stops dots or brackets in the part from acting as regex.
	 */
	private static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	/** In the first report, the ball of that type moves back towards the thrower (x falling). */
	private static boolean bouncedBack(String out, String type) {
		// Only the first match counts, which is the projectile's line in the earliest report.
		// number returns NaN when nothing matches, and NaN < 0.0 is false, so a missing projectile
		// fails the check.
		return HostRun.number(out, type + " at [^\\n]* moving ([-0-9.]+) ") < 0.0;
	}

	@Test
	void j74_paintBall() {
		// Red dye in the first grid slot makes the ball thrown at the sheep at x 6. Reporting 8
		// ticks after the throw lets bouncedBack read its motion. A blue ball is then thrown at
		// the wool placed at x 5.
		String out = HostRun.run("""
			craft paint_ball red_dye - - - - - - -
			summon sheep 6 0 0
			use
			tick 8
			report
			tick 12
			craft paint_ball blue_dye - - - - - - -
			setblock 5 1 -1 white_wool
			setblock 5 1 0 white_wool
			use
			tick 20
			report
			""");
		// Entity #1 is the sheep, the first thing summoned after the player #0, and its line in
		// the last report ends with its wool colour.
		assertTrue(entity(out, 1).endsWith("wool red"), out);
		assertTrue(bouncedBack(out, "paint_ball_projectile"), "it bounces off the sheep\n" + out);
		// Blue wool only has to appear after the last report, so a wool block was repainted by the
		// second ball.
		assertTrue(lastReport(out).contains("minecraft:blue_wool"), out);
		// A bed is painted whole; panes keep their sides.
		String bed = HostRun.run("setblock 4 0 0 white_bed[facing=east,part=foot]\nsetblock 5 0 0 white_bed[facing=east,part=head]\n"
				+ "craft paint_ball red_dye - - - - - - -\ntp 0 0 0.5 -90 10\nuse\ntick 6\nreport\n");
		// The ball starts at x 0 aimed at pitch 10, toward the foot at x 4. Only the foot's line
		// is checked, and its facing and part properties must survive the colour change.
		assertTrue(lastReport(bed).contains("4 0 0 minecraft:red_bed[facing=east,part=foot"), bed);
		// Two throws, at pitch 0 and pitch 8, reach the clear pane at y 0 and the red pane at y 1
		// in turn. Both panes must end blue with their connection properties kept, including
		// north=false on the formerly clear pane.
		String panes = HostRun.run("setblock 4 0 0 glass_pane[east=true]\nsetblock 4 1 0 red_stained_glass_pane[north=true]\ncraft paint_ball blue_dye - - - - - - -\n"
				+ "tp 0 0 0.5 -90 0\nuse\ntick 4\ncraft paint_ball blue_dye - - - - - - -\ntp 0 0 0.5 -90 8\nuse\ntick 4\nreport\n");
		assertTrue(lastReport(panes).contains("4 0 0 minecraft:blue_stained_glass_pane[north=false,east=true"), panes);
		assertTrue(lastReport(panes).contains("4 1 0 minecraft:blue_stained_glass_pane[north=true"), panes);
	}

	@Test
	void j75_rainbowBall() {
		// Before the second throw the player is re-aimed at pitch 60, steeply downward, so the
		// ball meets the ground close by.
		String out = HostRun.run("""
			summon sheep 6 0 0
			give rainbow_ball
			use
			tick 8
			report
			tp 0 0 0 -90 60
			give rainbow_ball
			use
			tick 20
			report
			""");
		// The test requires only that the wool is no longer white, not any particular colour.
		assertFalse(entity(out, 1).endsWith("wool white"), out);
		assertTrue(bouncedBack(out, "rainbow_ball_projectile"), "it bounces off the sheep\n" + out);
		// The grass it bounces on turns into terracotta of a random colour.
		assertTrue(lastReport(out).contains("_terracotta"), out);
	}

	@Test
	void j76_loveBall() {
		String out = HostRun.run("""
			summon pig 6 0 0
			tp 0 0 0 -90 10
			give love_ball
			use
			tick 10
			report
			""");
		// The love line carries the pig's position to one decimal, so the pig must still stand at
		// 6.0 0.0 0.0 when it is hit.
		assertTrue(out.contains("love: minecraft:pig at 6.0 0.0 0.0"), out);
	}

	@Test
	void j77_babyBall() {
		String out = HostRun.run("""
			summon pig 6 0 0
			tp 0 0 0 -90 10
			give baby_ball
			use
			tick 20
			report
			""");
		// Twenty ticks let the ball cover the six blocks, and the pig's line in the last report
		// must carry the baby marker.
		assertTrue(entity(out, 1).contains(" baby"), out);
	}

	@Test
	void j78_growthBall() {
		String out = HostRun.run("""
			summon pig 6 0 0
			tp 0 0 0 -90 10
			give baby_ball
			use
			tick 20
			report
			give growth_ball
			use
			tick 20
			report
			""");
		// out.contains searches the whole output, so this matches the first report, where the baby
		// pig shows full health of 10 out of 10. The next line reads only the last report.
		assertTrue(out.contains("minecraft:pig at 6.00 0.00 0.00 health 10.0/10.0 baby"), out);
		assertFalse(entity(out, 1).contains("baby"), out);
	}

	@Test
	void j79_golfBall() {
		String out = HostRun.run("""
			tp 0 0 0 -90 30
			give golf_ball
			use
			tick 60
			report
			""");
		// Still there after many ground hits, low on the ground and well ahead of the thrower.
		assertTrue(HostRun.number(lastReport(out), "golf_ball_projectile at ([0-9.-]+) ") > 6.0, out);
		// The \S+ skips the x field so that group 1 captures y. If the ball is gone, both numbers
		// are NaN and both checks fail.
		assertTrue(HostRun.number(lastReport(out), "golf_ball_projectile at \\S+ ([0-9.-]+) ") < 0.2, out);
	}

	@Test
	void j80_lowGravBall() {
		String out = HostRun.run("""
			summon sheep 2 6 2
			summon sheep 2 6 30
			tp 0 0 0 -90 60
			give low_grav_ball
			use
			tick 8
			report
			""");
		// The sheep near the ball falls slower than the far one.
		double near = HostRun.number(entity(out, 1), "at \\S+ ([0-9.-]+) ");
		double far = HostRun.number(entity(out, 2), "at \\S+ ([0-9.-]+) ");
		// Both sheep start at y 6. After 8 ticks the one at z 2, near the ball thrown at pitch 60,
		// must be more than half a block higher than the one at z 30.
		assertTrue(near > far + 0.5, out);
	}

	@Test
	void j81_webLineBall() {
		String out = HostRun.run("""
			give web_line_ball
			use
			tick 10
			report
			""");
		// Because count is literal, five or more cobweb entries in the last report are needed.
		assertTrue(count(lastReport(out), "minecraft:cobweb") >= 5, out);
	}

	@Test
	void j82_magnetBall() {
		// kill 1 kills the sheep, so its drop, a minecraft:item entity, is what the magnet ball
		// can act on.
		String out = HostRun.run("""
			summon sheep 5 0 3
			kill 1
			give magnet_ball
			use
			tick 6
			report
			""");
		// The mutton dropped at z 3 is pulled toward the ball's path along z 0.
		double z = HostRun.number(lastReport(out), "minecraft:item at \\S+ \\S+ ([0-9.-]+)");
		// z is read from the first item line after the last report. A value under 2.0 means the
		// item moved at least a block from z 3 within 6 ticks.
		assertTrue(z < 2.0, out);
	}

	@Test
	void j83_laserBall() {
		// Wool at z -1 and z 0 sits at y 1 near the path at x 5, and a third block at y 3 acts as
		// the control.
		String out = HostRun.run("""
			setblock 5 1 -1 white_wool
			setblock 5 1 0 white_wool
			setblock 5 3 0 white_wool
			give laser_ball
			use
			tick 5
			report
			""");
		String report = lastReport(out);
		// The pattern matches the report's indented block lines at x 5, y 1, so the count shows
		// how many of that pair are left.
		assertEquals(1, count(report, "\n  5 1 "), out); // one of the two blocks in its path is broken
		assertTrue(report.contains("5 3 0 minecraft:white_wool"), out);
	}

	@Test
	void j84_nullBall() {
		// The stasis ball first puts effects on the sheep, which the first report prints. The null
		// ball must then leave the sheep's line in the last report without any "effect".
		String out = HostRun.run("""
			summon sheep 6 0 0
			give stasis_ball
			use
			tick 20
			report
			give null_ball
			use
			tick 20
			report
			""");
		assertTrue(out.contains("effect minecraft:slowness"), out);
		assertFalse(entity(out, 1).contains("effect"), out);
	}

	@Test
	void j85_cloneBall() {
		String out = HostRun.run("""
			give clone_ball
			use
			tick 15
			report
			""");
		// After 15 ticks, exactly three bouncy ball projectiles and no clone ball projectile may
		// be listed.
		assertEquals(3, count(lastReport(out), "zalririx:bouncy_ball_projectile at"), out);
		assertFalse(lastReport(out).contains("clone_ball_projectile"), out);
	}

	@Test
	void j86_prismBall() {
		String out = HostRun.run("""
			summon sheep 6 0 0
			give prism_ball
			use
			tick 6
			report
			""");
		// matches needs the whole line, so the leading and trailing .* let the effect stand
		// anywhere in it. Any one of the five effects, followed by 0, passes.
		assertTrue(entity(out, 1).matches(".* effect minecraft:(glowing|slowness|weakness|regeneration|levitation) 0 .*"), out);
	}

	@Test
	void j87_vortexBall() {
		String out = HostRun.run("""
			summon sheep 6 0 4
			tp 0 0 0 -90 15
			give vortex_ball
			use
			tick 10
			report
			""");
		// The sheep starts at z 4, so z below 3.5 means it was drawn at least half a block toward
		// the throw line at z 0.
		assertTrue(HostRun.number(entity(out, 1), "at \\S+ \\S+ ([0-9.-]+)") < 3.5, out);
		// A vortex projectile summoned directly at x 3 checks the pull on the player, entity #0,
		// without any throw.
		out = HostRun.run("summon vortex_ball_projectile 3 0 0\ntick 10\nreport\n");
		assertTrue(HostRun.number(entity(out, 0), "at ([0-9.-]+)") > 1.0, "a player is pulled too\n" + out);
	}

	@Test
	void j88_blinkBall() {
		String out = HostRun.run("""
			summon sheep 6 0 0
			give blink_ball
			use
			tick 10
			report
			""");
		// After the hit near the sheep at x 6, the player's own x must exceed 5.0, so the player
		// has moved most of the way there.
		assertTrue(HostRun.number(entity(out, 0), "at ([0-9.-]+) ") > 5.0, out);
	}

	@Test
	void j89_stasisBall() {
		String out = HostRun.run("""
			summon sheep 6 0 0
			give stasis_ball
			use
			tick 6
			report
			""");
		String sheep = entity(out, 1);
		// The trailing space after each number pins it, so "slowness 5" cannot match a longer
		// value such as 50.
		assertTrue(sheep.contains("effect minecraft:slowness 5 ") && sheep.contains("effect minecraft:weakness 1 ")
				&& sheep.contains("effect minecraft:mining_fatigue 1 "), out);
	}

	@Test
	void j90_shrinkOrb() {
		String out = HostRun.run("""
			summon sheep 6 0 0
			give shrink_orb
			use
			tick 6
			report
			""");
		// Scale is printed to three decimals, and one shrink orb must leave 0.860.
		assertTrue(entity(out, 1).contains("scale 0.860"), out);
	}

	@Test
	void j91_growOrbPigRush() {
		// The second love ball is aimed at yaw -63.4, which is -90 plus atan(3/6) ≈ 26.6 degrees,
		// toward the pig at (6, 0, 3). The pigs breed, kill 1 removes the first parent, and the
		// grow orb follows at pitch 12.
		String out = HostRun.run("""
			summon pig 6 0 0
			summon pig 6 0 3
			tp 0 0 0 -90 10
			give love_ball
			use
			tick 10
			tp 0 0 0 -63.4 9
			give love_ball
			use
			tick 10
			kill 1
			tp 0 0 0 -90 12
			give grow_orb
			use
			tick 10
			report
			""");
		assertTrue(out.contains("bred: minecraft:pig"), out);
		// 1.140 mirrors the shrink orb's 0.860, since 1 + 0.14 against 1 − 0.14. The advancement
		// line names the criterion and the player it goes to.
		assertTrue(entity(out, 5).contains("baby scale 1.140"), out);
		assertTrue(out.contains("advancement zalririx:pig_rush_grow criterion grow to Player"), out);
	}

	@Test
	void j91_growOrbOnUnbredPigletGrantsNothing() {
		String out = HostRun.run("""
			summon pig 6 0 0
			tp 0 0 0 -90 10
			give baby_ball
			use
			tick 20
			tp 0 0 0 -90 12
			give grow_orb
			use
			tick 10
			report
			""");
		// This is the same scale as the bred piglet gets, but a piglet made by the baby ball must
		// produce no advancement line at all.
		assertTrue(entity(out, 1).contains("baby scale 1.140"), out);
		assertFalse(out.contains("advancement"), out);
	}

	@Test
	void j92_webspunOrb() {
		String out = HostRun.run("""
			summon sheep 6 0 0
			give webspun_orb
			use
			tick 10
			setblock 5 1 4 stone
			setblock 5 1 5 stone
			setblock 5 1 6 stone
			tp 0 0 5 -90 0
			give webspun_orb
			use
			tick 10
			report
			""");
		String report = lastReport(out);
		assertTrue(report.contains("6 0 0 minecraft:cobweb"), out); // where the sheep stands
		assertTrue(report.contains("4 1 4 minecraft:cobweb") || report.contains("4 1 5 minecraft:cobweb"), out); // before the wall
	}
}
