/*
 * Jobs J30 to J56 and two rule tests run host scripts through HostRun.run or HostRun.atVillager
 * and check the output with the statically imported lastReport, entity and count. of narrows the
 * output to one entity's report text with entity and reads a number from it. HEALTH, X and Y are
 * the patterns most passed to of. The assertions treat entity #0 as the thrower and #1 as the
 * first summoned mob, and some tests also read #2 for the projectile.
 */
package com.zalririx.zalririx;

import static com.zalririx.zalririx.HostRun.lastReport;
import static com.zalririx.zalririx.HostRun.entity;
import static com.zalririx.zalririx.HostRun.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** J30–J56: trial key ball to sigma ball, thrown from the example host at a mob and at blocks. */
class BallsBTest {
	/** A stone wall two blocks high at x 5 in front of the player, who stands at z 0.5 facing it. */
	private static final String WALL = "setblock 5 1 0 stone\nsetblock 5 2 0 stone\ntp 0 0 0.5 -90 0\n";

	/** A number captured by group 1 in the report line of entity #n. */
	private static double of(String out, int n, String regex) {
		// entity(out, n) first cuts out entity #n's report text, so the regex cannot pick up a
		// number from another entity's line.
		return HostRun.number(entity(out, n), regex);
	}

	private static final String HEALTH = "health ([0-9.]+)/";
	/**
	 * The leading space and " at " anchor the pattern on a report line, and group 1 is the first
	 * coordinate, x.
	 */
	private static final String X = " at ([0-9.-]+) ";
	/**
	 * The first coordinate is skipped without a capture, so group 1 is the second coordinate, y.
	 */
	private static final String Y = " at [0-9.-]+ ([0-9.-]+) ";

	@Test
	void j30_trialKeyBall() {
		String out = HostRun.run("give trial_key_ball\ntp 0 0 0 -90 20\nuse\ntick 100\nreport\n");
		// The pattern counts item entity lines, so exactly five item entities must remain after
		// 100 ticks.
		assertEquals(5, count(lastReport(out), "\\n  #\\d+ minecraft:item at "), out);
		assertFalse(lastReport(out).contains("trial_key_ball_projectile"), out);
	}

	@Test
	void j31_ominousTrialKeyBall() {
		String out = HostRun.run("""
				offhand pitcher_glove
				give ominous_trial_key_ball
				summon villager 5 0 0
				use 20
				tick 100
				report
				""");
		// Entity #2 is expected to be the ominous trial key ball's projectile, listed after the
		// player and the villager.
		assertTrue(entity(out, 2).contains("ominous_trial_key_ball_projectile"), out);
		assertTrue(of(out, 1, HEALTH) < 20.0, out);
		// At least two item entities show the hit on the villager released loot.
		assertTrue(count(lastReport(out), "\\n  #\\d+ minecraft:item at ") >= 2, out);
	}

	@Test
	void j32_heavensBall() {
		String out = HostRun.run("give heavens_ball\ntp 0 0 0 -90 30\nuse\ntick 20\nreport\n");
		assertTrue(count(out, "lightning at") >= 2, out);
		// The flat terrain is the same in every layer, so a changed block underground is a swap.
		assertTrue(count(lastReport(out), "\\n  -?\\d+ -[1-3] -?\\d+ minecraft:") >= 1, out);
	}

	@Test
	void j33_luckyBall() {
		String out = HostRun.run("give lucky_ball\ntp 0 0 0 -90 30\nuse\ntick 5\nreport\n");
		String r = lastReport(out);
		assertTrue(r.contains("minecraft:tnt at") || r.contains("item 1 minecraft:enchanted_golden_apple"), out);
		assertFalse(r.contains("lucky_ball_projectile"), out);
	}

	@Test
	void j34_auroraBall() {
		String out = HostRun.run(WALL + "give aurora_ball\nuse\ntick 15\nreport\n");
		// After the wall bounce the band of enchant particles waves high above the bounce point.
		assertTrue(lastReport(out).contains("minecraft:enchant="), out);
	}

	@Test
	void j35_cometBall() {
		String out = HostRun.run(WALL + "give comet_ball\nuse\ntick 100\nreport\n");
		assertTrue(lastReport(out).contains("explosion at"), out);
		assertFalse(lastReport(out).contains("comet_ball_projectile"), out);
	}

	@Test
	void j36_pulseBall() {
		String out = HostRun.run("give pulse_ball\nsummon villager 3 0 1\ntp 0 0 0 -90 30\nuse\ntick 4\nreport\n");
		// The villager is summoned at y 0, so a y above 0.3 means the pulse lifted it.
		assertTrue(of(out, 1, Y) > 0.3, out);
	}

