// Example host: the game's console — reads commands (stdin, or the file given as argument), one a line, `#` starting a comment.
package com.zalririx.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Console {
	private Console() {
	}

	public static void main(String[] args) throws IOException {
		try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0]), StandardCharsets.UTF_8)
				: new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				line = line.strip();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				System.out.println("> " + line);
				System.out.println("unknown command: " + line.split("\\s+")[0]);
			}
		}
	}
}
