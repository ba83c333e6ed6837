package com.zalririx.zalririx;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void j4_bouncyBallHitsZombie() {
		String out = HostRun.run("""
			give bouncy_ball
			summon zombie 6 0 0
			use
			tick 20
			report
			""");
		assertTrue(HostRun.number(out, "#1 minecraft:zombie .* health ([0-9.]+)/") < 20.0, out);
	}
}