	@Test
	void j37_dupeBall() {
		String out = HostRun.atVillager("dupe_ball", 4, 10);
		assertTrue(count(lastReport(out), "dupe_ball_projectile at") >= 2, out);
	}

	@Test
	void j38_gravityBall() {
		String out = HostRun.run("give gravity_ball\nsummon villager 4 0 3\ntp 0 0 0 -90 30\nuse\ntick 10\nreport\n");
		// The villager starts at z 3. A z below 2.5 means it was pulled toward the throw line
		// along x.
		assertTrue(of(out, 1, " at [0-9.-]+ [0-9.-]+ ([0-9.-]+)") < 2.5, out);
	}

	@Test
	void j39_bubbleBall() {
		String out = HostRun.atVillager("bubble_ball", 4, 60);
		// The villager is lifted above y 5 while keeping its full 20 health.
		assertTrue(of(out, 1, Y) > 5.0, out);
		assertEquals(20.0, of(out, 1, HEALTH), out);
	}

	@Test
	void j40_chillBall() {
		String out = HostRun.run("give chill_ball\nsummon villager 5 0 0\ntp 0 0 0 -90 20\nuse\ntick 60\nreport\n");
		assertTrue(entity(out, 1).contains("effect minecraft:slowness"), out);
		// The leading space and trailing newline match only block lines that end exactly in
		// minecraft:ice, and more than nine are needed.
		assertTrue(count(lastReport(out), " minecraft:ice\\n") > 9, out);
	}

	@Test
	void j41_meatBall() {
		String out = HostRun.run(WALL + "give meat_ball\nuse\ntick 60\nreport\n");
		// Entity #0 is the thrower, so saturation above 5 shows the meat reached the player after
		// the wall bounce.
		assertTrue(of(out, 0, "saturation ([0-9.]+)") > 5.0, out);
		assertFalse(lastReport(out).contains("meat_ball_projectile"), out);
		// The projectile is gone, but the name meat_ball still shows in the report, so the ball
		// turned back into an item.
		assertTrue(lastReport(out).contains("meat_ball"), out);
	}

	@Test
	void j42_rottenMeatBall() {
		String out = HostRun.atVillager("rotten_meat_ball", 4, 10);
		assertTrue(entity(out, 1).contains("effect minecraft:poison 0"), out);
		assertTrue(entity(out, 1).contains("effect minecraft:hunger 0"), out);
	}

	@Test
	void j43_bigBall() {
		String out = HostRun.atVillager("big_ball", 2.5, 30);
		// The big, huge, giant and colossal balls start at the same distance and tick count, so
		// their thresholds show a rising scale: health below 17, then below 10, then death.
		assertTrue(of(out, 1, HEALTH) < 17.0, out);
		assertTrue(of(out, 1, X) > 6.0, out);
	}

	@Test
	void j44_hugeBall() {
		String out = HostRun.atVillager("huge_ball", 2.5, 30);
		assertTrue(of(out, 1, HEALTH) < 10.0, out);
		assertTrue(of(out, 1, X) > 8.0, out);
	}

	@Test
	void j45_giantBall() {
		String out = HostRun.atVillager("giant_ball", 2.5, 30);
		assertTrue(out.contains("death: minecraft:villager"), out);
	}

	@Test
	void j46_colossalBall() {
		String out = HostRun.atVillager("colossal_ball", 2.5, 30);
		assertTrue(out.contains("death: minecraft:villager"), out);
	}

	@Test
	void j47_oneBall() {
		String out = HostRun.run(WALL + "give one_ball\nuse\ntick 10\nreport\n");
		// The lower stone of the wall is no longer listed, and a block at y -1 in the changed list
		// is now air.
		assertFalse(lastReport(out).contains("5 1 0 minecraft:stone"), out);
		assertTrue(lastReport(out).contains(" -1 0 minecraft:air"), out);
	}

	@Test
	void j48_starBall() {
		String out = HostRun.atVillager("star_ball", 4, 25);
		assertTrue(entity(out, 1).contains("effect minecraft:wither 1"), out);
		// No gravity and no loss: after the hit it keeps climbing at full speed.
		assertTrue(of(out, 2, "moving [0-9.-]+ ([0-9.-]+) ") > 1.0, out);
	}

