/*
 * Jobs J57 to J73 plus extra rule tests run host scripts through HostRun and check the output
 * text. The text constants are script pieces placed before a test's own commands. WALL builds a 3
 * × 3 stone face at x 4. CHAMBER hollows two cells under 0 0. CLUB_STRIKE places the player with a
 * golf club, and FILLED_PORTABLE_BALL loads the ball through its menu. commandWith, health and
 * coord read one command's output or one entity's number, and assertSplits runs the same wall
 * throw for all ten split-ball jobs.
 */
package com.zalririx.zalririx;

import static com.zalririx.zalririx.HostRun.count;
import static com.zalririx.zalririx.HostRun.entity;
import static com.zalririx.zalririx.HostRun.lastReport;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Jobs J57-J73 (portable ball thrown to smelter orb), each run from the example host. */
class BallsCTest {
	/** A stone wall 4 blocks in front of the player (x = 4, three wide, three high). */
	private static final String WALL = """
		setblock 4 0 -1 stone
		setblock 4 1 -1 stone
		setblock 4 2 -1 stone
		setblock 4 0 0 stone
		setblock 4 1 0 stone
		setblock 4 2 0 stone
		setblock 4 0 1 stone
		setblock 4 1 1 stone
		setblock 4 2 1 stone
		""";

	/** A closed pit of two cells under the grass at 0 0, and the player beside it aiming a golf club into it. */
	private static final String CHAMBER = "setblock 0 -2 0 air\nsetblock 0 -3 0 air\n";
	/**
	 * Yaw 90 faces −x and pitch 84 is almost straight down, so from x 1 the player aims into the
	 * pit at 0 0.
	 */
	private static final String CLUB_STRIKE = "tp 1 0 0.5 90 84\ngive golf_club\n";

	/** Fills a portable ball with 5 raw iron through its menu (sneak-use, shift-click), then holds it. */
	private static final String FILLED_PORTABLE_BALL = """
		give raw_iron 5
		give portable_ball
		sneak
		use
		click 38 quick
		close
		sneak off
		""";

	/** The output of the one command whose output holds the marker. */
	private static String commandWith(String out, String marker) {
		// Splitting on "\n> " cuts the output at each echoed command, and the first piece holding
		// the marker is returned. null when nothing matches, which assertSplits turns into a
		// failure through assertNotNull.
		for (String chunk : out.split("\n> ")) {
			if (chunk.contains(marker)) {
				return chunk;
			}
		}
		return null;
	}

	private static double health(String out, int entity) {
		// The space after the number keeps "#1" from matching "#10". The [-0-9. ]+ span covers all
		// three coordinates before health.
		return HostRun.number(out, "#" + entity + " [a-z_:]+ at [-0-9. ]+ health ([0-9.]+)/");
	}

	private static double coord(String out, int entity, int axis) {
		// The repeat skips axis coordinates before the capture: axis 0 is x, 1 is y and 2 is z.
		// For example, coord(out, 1, 2) skips two and captures z of entity #1.
		return HostRun.number(out, "#" + entity + " [a-z_:]+ at " + "[-0-9.]+ ".repeat(axis) + "([-0-9.]+)");
	}

	@Test
	void j57_portableBallDeliversItsContentsToTheMob() {
		String out = HostRun.run(FILLED_PORTABLE_BALL + """
			summon villager 5 0 0
			use
			tick 20
			report
			""");
		assertTrue(out.contains("item 5 minecraft:raw_iron"), out);
		assertTrue(out.contains("zalririx:portable_ball_projectile gone"), out);
		// Unloaded with its chunk in flight and loaded back, it still carries its contents.
		String reloaded = HostRun.run(FILLED_PORTABLE_BALL + "summon villager 8 0 0\nuse\ntick 2\nreload 2\ntick 20\nreport\n");
		assertTrue(reloaded.contains("item 5 minecraft:raw_iron"), reloaded);
	}

	@Test
	void portableBallDropsItsContentsAtTheBlockItHits() {
		String out = HostRun.run(FILLED_PORTABLE_BALL + WALL + """
			use
			tick 20
			report
			""");
		// The item stack has to lie between x 2 and 5, around the wall face at x 4 that the ball
		// hit.
		double x = HostRun.number(out, "minecraft:item at ([-0-9.]+) .* item 5 minecraft:raw_iron");
		assertTrue(x > 2.0 && x < 5.0, out);
	}

