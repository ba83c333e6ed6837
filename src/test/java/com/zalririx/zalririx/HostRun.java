package com.zalririx.zalririx;

import com.zalririx.example.Loader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helper: loads the mod once through the example host (mixins, entrypoints) and runs a host script in a fresh world. */
final class HostRun {
	private HostRun() {
	}

	/**
	 * Synchronized because System.out is swapped for the whole JVM; two runs at once would capture
	 * each other's output.
	 */
	static synchronized String run(String script) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			Loader.boot();
			Path file = Files.createTempFile("zalririx", ".txt");
			Files.writeString(file, script);
			System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
			// The cast passes the array as main's single argument rather than as the varargs list.
			Loader.classLoader().loadClass(Loader.CONSOLE).getMethod("main", String[].class).invoke(null, (Object) new String[] {file.toString()});
			Files.delete(file);
		} catch (Throwable e) {
			// Any failure, including an exception thrown by the console's main, fails the test.
			throw new AssertionError(e);
		} finally {
			// Restored even when the run fails.
			System.setOut(old);
		}
		String out = buf.toString(StandardCharsets.UTF_8);
		// Echoed to the real output so the test log shows the transcript.
		old.print(out);
		return out;
	}

	/** The ball thrown at a villager standing at x (entity #1), then n ticks. */
	static String atVillager(String ball, double x, int ticks) {
		return run("give " + ball + "\nsummon villager " + x + " 0 0\nuse\ntick " + ticks + "\nreport\n");
	}

	/** The ball thrown at a minecart four blocks ahead at the pitch: its x motion after 14 ticks (below 0 once it bounced back). */
	static double offMinecart(String ball, int pitch) {
		String out = run("summon minecart 4 0 0\ngive " + ball + "\ntp 0 0 0 -90 " + pitch + "\nuse\ntick 14\nreport\n");
		return number(entity(out, 2), "moving (\\S+)");
	}

	/** The first number captured by the pattern's group 1 in the output, or NaN. */
	static double number(String out, String regex) {
		Matcher m = Pattern.compile(regex).matcher(out);
		return m.find() ? Double.parseDouble(m.group(1)) : Double.NaN;
	}

	/** The text after the last "> report" command. */
	static String lastReport(String out) {
		// Throws if the output has no "> report" at all.
		return out.substring(out.lastIndexOf("> report"));
	}

	/** The report line of entity #n (after the last report). */
	static String entity(String out, int n) {
		// The leading newline and two spaces, plus the space after n, keep #1 from matching #10.
		// Returns "" when absent.
		Matcher m = Pattern.compile("\\n  #" + n + " [^\\n]*").matcher(lastReport(out));
		return m.find() ? m.group().strip() : "";
	}

	/** How many times the regex matches in the text. */
	static int count(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		int n = 0;
		while (m.find()) {
			n++;
		}
		return n;
	}
}