	@Test
	void j49_taxBall() {
		// Five throws 20 ticks apart, with 30 ticks after the last, give each ball time to land
		// before the next use.
		String out = HostRun.run("""
				give tax_ball 5
				summon villager 4 0 0
				use
				tick 20
				use
				tick 20
				use
				tick 20
				use
				tick 20
				use
				tick 30
				report
				""");
		// Five or more single-emerald stacks, at least one per throw, together with TNT and an
		// unhurt villager, show the tax ball's effect replaces its damage.
		assertTrue(count(lastReport(out), "item 1 minecraft:emerald") >= 5, out);
		assertTrue(lastReport(out).contains("minecraft:tnt at"), out);
		assertEquals(20.0, of(out, 1, HEALTH), out);
	}

	@Test
	void j50_knockbackBall() {
		String out = HostRun.atVillager("knockback_ball", 4, 60);
		// From its start near x 4, an x above 20 is a far knockback, while health above 18 keeps
		// the damage small.
		assertTrue(of(out, 1, X) > 20.0, out);
		assertTrue(of(out, 1, HEALTH) > 18.0, out);
	}

	@Test
	void j51_yeetBall() {
		String out = HostRun.atVillager("yeet_ball", 4, 60);
		assertTrue(of(out, 1, X) > 100.0, out);
	}

	@Test
	void j52_chaosBall() {
		String r = lastReport(HostRun.atVillager("chaos_ball", 4, 10));
		assertFalse(r.contains("chaos_ball_projectile"), r);
		// The ball's effect is random, so any one of its outcomes passes, and the projectile must
		// be gone in every case.
		assertTrue(r.contains("minecraft:tnt at") || r.contains("enchanted_golden_apple") || r.contains("experience_orb")
				|| r.contains("effect minecraft:slowness"), r);
	}

	@Test
	void j53_lotteryBall() {
		String out = HostRun.atVillager("lottery_ball", 4, 10);
		String r = lastReport(out);
		assertFalse(r.contains("lottery_ball_projectile"), r);
		// TNT, loot, a heal that undoes the hit's damage, or strength and speed.
		assertTrue(r.contains("minecraft:tnt at") || r.contains("minecraft:emerald") || r.contains("minecraft:gold_ingot")
				|| of(out, 1, HEALTH) == 20.0 || r.contains("effect minecraft:strength"), r);
	}

	@Test
	void j54_rizzBall() {
		// The pig is at z 3, off the throw line, so the love line shows the effect reaches beyond
		// the mob that was hit.
		String out = HostRun.run("give rizz_ball\nsummon villager 4 0 0\nsummon pig 5 0 3\nuse\ntick 10\nreport\n");
		assertTrue(entity(out, 1).contains("effect minecraft:regeneration 0"), out);
		assertTrue(entity(out, 1).contains("effect minecraft:speed 0"), out);
		assertTrue(out.contains("love: minecraft:pig"), out);
	}

	@Test
	void j55_debtBall() {
		String out = HostRun.atVillager("debt_ball", 4, 10);
		assertTrue(count(lastReport(out), "item 1 minecraft:emerald") >= 6, out);
		assertTrue(entity(out, 1).contains("effect minecraft:mining_fatigue 1"), out);
		assertTrue(entity(out, 1).contains("effect minecraft:weakness 0"), out);
	}

	@Test
	void j56_sigmaBall() {
		String out = HostRun.run(WALL + "give sigma_ball\nuse\ntick 20\nreport\n");
		// The thrower, #0, has to end up with a carved pumpkin in the head slot after the wall
		// bounce.
		assertTrue(entity(out, 0).contains("head=1 minecraft:carved_pumpkin"), out);
		assertTrue(lastReport(out).contains("minecraft:netherite_hoe"), out);
	}

	// ---- rules the jobs rest on ----

	@Test
	void villagerOnlyBallsLeaveOtherMobsAlone() {
		// At pitch 10 the pig three blocks ahead is hit.
		String tax = HostRun.run("give tax_ball\nsummon pig 3 0 0\ntp 0 0 0 -90 10\nuse\ntick 10\nreport\n");
		// The pig is hit: the ball bounces on instead of being used up, and no emerald drops.
		assertTrue(lastReport(tax).contains("tax_ball_projectile"), tax);
		assertFalse(tax.contains("minecraft:emerald"), tax);
		String sigma = HostRun.atVillager("sigma_ball", 4, 10);
		assertTrue(lastReport(sigma).contains("sigma_ball_projectile"), sigma);
		assertFalse(sigma.contains("carved_pumpkin"), sigma);
	}

	@Test
	void chillBallPutsOutACampfire() {
		String out = HostRun.run("setblock 3 0 0 campfire\ngive chill_ball\ntp 0 0 0.5 -90 20\nuse\ntick 10\nreport\n");
		// The trailing comma matches a campfire whose first listed property is lit=false, whatever
		// states follow it.
		assertTrue(lastReport(out).contains("3 0 0 minecraft:campfire[lit=false,"), out);
	}
}
