/*
 * Tests drive the pitcher glove, slingshot, paintball gun, golf club, ball dupe station, ball
 * catcher, soils, slime swallowing, crossbow loading and three crafting recipes through host
 * scripts. Unlike BallsDTest, this class imports HostRun.count, which takes a regex, so a literal
 * + or ( must be escaped. zombieHealth and gloveSnowballSpeed each pull a single number from the
 * output. A missing match gives NaN, which fails most comparisons.
 */
package com.zalririx.zalririx;

import static com.zalririx.zalririx.HostRun.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Tools, blocks, soils, the crossbow hook and the three special recipes, run through the example host. */
class ToolsTest {

	private static double zombieHealth(String out) {
		// Reading only from the last "entities:" heading ignores zombie health printed in an
		// earlier report.
		return HostRun.number(out.substring(out.lastIndexOf("entities:")), "minecraft:zombie at [^\\n]* health ([0-9.]+)/");
	}

	/** Speed (x of the motion) of the first snowball after a glove charge of the given ticks. */
	private static double gloveSnowballSpeed(int ticks) {
		// "use N" holds the item for N ticks before release, and one tick later the first
		// snowball's x motion is read.
		String out = HostRun.run("offhand pitcher_glove\ngive snowball 4\nuse " + ticks + "\ntick 1\nreport\n");
		return HostRun.number(out, "minecraft:snowball at [^\\n]* moving ([0-9.-]+) ");
	}

	@Test
	void j93_pitcherGlove() {
		double tap = gloveSnowballSpeed(2);
		double full = gloveSnowballSpeed(40);
		// A full 40-tick charge must be over half again as fast as a 2-tick tap.
		assertTrue(full > tap * 1.5, "full charge " + full + " vs tap " + tap);
		String out = HostRun.run("""
				tp 0.5 0 0.5
				offhand pitcher_glove
				give bouncy_ball 2
				summon zombie 7 0 0.5
				use 10
				tick 10
				report
				""");
		// The zombie stands 6.5 blocks ahead, and health below 20 means the charged ball hit it.
		assertTrue(zombieHealth(out) < 20.0, out);
		// An ender pearl is no projectile item: with the glove it is still thrown at once, not charged.
		String pearl = HostRun.run("offhand pitcher_glove\ngive ender_pearl 2\nuse 20\n");
		// The pearl appears as new entity #1 and no released line is printed, so it was not held
		// for a charge.
		assertTrue(pearl.contains("+ new #1 minecraft:ender_pearl") && !pearl.contains("released"), pearl);
		// A charged vanilla throw is the player's: the kill is theirs.
		String kill = HostRun.run("summon blaze 5 0 0\nhurt 1 18\ngive snowball\noffhand pitcher_glove\ntp 0 0 0 -90 -5\nuse 20\ntick 10\nreport\n");
		// The blaze is first hurt for 18, so the charged snowball finishes it, and the death line
		// must name the player as attacker.
		assertTrue(kill.contains("death: minecraft:blaze") && kill.contains("attacker=Player))"), kill);
	}

	@Test
	void j94_slingshot() {
		// The dupe station menu serves only to load the slingshot. The clicks on slots 31 and 30
		// must leave it holding 3 bouncy balls.
		String out = HostRun.run("""
				setblock 2 0 3 zalririx:ball_dupe_station
				give bouncy_ball 3
				give slingshot
				useon 2 0 3
				click 31
				click 30 right
				close
				summon zombie 6 0 0
				use
				tick 5
				report
				""");
		assertTrue(out.contains("slingshot minecraft:bundle_contents=BundleContents[3 zalririx:bouncy_ball]"), out);
		// A single use must fire all three loaded balls.
		assertEquals(3, count(out, "\\+ new #\\d+ zalririx:bouncy_ball_projectile"));
		assertTrue(zombieHealth(out) < 20.0, out);
	}