	@Test
	void j58_ballceptionBurstsIntoSlimeBallsAndXp() {
		String out = HostRun.run("give ballception_ball\n" + WALL + """
			use
			tick 40
			report
			""");
		// Counting the "+ new" lines counts what was created, not what is left, so items or orbs
		// that merge or are picked up later still count.
		assertEquals(5, count(out, "\\+ new #\\d+ minecraft:item"), out);
		assertEquals(8, count(out, "\\+ new #\\d+ minecraft:experience_orb"), out);
		assertEquals(5, count(out, "item 1 minecraft:slime_ball"), out);
	}

	@Test
	void j59_theBallBouncesOnceThenDropsItself() {
		String out = HostRun.run("give the_ball\n" + WALL + """
			use
			tick 40
			report
			""");
		assertTrue(out.contains("zalririx:the_ball_projectile gone"), out);
		assertTrue(out.contains("item 1 zalririx:the_ball"), out);
	}

	@Test
	void j60_gearUpBallEquipsTheMob() {
		String out = HostRun.atVillager("gear_up_ball", 5, 40);
		// (?s) lets .* cross lines, while [^\n]* keeps the equipment match on the villager's own
		// report line.
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*mainhand=1 minecraft:netherite_sword.*"), out);
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*head=1 minecraft:netherite_helmet.*"), out);
		assertTrue(out.contains("item 64 minecraft:golden_apple"), out);
	}

	@Test
	void j61_stoneSetBallEquipsTheMob() {
		String out = HostRun.atVillager("stone_set_ball", 5, 40);
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*mainhand=1 minecraft:stone_sword.*"), out);
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*chest=1 minecraft:leather_chestplate.*"), out);
		assertTrue(out.contains("item 1 minecraft:stone_pickaxe"), out);
	}

	@Test
	void j62_diamondSetBallEquipsTheMob() {
		String out = HostRun.atVillager("diamond_set_ball", 5, 40);
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*offhand=64 minecraft:golden_carrot.*"), out);
		assertTrue(out.matches("(?s).*#1 minecraft:villager [^\\n]*head=1 minecraft:diamond_helmet.*"), out);
		assertTrue(out.contains("item 1 minecraft:diamond_pickaxe"), out);
	}

	@Test
	void j63_coinBallRedirectsANearbyArrowAtTheMob() {
		String out = HostRun.run("""
			give coin_ball
			summon zombie 5 0 2
			use
			summon arrow 4 1.5 0
			tick 5
			report
			""");
		// The arrow is #3 because the zombie, #1, and the thrown coin, #2, come before it.
		assertTrue(out.contains("#3 minecraft:arrow gone"), out);
		// Arrow damage from its speed plus 6 for the one coin.
		assertTrue(health(out, 1) <= 14.0, out);
	}

	@Test
	void coinBallKeepsTheGolfClubsBouncesAtAClash() {
		// Coin #1 bounces 8 times in a closed pit, the club strikes it (16 extra bounces), then
		// coin #2 falls onto it after its 15th bounce.
		String out = HostRun.run(CHAMBER + """
			summon zalririx:coin_ball_projectile 0.5 -2.5 0.5
			tick 10
			""" + CLUB_STRIKE + """
			use 36
			tick 20
			summon zalririx:coin_ball_projectile 0.5 -1.3 0.5
			tick 16
			report
			""");
		assertTrue(entity(out, 1).contains("coin_ball_projectile") && entity(out, 2).contains("coin_ball_projectile"), out);
	}

	@Test
	void j64_swapBallSwapsThrowerAndMob() {
		String out = HostRun.atVillager("swap_ball", 5, 6);
		assertTrue(coord(out, 0, 0) > 4.0, out);
		assertTrue(coord(out, 1, 0) < 1.0, out);
	}

	@Test
	void j65_tntBallExplodesOnItsFourthBounce() {
		String out = HostRun.run("give tnt_ball\n" + WALL + """
			use
			tick 6
			report
			tick 80
			report
			""");
		int boom = out.indexOf("explosion at");
		// The explosion text has to come after the echoed "> tick 80", so the ball was still
		// intact at the tick 6 report, after reaching the wall.
		assertTrue(boom > out.indexOf("> tick 80"), out);
		assertTrue(out.contains("power 4.0"), out);
	}

