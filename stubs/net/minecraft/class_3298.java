// Stand-in for Minecraft's Resource (not the real game): only what zalririx calls.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_3298 {
	/** Opens the resource's content. */
	@FunctionalInterface
	public interface Opener {
		InputStream open() throws IOException;
	}

	private final Opener opener;

	public class_3298(Opener opener) {
		this.opener = opener;
	}

	public InputStream method_14482() throws IOException {
		return opener.open();
	}
}