	@Test
	void j95_paintballGun() {
		String out = HostRun.run("""
				setblock 2 0 3 zalririx:ball_dupe_station
				give bouncy_ball 5
				give paintball_gun
				useon 2 0 3
				click 31
				click 30 right
				close
				use 14
				report
				""");
		// Shots on held ticks 1, 7 and 13.
		assertEquals(3, count(out, "\\+ new #\\d+ zalririx:bouncy_ball_projectile"));
		// Five balls are loaded and three fired, which leaves 2 in the gun.
		assertTrue(out.contains("slot 0 (selected): 1 zalririx:paintball_gun minecraft:bundle_contents=BundleContents[2 zalririx:bouncy_ball]"), out);
	}

	@Test
	void j96_golfClub() {
		String out = HostRun.run("""
				summon zalririx:bouncy_ball_projectile 2.5 2.6 0
				give golf_club
				use 8
				tick 1
				report
				""");
		double vx = HostRun.number(out, "bouncy_ball_projectile at [^\\n]* moving ([0-9.-]+) ");
		// The ball summoned ahead of the player is struck after 8 ticks of use, and its x motion
		// must exceed 1.
		assertTrue(vx > 1.0, out);
	}

	@Test
	void j98_ballDupeStation() {
		String out = HostRun.run("""
				setblock 2 0 3 zalririx:ball_dupe_station
				give slime_ball 2
				give bouncy_ball 3
				useon 2 0 3
				click 30 quick
				click 31 quick
				click 2
				report
				break 2 0 3
				report
				""");
		// Taking from output slot 2 puts 2 balls on the cursor and refills the preview with 2.
		assertTrue(out.contains("clicked 2: slot 2 now 2 zalririx:bouncy_ball, cursor 2 zalririx:bouncy_ball"), out);
		// The inputs fall from 3 balls and 2 slime balls to 2 and 1, so one of each is spent per
		// duplication.
		assertTrue(out.contains("slot 0: 2 zalririx:bouncy_ball") && out.contains("slot 1: 1 minecraft:slime_ball"), out);
		// Only the text after the break is checked. A count of exactly one two-ball drop shows
		// that the input dropped and the equal-sized output preview did not.
		String broken = out.substring(out.indexOf("> break"));
		// Broken with its menu open: the inputs drop, the preview does not.
		assertEquals(1, count(broken, "drop 2 zalririx:bouncy_ball scattered"), broken);
		assertTrue(broken.contains("drop 1 minecraft:slime_ball scattered"), broken);
	}

	@Test
	void j98_dupeStationShiftClickPaysForEveryBall() {
		// A ball that stacks to 1 fits once in the inventory: the second ball is dropped, and the pair is paid for.
		String out = HostRun.run("""
				setblock 2 0 3 zalririx:ball_dupe_station
				give slime_ball 2
				give one_ball
				useon 2 0 3
				click 30 quick
				click 31 quick
				click 2 quick
				report
				""");
		String last = out.substring(out.lastIndexOf("> report"));
		// Slot 0 is empty and slime is down from 2 to 1, so one ball and one slime ball paid for
		// the pair.
		assertTrue(!last.contains("slot 0:") && last.contains("slot 1: 1 minecraft:slime_ball"), last);
		// One one_ball lands in inventory slot 38, and the other shows up as a dropped item.
		assertTrue(last.contains("slot 38: 1 zalririx:one_ball") && last.contains("item 1 zalririx:one_ball"), last);
	}