	@Test
	void j66_stickyTntBallSticksThenExplodes() {
		String out = HostRun.run("give sticky_tnt_ball\n" + WALL + """
			use
			tick 10
			report
			tick 40
			report
			""");
		assertFalse(out.substring(0, out.indexOf("> tick 40")).contains("explosion"), out);
		// The projectile line ends right after its coordinates, with no "moving" part, which the
		// test reads as stuck.
		assertTrue(out.matches("(?s).*#1 zalririx:sticky_tnt_ball_projectile at [-0-9. ]+\n.*"), out); // stuck: not moving
		double x = HostRun.number(out, "explosion at ([-0-9.]+)");
		// Between 3.8 and 4.0 is just in front of the wall face at x 4, where the ball stuck.
		assertTrue(x > 3.8 && x < 4.0, out);
	}

	/** Throws the split ball at the wall and counts the children made in the tick its parent goes. */
	private static void assertSplits(String item, int children, String childType) {
		// Twenty single-tick commands give each tick its own output piece, so commandWith can
		// isolate the tick in which the parent disappears.
		String out = HostRun.run("give " + item + "\n" + WALL + "use\n" + "tick 1\n".repeat(20));
		String tick = commandWith(out, "- #1 zalririx:split_ball_projectile gone");
		assertNotNull(tick, out);
		assertEquals(children, count(tick, "\\+ new #\\d+ zalririx:" + childType + "_projectile"), out);
		// Counting every "+ new" line as well makes sure nothing other than the expected children
		// was created in that tick.
		assertEquals(children, count(tick, "\\+ new"), out);
	}

	@Test
	void j67a_splitBall() {
		assertSplits("split_ball", 2, "bouncy_ball");
	}

	@Test
	void j67b_fourSplitBall() {
		assertSplits("four_split_ball", 2, "split_ball");
	}

	@Test
	void j67c_sixteenSplitBall() {
		assertSplits("sixteen_split_ball", 4, "split_ball");
	}

	@Test
	void j67d_sixtyFourSplitBall() {
		assertSplits("sixty_four_split_ball", 4, "split_ball");
	}

	@Test
	void j67e_randomSixtyFourSplitBall() {
		assertSplits("random_sixty_four_split_ball", 4, "split_ball");
	}

	@Test
	void j67f_tntSplitBall() {
		assertSplits("tnt_split_ball", 2, "tnt_ball");
	}

	@Test
	void j67g_tntFourSplitBall() {
		assertSplits("tnt_four_split_ball", 2, "split_ball");
	}

	@Test
	void j67h_tntSixteenSplitBall() {
		assertSplits("tnt_sixteen_split_ball", 4, "split_ball");
	}

	@Test
	void j67i_tntSixtyFourSplitBall() {
		assertSplits("tnt_sixty_four_split_ball", 4, "split_ball");
	}

	@Test
	void j67j_tntRandomSixtyFourSplitBall() {
		assertSplits("tnt_random_sixty_four_split_ball", 4, "split_ball");
	}

	@Test
	void fourSplitBallEndsInFourBouncyBalls() {
		String out = HostRun.run("give four_split_ball\n" + WALL + """
			use
			tick 80
			report
			""");
		// Two split ball children each split into two bouncy balls, giving 2 × 2 = 4 over the 80
		// ticks.
		assertEquals(4, count(out, "\\+ new #\\d+ zalririx:bouncy_ball_projectile"), out);
	}

	@Test
	void j68_leashBallLeashesTheMobAndAPlayerHitTakesTheLeash() {
		String out = HostRun.run("""
			tp 0 0 0 -90 10
			give leash_ball
			summon pig 5 0 0
			use
			tick 6
			report
			attack 2
			report
			""");
		// Cutting at the echoed "> attack 2" separates the leash holder before the attack, #2,
		// from the one after it, #0.
		String before = out.substring(0, out.indexOf("> attack 2"));
		String after = out.substring(out.indexOf("> attack 2"));
		assertTrue(before.contains("minecraft:pig at") && before.contains("leashed to #2"), out);
		assertTrue(after.contains("leashed to #0"), out);
	}

