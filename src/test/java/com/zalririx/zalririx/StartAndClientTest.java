/*
 * Each test runs a short script, mostly the registries command alone, and looks for exact
 * fragments in the output. It checks registry and hook counts, renderer totals, the creative tab's
 * order, screen dumps, HUD rectangles and tooltip lines. Changing any printed count, order or
 * format breaks these matches.
 */
package com.zalririx.zalririx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Start (J1-J3) and the client side: screens, HUD, tooltips (J57, J93, J97, J114). */
class StartAndClientTest {
	@Test
	void j1_load() {
		String out = HostRun.run("registries\n");
		for (String line : List.of("block: 8", "entity_type: 91", "item: 112", "block_entity_type: 1", "menu: 2",
				"recipe_serializer: 3", "creative_mode_tab: 1", "attributes: 4, spawn rules: 2")) {
			// Wrapping each expected line in newlines forces a whole-line match, so "block: 8"
			// cannot match "block: 80".
			assertTrue(out.contains("\n" + line + "\n"), line + "\n" + out);
		}
		assertTrue(out.contains("hooks: chat 1, server tick 1, allow damage 1, after death 1"), out);
	}

	@Test
	void j2_clientLoad() {
		String out = HostRun.run("registries\n");
		// The 91 entity types here agree with the entity_type count checked in j1_load.
		assertTrue(out.contains("renderers: 91 of 91 entity types, 91 built"), out);
		assertTrue(out.contains("screen for zalririx:ball_dupe: true") && out.contains("screen for zalririx:portable_ball: true"), out);
		assertTrue(out.contains("hud 1, tooltip 1"), out);
	}

	@Test
	void j3_creativeTabOrder() {
		String out = HostRun.run("registries\n");
		// These fragments are the exact start of the tab's entry list and its end, which must be
		// followed by the newline.
		assertTrue(out.contains("icon 1 zalririx:bouncy_ball, 112 entries: ball_catcher compressed_dirt super_dirt god_dirt silk_thread"
				+ " webspun_orb shrink_orb grow_orb bouncy_ball firework_bouncy_ball redstone_ball"), out);
		assertTrue(out.contains(" tnt_random_sixty_four_split_ball weaver_spawn_egg snow_spider_spawn_egg sand_spider_spawn_egg"
				+ " waffle_cube_spawn_egg\n"), out);
	}

	@Test
	void j97_ballIndex() {
		// press next 69 moves from page 1 to page 70 of 102. press previous 72 then takes index 69
		// to −3, which wraps modulo 102 to index 99, shown as page 100.
		String out = HostRun.run("""
			give ball_index
			use
			press next 69
			screen
			press previous 72
			screen
			""");
		assertTrue(out.contains("opened screen BallIndexScreen"), out);
		// The slice between the first screen command and the previous press is the dump of page 70
		// only.
		String rainbow = out.substring(out.indexOf("> screen"), out.indexOf("> press previous"));
		assertTrue(rainbow.contains("book.pageIndicator[70, 102]") && rainbow.contains("entry.rainbow_paint_ball"), rainbow);
		// The entry shows the rainbow ball's icon and the paint ball in the centre of its grid.
		assertTrue(rainbow.contains("item zalririx:rainbow_ball x1 at 205,68") && rainbow.contains("item zalririx:paint_ball x1 at 204,122"), rainbow);
		// Paging back past the first entry wraps to the last one.
		assertTrue(out.substring(out.lastIndexOf("> screen")).contains("book.pageIndicator[100, 102]"), out);
	}

	@Test
	void j57_portableBallScreen() {
		String out = HostRun.run("""
			give slime_ball 5
			give portable_ball
			sneak on
			use
			click 38 quick
			screen
			report
			""");
		assertTrue(out.contains("opened menu zalririx:portable_ball") && out.contains("screen PortableBallScreen"), out);
		// (?s) lets .* cross newlines, so one indented slot line anywhere must hold 5 slime balls.
		assertTrue(out.matches("(?s).*\\n  slot [0-9]: 5 minecraft:slime_ball\\n.*"), out);
	}

	@Test
	void j93_hudChargeBar() {
		String out = HostRun.run("""
			offhand pitcher_glove
			give bouncy_ball 4
			hud
			use 5 hold
			hud
			tick 10
			hud
			""");
		// With the glove but no charge yet, the HUD draws nothing.
		assertTrue(out.contains("> hud\n(nothing drawn)"), out);
		List<Integer> fills = new ArrayList<>();
		// Each charge bar fill is a rectangle from x 143, and group 1 is its right edge.
		Matcher m = Pattern.compile("rect 143,188\\.\\.(\\d+),193 #FF6AFFC0").matcher(out);
		while (m.find()) {
			fills.add(Integer.parseInt(m.group(1)));
		}
		assertEquals(2, fills.size(), out);
		// Two bars are expected, one per hud command after use starts. The later bar must be
		// longer, so the fill grows as the charge builds.
		assertTrue(fills.get(0) > 143 && fills.get(1) > fills.get(0), out);
	}

	@Test
	void j93_noBarWithoutGlove() {
		String out = HostRun.run("""
			give bouncy_ball 4
			use 5 hold
			hud
			""");
		assertTrue(out.contains("> hud\n(nothing drawn)"), out);
	}

	@Test
	void j114_tooltips() {
		// A tooltip with no argument comes after the menu is closed, and the checks expect a
		// content line counting five slime balls.
		String out = HostRun.run("""
			tooltip bouncy_ball
			tooltip slime_ball
			give slime_ball 5
			give portable_ball
			sneak on
			use
			click 38 quick
			close
			tooltip
			""");
		// The expected lines are translation keys, not translated text.
		assertTrue(out.contains("  item.zalririx.bouncy_ball\n  zalririx.ball_index.entry.bouncy_ball\n"), out);
		assertTrue(out.contains("tooltip of 1 minecraft:slime_ball:\n  item.minecraft.slime_ball\n>"), out);
		assertTrue(out.contains("  item.container.item_count[item.minecraft.slime_ball, 5]"), out);
		assertFalse(out.contains("error:"), out);
	}
}