	@Test
	void j98_dupeStationOutputRules() {
		String out = HostRun.run("""
				setblock 2 0 3 zalririx:ball_dupe_station
				give snowball 2
				give bouncy_ball 3
				useon 2 0 3
				click 30 quick
				report
				click 31 quick
				click 31
				click 2
				report
				""");
		// noSlime holds only the first report, up to the next click.
		String noSlime = out.substring(out.indexOf("> report"), out.indexOf("> click 31 quick"));
		// A ball alone gives no preview; a snowball goes to neither input; the output slot takes nothing.
		assertTrue(noSlime.contains("slot 0: 3 zalririx:bouncy_ball") && !noSlime.contains("slot 2:"), noSlime);
		String last = out.substring(out.lastIndexOf("> report"));
		// The snowball fits neither input, so it stays on the cursor and slots 1 and 2 stay empty.
		assertTrue(!last.contains("slot 1:") && !last.contains("slot 2:") && last.contains("cursor: 2 minecraft:snowball"), last);
	}

	@Test
	void j99_ballCatcherHoneySlime() {
		String out = HostRun.run("""
				tp 0.5 0 0.5
				setblock 4 1 0 zalririx:ball_catcher
				give bouncy_ball 3
				use
				tick 5
				report
				setblock 4 1 0 honey_block
				use
				tick 5
				report
				""");
		String caught = out.substring(out.indexOf("> report"), out.indexOf("> setblock 4 1 0 honey_block"));
		// With the catcher in front, all 3 balls are back in the selected slot after the throw.
		assertTrue(caught.contains("slot 0 (selected): 3 zalririx:bouncy_ball"), caught);
		// With honey in place of the catcher, the ball instead lies as a dropped item.
		assertTrue(out.substring(out.lastIndexOf("> report")).contains("item 1 zalririx:bouncy_ball"), out);
		String slime = HostRun.run("setblock 2 -1 0 slime_block\nsetblock 3 -1 0 slime_block\ntp 0.5 0 0.5 -90 30\ngive bouncy_ball\nuse\ntick 3\nreport\n");
		String grass = HostRun.run("tp 0.5 0 0.5 -90 30\ngive bouncy_ball\nuse\ntick 3\nreport\n");
		// Group 1 is the second motion component, the y speed. Slime blocks under the path must
		// give more than 1.5 times the bounce off grass.
		String upSpeed = "bouncy_ball_projectile at [^\\n]* moving [0-9.-]+ ([0-9.-]+) ";
		assertTrue(HostRun.number(slime, upSpeed) > 1.5 * HostRun.number(grass, upSpeed), slime + grass);
	}

	@Test
	void j100_richSoil() {
		String out = HostRun.run("""
				setblock 0 -1 2 zalririx:compressed_dirt
				setblock 1 -1 2 stone
				give short_grass 2
				useon 0 -1 2
				useon 1 -1 2
				setblock 5 -1 2 zalririx:god_farmland
				setblock 5 0 2 stone
				give wheat_seeds 6
				setblock 2 -2 2 zalririx:god_dirt
				setblock 2 -2 3 zalririx:god_dirt
				setblock 2 -2 4 zalririx:god_dirt
				setblock 2 -1 2 farmland
				setblock 2 -1 3 farmland
				setblock 2 -1 4 farmland
				setblock 3 -1 2 farmland
				setblock 3 -1 3 farmland
				setblock 3 -1 4 farmland
				useon 2 -1 2
				useon 2 -1 3
				useon 2 -1 4
				useon 3 -1 2
				useon 3 -1 3
				useon 3 -1 4
				tick 20000
				report
				""");
		// Short grass may be placed on compressed dirt but not on stone.
		assertTrue(out.contains("0 0 2 minecraft:short_grass") && !out.contains("1 0 2 minecraft:short_grass"), out);
		// God farmland covered by stone must turn into god dirt.
		assertTrue(out.contains("5 -1 2 zalririx:god_dirt"), out);
		int god = 0;
		int plain = 0;
		// Group 1 is x, where 2 is over god dirt and 3 over plain dirt, and group 2 is the wheat
		// age. Ages 7, 7 and 7 against 2, 3 and 3 sum to 21 against 8, which passes.
		Matcher m = Pattern.compile("  ([23]) 0 [234] minecraft:wheat\\[age=(\\d)]").matcher(out);
		while (m.find()) {
			if (m.group(1).equals("2")) {
				god += Integer.parseInt(m.group(2));
			} else {
				plain += Integer.parseInt(m.group(2));
			}
		}
		assertTrue(god > 2 * plain, "god dirt " + god + " vs plain " + plain);
	}