	@Test
	void j69_grappleBallPullsTheThrowerToTheWall() {
		String out = HostRun.run("give grapple_ball\n" + WALL + """
			use
			tick 10
			report
			""");
		assertTrue(out.contains("zalririx:grapple_ball_projectile gone"), out);
		// The player starts at x 0, so an x above 2 means the pull toward the wall at x 4 moved
		// the thrower.
		assertTrue(coord(out, 0, 0) > 2.0, out);
	}

	@Test
	void j70_blackholeBallPullsMobsInThenVanishes() {
		String out = HostRun.run("give blackhole_ball\nsummon pig 4 0 4\n" + WALL + """
			use
			tick 30
			report
			""");
		assertTrue(out.contains("zalririx:blackhole_ball_projectile gone"), out);
		// The pig starts at z 4, so a z below 3.5 means it was pulled toward the ball's path.
		assertTrue(coord(out, 1, 2) < 3.5, out);
	}

	@Test
	void j71_pulseHealBallHealsTheLivingAndHarmsUndead() {
		String out = HostRun.run("""
			give pulse_heal_ball
			hurt 0 8
			summon pig 6 0 3
			hurt 1 6
			summon zombie 6 0 -3
			""" + WALL + """
			use
			tick 12
			report
			""");
		// hurt 0 8 leaves the player at 12 and hurt 1 6 leaves the pig at 4 of its 10, so values
		// above those mean healing. The zombie, #2, has to lose health instead.
		assertTrue(health(out, 0) > 12.0, out);
		assertTrue(health(out, 1) > 4.0, out);
		assertTrue(health(out, 2) < 20.0, out);
	}

	@Test
	void pulseHealBallPulsesOncePerMobHit() {
		String out = HostRun.run("""
			give pulse_heal_ball
			summon zombie 5 0 0
			summon pig 5 0 2
			hurt 2 9
			use
			tick 6
			report
			""");
		// The zombie loses 5 from 20 and the pig climbs from 1 to 5 after hurt 2 9. These exact
		// values show a single pulse from the one hit.
		assertEquals(15.0, health(out, 1), 1.0E-6, out);
		assertEquals(5.0, health(out, 2), 1.0E-6, out);
	}

	@Test
	void j73_smelterOrbSmeltsDroppedRawOreAndGrantsItsAdvancement() {
		String out = HostRun.run("""
			give raw_iron 3
			drop
			tick 30
			tp 0 0 0 -90 20
			give smelter_orb
			use
			tick 10
			report
			""");
		// Three raw iron dropped together come out as one stack of three ingots.
		assertTrue(out.contains("item 3 minecraft:iron_ingot"), out);
		assertTrue(out.contains("advancement zalririx:smelter_orb_hot_work criterion smelt_raw_ore"), out);
	}

	@Test
	void smelterOrbKeepsTheGolfClubsBouncesForItems() {
		// The orb settles in a pit (8 bounces), raw iron falls in, the pit is capped and the club
		// strikes the orb: it meets the iron after its 10th bounce, within the club's extra bounces.
		String out = HostRun.run("setblock 0 -1 0 air\n" + CHAMBER + """
			summon zalririx:smelter_orb_projectile 0.5 -2.5 0.5
			tick 30
			tp 0.85 0 0.5 90 90
			give raw_iron
			drop
			tick 10
			setblock 0 -1 0 stone
			""" + CLUB_STRIKE + """
			use 8
			tick 20
			report
			""");
		assertTrue(lastReport(out).contains("item 1 minecraft:iron_ingot"), out);
	}

	@Test
	void smelterOrbLightsAFurnaceAndACampfire() {
		// Replacing text in WALL builds a furnace face at x 4 and an unlit campfire face at x -4.
		// The second throw turns to yaw 90 to face the campfires.
		String out = HostRun.run(WALL.replace("stone", "furnace") + WALL.replace("setblock 4", "setblock -4").replace("stone", "campfire[lit=false]") + """
			give smelter_orb 2
			use
			tick 10
			tp 0 0 0 90 0
			use
			tick 10
			report
			""");
		// The newline right after "lit=true]" counts lines of exactly that state, so only one of
		// the nine furnaces may be lit.
		assertEquals(1, count(out, "minecraft:furnace\\[lit=true\\]\n"), out);
		assertTrue(out.contains("minecraft:campfire[lit=true,waterlogged=false]\n"), out);
		assertTrue(out.contains("criterion light_campfire"), out);
	}
}