	@Test
	void j101_slimeSwallowsBall() {
		String out = HostRun.run("""
				tp 0.5 0 0.5 -90 15
				summon slime 4 0 0.5
				give bouncy_ball 2
				use
				tick 4
				report
				kill 1
				tick 1
				report
				""");
		// Entity #2, the thrown ball, must be reported gone near the slime. Killing the slime then
		// has to drop it as an item.
		assertTrue(out.contains("- #2 zalririx:bouncy_ball_projectile gone"), out);
		assertTrue(out.substring(out.lastIndexOf("> report")).contains("item 1 zalririx:bouncy_ball"), out);
	}

	@Test
	void j108_fireworkBouncyBall() {
		String out = HostRun.run("""
				craft bouncy_ball firework_rocket - - - - - - -
				craft bouncy_ball firework_rocket bouncy_ball - - - - - -
				craft firework_rocket - - - - - - - -
				""");
		assertTrue(out.contains("crafted 1 zalririx:firework_bouncy_ball minecraft:fireworks="), out);
		// Only the grid with one ball and one rocket crafts. Two balls, or a rocket alone, find no
		// recipe.
		assertEquals(2, count(out, "no recipe matches"));
	}

	@Test
	void j109_paintBallDye() {
		String out = HostRun.run("""
				craft bouncy_ball blue_dye - - - - - - -
				craft paint_ball - red_dye - - - - - -
				craft bouncy_ball paint_ball blue_dye - - - - - -
				craft bouncy_ball blue_dye red_dye - - - - - -
				""");
		// The \S+ skips the dye colour value. Both a bouncy ball with dye and a paint ball with
		// dye in another slot must craft.
		assertEquals(2, count(out, "crafted 1 zalririx:paint_ball minecraft:dyed_color=\\S+ \\(recipe zalririx:paint_ball\\)"));
		// A second ball or a second dye is refused.
		assertEquals(2, count(out, "no recipe matches"));
	}

	@Test
	void j110_rainbowPaintBall() {
		String out = HostRun.run("""
				craft red_dye orange_dye yellow_dye lime_dye paint_ball green_dye blue_dye purple_dye magenta_dye
				craft red_dye orange_dye yellow_dye lime_dye bouncy_ball green_dye blue_dye purple_dye magenta_dye
				craft red_dye red_dye yellow_dye lime_dye paint_ball green_dye blue_dye purple_dye magenta_dye
				craft red_dye orange_dye yellow_dye lime_dye paint_ball green_dye blue_dye purple_dye -
				""");
		assertTrue(out.contains("crafted 1 zalririx:rainbow_ball (recipe zalririx:rainbow_paint_ball)"), out);
		// The eight distinct dyes around a paint ball in the centre craft. A bouncy ball in the
		// centre, a repeated red or an empty slot each fails, which gives 3 refusals.
		assertEquals(3, count(out, "no recipe matches"));
	}

	@Test
	void j113_crossbowLoadsBall() {
		String out = HostRun.run("""
				offhand bouncy_ball 2
				give crossbow
				use 30
				report
				summon zombie 5 0 0
				use
				tick 3
				report
				""");
		// Holding use for 30 ticks loads one ball from the offhand stack of 2, leaving 1 there.
		assertTrue(out.contains("minecraft:charged_projectiles=[1 zalririx:bouncy_ball] offhand=1 zalririx:bouncy_ball"), out);
		// Firing must produce the ball as new entity #2.
		assertTrue(out.contains("+ new #2 zalririx:bouncy_ball_projectile"), out);
		assertFalse(zombieHealth(out) >= 20.0, out);
	}
}
