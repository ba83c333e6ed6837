// Example host: the game's part — a flat stand-in world with one player and its client, driven by commands (stdin or a file).
package com.zalririx.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1893;
import net.minecraft.class_1887;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3730;
import net.minecraft.class_3929;
import net.minecraft.class_3917;
import net.minecraft.class_3955;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_5617;
import net.minecraft.class_7471;
import net.minecraft.class_746;
import net.minecraft.class_8786;
import net.minecraft.class_9331;
import net.minecraft.class_9694;
import net.minecraft.class_9779;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Each input line goes through run, which dispatches on its first word and then calls
 * afterCommand, so that the client-side mirror, menus, screens and entity numbers catch up with
 * whatever the command changed on the server side. The server world and player are changed
 * directly by commands. The client player, client menu and shown screen are only changed by
 * copying from the server side after each command.
 */
public final class Console {
	/** Commands that run while a held use goes on; any other command releases it first. */
	private static final Set<String> WHILE_HOLDING = Set.of("tick", "hud", "report");

	private final MinecraftServer server = new MinecraftServer();
	private final class_3218 world = new class_3218();
	private final class_3222 player;
	/**
	 * The client object comes from the static class_310.method_1551(); the constructor later
	 * points its field_1724 at clientPlayer.
	 */
	private final class_310 client = class_310.method_1551();
	/**
	 * Assigned once in the constructor, after the server world and player exist; block reads on it
	 * are answered by the server world.
	 */
	private final class_1937 clientWorld;
	private final class_746 clientPlayer;
	/** Entities by number, in the order the host first saw them (the player is #0). */
	private final List<class_1297> numbered = new ArrayList<>();
	/**
	 * Maps each entity back to its index in numbered, keyed by identity, so two distinct but equal
	 * entities still get separate numbers. number() only ever appends, so a number never shifts
	 * and is never reused, even after its entity is removed.
	 */
	private final Map<class_1297, Integer> numbers = new IdentityHashMap<>();
	/**
	 * The entities that were not removed at the last scan; scanEntities compares against it to
	 * print arrivals and departures.
	 */
	private final Set<class_1297> present = Collections.newSetFromMap(new IdentityHashMap<>());
	/**
	 * Set only by summon; the motion command fails with a usage message while it is still null.
	 */
	private class_1297 lastSummoned;
	/**
	 * True after use leaves an item in use (hold, or zero ticks); run releases it before any
	 * command not in WHILE_HOLDING.
	 */
	private boolean holding;
	/**
	 * The player's open menu as seen at the last afterCommand; a change in its identity closes the
	 * client menu and opens a new one.
	 */
	private class_1703 serverMenu;
	/**
	 * The menu the client side shows: either built from the menu type's opening data, or the very
	 * same object as serverMenu.
	 */
	private class_1703 clientMenu;
	/**
	 * The last screen reported, so that afterCommand prints an open or close line only when the
	 * screen changes.
	 */
	private class_437 shownScreen;

	private Console() throws IOException {
		// The world is tied to the server before the player is created in it. The player is added
		// before scanEntities(false), so it takes the first number, #0, without being printed.
		world.hostServer = server;
		server.hostAddWorld(world);
		player = new class_3222(world, "Player");
		player.method_5808(0.0, 0.0, 0.0, -90.0F, 0.0F); // facing +x
		world.method_8649(player);
		scanEntities(false);
		// The client's world shows the server's blocks and block entities (what the game keeps in sync).
		clientWorld = new class_1937(true) {
			@Override
			public class_2680 method_8320(class_2338 pos) {
				return world.method_8320(pos);
			}

			@Override
			public class_2586 method_8321(class_2338 pos) {
				return world.method_8321(pos);
			}
		};
		clientPlayer = new class_746(clientWorld, "Player");
		// The client gets clientPlayer in field_1724 before the first syncClient, so code reaching
		// the player through the client finds the mirror.
		client.field_1724 = clientPlayer;
		syncClient();
		// Recipes load last; an IOException from loadRecipes ends the constructor, and with it
		// main.
		System.out.println("world ready: player #0 at 0 0 0 facing +x (yaw -90); recipes: " + loadRecipes());
	}

	/**
	 * With an argument, the file it names is the script; otherwise stdin is read. Each line that
	 * remains after stripping, is not empty and does not start with # is echoed with "> " and then
	 * run. Reading stops at end of input, and try-with-resources closes the reader.
	 */
	public static void main(String[] args) throws IOException {
		Console console = new Console();
		try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0]), StandardCharsets.UTF_8)
				: new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				// Stripping comes before the checks, so an indented "# ..." line is skipped as
				// well.
				line = line.strip();
				if (!line.isEmpty() && !line.startsWith("#")) {
					System.out.println("> " + line);
					console.run(line);
				}
			}
		}
	}

	/** The mod's recipe files (data/zalririx/recipe on the class path) into the server's recipe manager. */
	private String loadRecipes() throws IOException {
		// The resource lookup yields a URL. Inside a jar its URI has the scheme "jar" and needs a
		// zip file system opened to get a Path. Otherwise the URI is turned into a Path directly.
		// The result is the manager's lines joined with "; ".
		URL url = Console.class.getClassLoader().getResource("data/zalririx/recipe");
		if (url == null) {
			return "none (data/zalririx/recipe not on the class path)";
		}
		List<String> lines;
		try {
			URI uri = url.toURI();
			if ("jar".equals(uri.getScheme())) {
				// The file system is closed when this block ends, so hostLoadRecipes has to finish
				// reading the files inside it.
				try (FileSystem fs = FileSystems.newFileSystem(uri, Map.of())) {
					lines = server.method_3772().hostLoadRecipes("zalririx", fs.getPath("data/zalririx/recipe"));
				}
			} else {
				lines = server.method_3772().hostLoadRecipes("zalririx", Path.of(uri));
			}
		} catch (URISyntaxException e) {
			// Wrapped so that callers deal with the single checked type IOException.
			throw new IOException(e);
		}
		StringJoiner out = new StringJoiner("; ");
		lines.forEach(out::add);
		return out.toString();
	}

	private void run(String line) {
		// The line arrives already stripped, so a[0] is the command word. A missing argument shows
		// up as ArrayIndexOutOfBoundsException and is reported by the first catch below.
		String[] a = line.split("\\s+");
		try {
			// Releasing first means a held use ends before a command such as give or drop changes
			// the hand.
			if (holding && !WHILE_HOLDING.contains(a[0])) {
				release();
			}
			switch (a[0]) {
				// The two commands share give; the count defaults to 1.
				case "give", "offhand" -> give(a[0].equals("give"), item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
				case "setblock" -> {
					class_2338 pos = pos(a, 1);
					// The part from '[' on is kept verbatim and appended to the resolved id. For
					// example, "chest[facing=north]" resolves "chest" to minecraft:chest when that
					// is registered, and hostParse then gets "minecraft:chest[facing=north]".
					int b = a[4].indexOf('[');
					String name = b < 0 ? a[4] : a[4].substring(0, b);
					class_2680 state = class_2680.hostParse(id(class_7923.field_41175, name) + (b < 0 ? "" : a[4].substring(b)));
					world.method_8652(pos, state, 3);
					// The printed state is read back from the world rather than taken from the
					// parsed one.
					out("set " + text(pos) + " to " + world.method_8320(pos));
				}
				case "summon" -> summon(a[1], d(a[2]), d(a[3]), d(a[4]));
				case "motion" -> {
					need(lastSummoned, "nothing summoned yet").method_18800(d(a[1]), d(a[2]), d(a[3]));
					out("motion of #" + number(lastSummoned) + ": " + text(lastSummoned.method_18798()));
				}
				case "tp" -> {
					// Yaw and pitch are optional; when omitted, the player's current values are
					// kept.
					float yaw = a.length > 4 ? Float.parseFloat(a[4]) : player.method_36454();
					float pitch = a.length > 5 ? Float.parseFloat(a[5]) : player.method_36455();
					player.method_5808(d(a[1]), d(a[2]), d(a[3]), yaw, pitch);
					out(String.format(Locale.ROOT, "player at %s yaw %.1f pitch %.1f", text(player.method_19538()), yaw, pitch));
				}
				case "sneak" -> {
					// Only "sneak off" turns sneaking off; "sneak", "sneak on" or any other second
					// word turns it on.
					player.method_5660(!(a.length > 1 && a[1].equals("off")));
					out("sneaking: " + player.method_5715());
				}
				// The tick count defaults to 20, and "hold" as the third word keeps the item in
				// use afterwards.
				case "use" -> use(a.length > 1 ? Integer.parseInt(a[1]) : 20, a.length > 2 && a[2].equals("hold"));
				case "useon" -> useOn(pos(a, 1));
				case "tick" -> {
					// Defaults to one tick; zero or a negative count runs none but still prints
					// the line.
					int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
					for (int i = 0; i < n; i++) {
						world.hostTick();
					}
					out("ticked " + n + " (time " + world.method_75260() + ")"
							+ (player.method_6115() ? ", using " + player.method_6030() + " for " + player.method_6048() + " ticks" : ""));
				}
				// Dropping the four letters of "chat" keeps the rest of the line, inner spacing
				// included; "chat" alone sends an empty text.
				case "chat" -> chat(line.substring(4).strip());
				case "enchant" -> {
					class_1799 held = player.method_6047();
					if (held.method_7960()) {
						throw new Usage("nothing in the main hand");
					}
					Objects.requireNonNull(class_1893.field_9110); // loading the keys fills the enchantment registry
					class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
					// The name is resolved in the enchantment registry itself. An empty lookup
					// makes orElseThrow throw, which the general RuntimeException clause reports.
					// The level defaults to 1.
					held.method_7978(enchantments.method_10223(id(enchantments, a[1])).orElseThrow(), a.length > 2 ? Integer.parseInt(a[2]) : 1);
					out("main hand: " + stack(held));
				}
				case "hurt" -> {
					class_1297 e = entity(a[1]);
					class_1297 by = a.length > 3 ? entity(a[3]) : null; // hurt <entity#> <amount> [attacker#]
					// The damage source depends on the attacker: a class_3222 uses method_48802,
					// another class_1309 uses method_48812, and no attacker uses method_48830. The
					// class_3222 test comes first.
					boolean applied = e.method_64397(world, by instanceof class_3222 p ? world.method_48963().method_48802(p)
							: by instanceof class_1309 l ? world.method_48963().method_48812(l) : world.method_48963().method_48830(),
							Float.parseFloat(a[2]));
					out("hurt #" + number(e) + ": " + (applied ? "applied" : "not applied") + health(e));
				}
				case "drop" -> {
					class_1661 inv = player.method_31548();
					// The selected main slot is emptied before method_7328 gets the removed stack.
					// A null return is printed as "nothing in the main hand", which also covers an
					// empty slot.
					class_1799 held = inv.field_7547.get(inv.field_7545);
					inv.field_7547.set(inv.field_7545, class_1799.field_8037);
					out(player.method_7328(held, true) == null ? "nothing in the main hand" : "dropped " + stack(held));
				}
				case "attack" -> {
					class_1297 e = entity(a[1]);
					// The source is always the player, and the amount defaults to 1.0.
					boolean applied = e.method_64397(world, world.method_48963().method_48802(player), a.length > 2 ? Float.parseFloat(a[2]) : 1.0F);
					out("player attacked #" + number(e) + ": " + (applied ? "applied" : "not applied") + health(e));
				}
				case "kill" -> {
					class_1297 e = entity(a[1]);
					e.method_5768(world);
					out("killed #" + number(e) + (e.method_31481() ? " (removed)" : "") + health(e));
				}
				case "reload" -> { // reload <entity#>: saved, unloaded and loaded back, as a chunk does
					class_1297 e = entity(a[1]);
					class_11372 saved = new class_11372();
					e.method_5647(saved);
					// The original is removed before the copy is loaded from its saved data. The
					// copy is a new object, so number(back) gives it the next free number right
					// away. The following scan then lists it as "+ #n" (not "new") and lists the
					// original as gone.
					e.method_5650(class_1297.class_5529.field_27000);
					class_1297 back = e.method_5864().hostLoad(world, new class_11368(saved));
					world.method_8649(back);
					out("#" + number(e) + " saved and unloaded, loaded back as #" + number(back));
				}
				case "craft" -> craft(a);
				// Only the third word picks the mode: "quick" or "right"; anything else, or
				// nothing, is a plain left click.
				case "click" -> click(Integer.parseInt(a[1]), a.length > 2 && a[2].equals("quick"), a.length > 2 && a[2].equals("right"));
				case "break" -> {
					class_2338 pos = pos(a, 1);
					boolean broken = world.hostBreakByPlayer(player, pos);
					out((broken ? "broke " : "could not break ") + text(pos) + " (now " + world.method_8320(pos) + ")");
				}
				case "close" -> {
					// The server menu is closed first; the client screen is cleared only when no
					// server menu is open. One close per command.
					if (player.field_7512 != null) {
						player.hostCloseMenu();
					} else if (client.field_1755 != null) {
						client.method_1507(null);
					} else {
						out("nothing open");
					}
				}
				case "screen" -> screen();
				case "press" -> press(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
				case "hud" -> {
					class_332 context = new class_332();
					// Every HUD callback draws into a fresh context with hostZero as the tick
					// value, and each recorded draw line is printed.
					HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.hostZero());
					if (context.hostDrawn().isEmpty()) {
						out("(nothing drawn)");
					}
					context.hostDrawn().forEach(this::out);
				}
				// A fresh stack of the named item, or else the stack in the player's main hand.
				case "tooltip" -> tooltip(a.length > 1 ? new class_1799(item(a[1])) : player.method_6047());
				case "report" -> report();
				case "registries" -> registries();
				default -> out("unknown command: " + a[0]);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			out("error: missing arguments for " + a[0]);
		} catch (Usage | NumberFormatException e) {
			out("error: " + e.getMessage());
		} catch (RuntimeException e) {
			StackTraceElement[] trace = e.getStackTrace();
			// Only the exception and its top stack frame are printed, if the trace has one.
			out("error: " + e + (trace.length > 0 ? " at " + trace[0] : ""));
		}
		// Reached after a reported error too, so changes a failing command made before it failed
		// are still mirrored and printed.
		afterCommand();
	}

	// ---- commands ----

	private void give(boolean mainHand, class_1792 item, int count) {
		class_1661 inv = player.method_31548();
		class_2371<class_1799> list = mainHand ? inv.field_7547 : inv.field_7544;
		// The off hand is slot 0 of its list; the main hand uses the selected slot.
		int slot = mainHand ? inv.field_7545 : 0;
		class_1799 old = list.get(slot);
		list.set(slot, new class_1799(item, count));
		if (!old.method_7960()) {
			// Read before method_7394, because the message after it reads old again and reports
			// any count still in it as "did not fit".
			String moved = stack(old);
			inv.method_7394(old);
			out("moved " + moved + " into the inventory" + (old.method_7960() ? "" : " (" + old.method_7947() + " did not fit)"));
		}
		out((mainHand ? "main hand: " : "off hand: ") + stack(list.get(slot)));
	}

	private void summon(String name, double x, double y, double z) {
		class_2960 id = id(class_7923.field_41177, name);
		// Created with spawn reason class_3730.field_16462; a null result becomes a usage error.
		class_1297 e = class_7923.field_41177.method_63535(id).method_5883(world, class_3730.field_16462);
		if (e == null) {
			throw new Usage(id + " cannot be created");
		}
		e.method_5808(x, y, z, 0.0F, 0.0F);
		world.method_8649(e);
		lastSummoned = e;
		// Added to present at once, so the scan after this command does not print it a second time
		// as a new arrival.
		present.add(e);
		out("#" + number(e) + " " + id);
	}

	/** Item use as the game runs it: the client uses the item on its side, then the server. */
	private void use(int ticks, boolean hold) {
		class_1799 stack = player.method_6047();
		if (stack.method_7960()) {
			out("nothing in the main hand");
			return;
		}
		// The name is taken before the use, because the use may change the stack.
		String name = stack.toString();
		try {
			// The client uses its own copy of the main-hand item, which syncClient copied over
			// after the previous command. A failure here is printed and the server side still
			// runs.
			clientPlayer.method_6047().method_7909().method_7836(clientWorld, clientPlayer, class_1268.field_5808);
		} catch (RuntimeException e) {
			out("client side of the use failed: " + e);
		}
		class_1269 result = stack.method_7909().method_7836(world, player, class_1268.field_5808);
		out("use " + name + ": " + result);
		if (!player.method_6115()) {
			return;
		}
		int held = 0;
		// Ticks while the item stays in use, up to ticks times. For example, "use 20" on an item
		// that stays in use longer runs 20 ticks and then releases it, unless "hold" was given.
		while (held < ticks && player.method_6115()) {
			world.hostTick();
			held++;
		}
		if (!player.method_6115()) {
			out("stopped using after " + held + " ticks");
		} else if (hold || ticks == 0) {
			holding = true;
			out("using " + player.method_6030() + " for " + player.method_6048() + " ticks (held)");
		} else {
			release();
		}
	}

	/** Stops using the held item (the player lets go of the use key). */
	private void release() {
		// The flag is cleared even when nothing is in use any more.
		holding = false;
		if (!player.method_6115()) {
			out("no longer using an item");
			return;
		}
		// Name and tick count are read before method_6075 ends the use.
		String name = player.method_6030().toString();
		int used = player.method_6048();
		player.method_6075();
		out("released " + name + " after " + used + " ticks");
	}

	/** A right click on the top face of a block: main hand first, then the off hand when the main hand passes. */
	private void useOn(class_2338 pos) {
		for (class_1268 hand : class_1268.values()) {
			// The hit point is the centre of the top face: for block 2 64 3 it is 2.5 65.0 3.5,
			// with face class_2350.field_11036.
			class_243 point = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
			class_1269 result = world.hostInteractBlock(player, hand, new class_3965(point, class_2350.field_11036, pos, false));
			out("use " + (hand == class_1268.field_5808 ? "main hand" : "off hand") + " on " + text(pos) + " ("
					+ world.method_8320(pos) + "): " + result);
			// An accepted result stops the loop before the off hand is tried.
			if (result.hostAccepted()) {
				break;
			}
		}
	}

	private void chat(String text) {
		// Recorded in the world's events before the listeners run, so report lists the chat line
		// ahead of anything the listeners record.
		world.hostRecord("chat <" + player.hostName() + "> " + text);
		ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(class_7471.hostOf(text), player,
				new class_2556.class_7602(class_2561.method_43470(player.hostName())));
		out("<" + player.hostName() + "> " + text);
	}

	private void craft(String[] a) {
		// The word craft plus exactly nine cells, taken in the order given, with "-" for an empty
		// cell.
		if (a.length != 10) {
			throw new Usage("craft needs nine cells (- for empty)");
		}
		List<class_1799> nine = new ArrayList<>();
		for (int i = 1; i < 10; i++) {
			nine.add(a[i].equals("-") ? class_1799.field_8037 : new class_1799(item(a[i])));
		}
		// Inputs are stacks built only for the match, so nothing is taken from the inventory.
		Optional<class_8786<class_3955>> recipe = server.method_3772().hostMatchCrafting(nine, world);
		if (recipe.isEmpty()) {
			out("no recipe matches");
			return;
		}
		class_1799 result = recipe.get().comp_1933().method_8116(class_9694.hostGrid3x3(nine), world.method_30349());
		out("crafted " + stack(result) + " (recipe " + recipe.get().comp_1932().method_29177() + ")");
		if (!result.method_7960()) {
			// A copy goes into the inventory, so the printed result stays as it was; an empty
			// result adds nothing.
			player.method_31548().method_7394(result.method_7972());
		}
	}

	private void click(int slot, boolean quick, boolean right) {
		class_1703 menu = need(player.field_7512, "no menu open");
		// Button 1 for a right click and 0 otherwise; quick uses class_1713.field_7794 instead of
		// field_7790.
		menu.method_7593(slot, right ? 1 : 0, quick ? class_1713.field_7794 : class_1713.field_7790, player);
		// A negative or too-large slot prints only the cursor.
		String here = slot >= 0 && slot < menu.field_7761.size() ? "slot " + slot + " now " + stack(menu.method_7611(slot).method_7677()) + ", " : "";
		out((quick ? "shift-clicked " : "clicked ") + slot + ": " + here + "cursor " + stack(menu.method_34255()));
	}

	private void screen() {
		if (client.field_1755 == null) {
			out("(no screen open)");
			return;
		}
		out("screen " + client.field_1755.getClass().getSimpleName() + " \"" + client.field_1755.hostTitle().getString() + "\"");
		int rects = 0;
		// Drawn lines starting with "rect " are counted instead of printed.
		for (String line : client.hostRenderScreen().hostDrawn()) {
			if (line.startsWith("rect ")) {
				rects++;
			} else {
				out("  " + line);
			}
		}
		if (rects > 0) {
			out("  " + rects + " rectangle(s)");
		}
	}

	/** Presses a button of the open screen (the first whose text contains the word), n times. */
	private void press(String word, int times) {
		// The buttons are searched again on each press, since a press can change them; the first
		// press that finds no match throws Usage and ends the loop.
		class_437 screen = need(client.field_1755, "no screen open");
		for (int i = 0; i < times; i++) {
			screen.hostButtons().stream().filter(b -> b.hostMessage().getString().contains(word)).findFirst()
					.orElseThrow(() -> new Usage("no button \"" + word + "\" on " + screen.getClass().getSimpleName())).hostPress();
		}
		out("pressed \"" + word + "\" " + times + " time(s)");
	}

	private void tooltip(class_1799 stack) {
		List<class_2561> lines = new ArrayList<>();
		// The stack's name comes first, and then the callbacks add their lines to the same list.
		lines.add(stack.method_7964());
		// The tooltip type is an anonymous class_1836 with no overrides.
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.method_59528(world.method_30349()), new class_1836() {
		}, lines);
		out("tooltip of " + stack + ":");
		lines.forEach(l -> out("  " + l.getString()));
	}

	/** What the mod registered at start: entries per registry, attributes, spawn rules, hooks, renderers, screens, tabs. */
	private void registries() {
		for (class_2378<?> registry : class_7923.hostAll()) {
			// Counts only ids in the zalririx namespace; registries without such ids are not
			// printed.
			long n = registry.method_10235().stream().filter(id -> id.method_12836().equals("zalririx")).count();
			if (n > 0) {
				out(registry.method_30517().method_29177().method_12832() + ": " + n);
			}
		}
		int types = 0, renderers = 0, built = 0, rules = 0;
		for (class_1299<?> type : class_7923.field_41177) {
			if (!class_7923.field_41177.method_10221(type).method_12836().equals("zalririx")) {
				continue;
			}
			types++;
			// Counted for each zalririx entity type, whether or not it has a renderer.
			rules += class_1317.hostHasRule(type) ? 1 : 0;
			class_5617<?> factory = EntityRendererRegistry.hostGet(type);
			if (factory == null) {
				out("no renderer for " + class_7923.field_41177.method_10221(type));
				continue;
			}
			renderers++;
			try {
				// Each factory is built with a new class_5617.class_5618; a failure is printed and
				// the loop goes on.
				built += factory.method_32166(new class_5617.class_5618()) != null ? 1 : 0;
			} catch (RuntimeException e) {
				out("renderer of " + class_7923.field_41177.method_10221(type) + " failed: " + e);
			}
		}
		// The attribute figure is the whole size of hostAll(), with no filter on namespace.
		out("attributes: " + FabricDefaultAttributeRegistry.hostAll().size() + ", spawn rules: " + rules);
		out("renderers: " + renderers + " of " + types + " entity types, " + built + " built");
		for (class_3917<?> type : class_7923.field_41187) {
			if (class_7923.field_41187.method_10221(type).method_12836().equals("zalririx")) {
				out("screen for " + class_7923.field_41187.method_10221(type) + ": " + (class_3929.hostGet(type) != null));
			}
		}
		out("hooks: chat " + ServerMessageEvents.CHAT_MESSAGE.hostListeners().size() + ", server tick "
				+ ServerTickEvents.END_SERVER_TICK.hostListeners().size() + ", allow damage "
				+ ServerLivingEntityEvents.ALLOW_DAMAGE.hostListeners().size() + ", after death "
				+ ServerLivingEntityEvents.AFTER_DEATH.hostListeners().size() + ", hud " + HudRenderCallback.EVENT.hostListeners().size()
				+ ", tooltip " + ItemTooltipCallback.EVENT.hostListeners().size());
		// Every tab is listed with all its entries, whatever their namespace.
		for (class_1761 tab : class_7923.field_44687) {
			StringJoiner ids = new StringJoiner(" ");
			List<class_1799> entries = tab.hostEntries();
			entries.forEach(s -> ids.add(class_7923.field_41178.method_10221(s.method_7909()).method_12832()));
			out("tab " + class_7923.field_44687.method_10221(tab) + " \"" + tab.method_7737().getString() + "\" icon " + tab.method_7747()
					+ ", " + entries.size() + " entries: " + ids);
		}
	}

	private void report() {
		out("entities:");
		// A snapshot of the entity list is iterated; removed entities are skipped.
		for (class_1297 e : List.copyOf(world.hostEntities)) {
			if (!e.method_31481()) {
				out("  " + describe(e));
			}
		}
		out("blocks changed:");
		world.hostChangedBlocks().forEach((pos, state) -> out("  " + text(pos) + " " + state));
		out("inventory:");
		class_1661 inv = player.method_31548();
		for (int i = 0; i < inv.field_7547.size(); i++) {
			if (!inv.field_7547.get(i).method_7960()) {
				out("  slot " + i + (i == inv.field_7545 ? " (selected)" : "") + ": " + stack(inv.field_7547.get(i)));
			}
		}
		if (!inv.field_7544.get(0).method_7960()) {
			out("  off hand: " + stack(inv.field_7544.get(0)));
		}
		// Every entry of field_7548 is checked, and the non-empty ones are printed with their
		// index.
		for (int i = 0; i < inv.field_7548.size(); i++) {
			if (!inv.field_7548.get(i).method_7960()) {
				out("  armor " + i + ": " + stack(inv.field_7548.get(i)));
			}
		}
		if (player.field_7512 != null) {
			class_1703 menu = player.field_7512;
			out("menu " + class_7923.field_41187.method_10221(menu.method_17358()) + " (" + menu.field_7761.size() + " slots):");
			for (int i = 0; i < menu.field_7761.size(); i++) {
				// Only slots for which method_7681 is true are printed.
				if (menu.method_7611(i).method_7681()) {
					out("  slot " + i + ": " + stack(menu.method_7611(i).method_7677()));
				}
			}
			out("  cursor: " + stack(menu.method_34255()));
		}
		out("events:");
		world.hostEvents.forEach(line -> out("  " + line));
		// Events and particles are cleared after printing, so each report shows what happened
		// since the previous one.
		world.hostEvents.clear();
		if (!world.hostParticles.isEmpty()) {
			out("  particles " + world.hostParticles);
			world.hostParticles.clear();
		}
	}

	// ---- after each command: the client follows the server, menus and screens open, new entities get numbers ----

	private void afterCommand() {
		// Syncing first means a client menu built below reads the up-to-date client inventory.
		// Menu changes are handled before screen changes, because opening a menu may open a
		// screen; entities are scanned last.
		syncClient();
		class_1703 menu = player.field_7512;
		if (menu != serverMenu) {
			// This runs while serverMenu still holds the old menu, because closeClientMenu
			// compares the client menu against it.
			closeClientMenu();
			serverMenu = menu;
			if (menu == null) {
				out("closed menu");
			} else {
				openClientMenu(menu);
			}
		}
		syncMenu();
		if (client.field_1755 != shownScreen) {
			shownScreen = client.field_1755;
			out(shownScreen == null ? "closed screen" : "opened screen " + shownScreen.getClass().getSimpleName());
		}
		scanEntities(true);
	}

	/** The client player takes the server player's inventory, hands, item in use, position and health. */
	private void syncClient() {
		class_1661 from = player.method_31548();
		class_1661 to = clientPlayer.method_31548();
		// Only stacks that differ are copied, so unchanged client stacks keep their identity.
		copyStacks(from.field_7547, to.field_7547);
		copyStacks(from.field_7544, to.field_7544);
		copyStacks(from.field_7548, to.field_7548);
		to.field_7545 = from.field_7545;
		clientPlayer.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(),
				player.method_36455());
		clientPlayer.method_18799(player.method_18798());
		clientPlayer.method_5660(player.method_5715());
		clientPlayer.hostSetHealth(player.hostHealth());
		if (player.method_6115()) {
			// The second argument is the total use time: for 5 ticks used and 27 left, it is 32.
			clientPlayer.hostSetUse(player.method_6058(), player.method_6048() + player.hostUseTimeLeft(), player.hostUseTimeLeft());
		} else {
			clientPlayer.hostSetUse(null, 0, 0);
		}
	}

	private static void copyStacks(List<class_1799> from, List<class_1799> to) {
		// The target list must have at least as many entries as the source.
		for (int i = 0; i < from.size(); i++) {
			if (!same(from.get(i), to.get(i))) {
				to.set(i, from.get(i).method_7972());
			}
		}
	}

	private static boolean same(class_1799 a, class_1799 b) {
		// Item and components alone are not enough; counts must match as well.
		return class_1799.hostSameItemAndComponents(a, b) && a.method_7947() == b.method_7947();
	}

	/** As the client does when the server opens a menu: the menu from its type (and opening data), then its screen. */
	private void openClientMenu(class_1703 menu) {
		out("opened menu " + class_7923.field_41187.method_10221(menu.method_17358()));
		// A menu type of the Fabric extended kind builds a separate client menu from the server
		// menu's field_7763 and the player's opening data; any other type shares the server's menu
		// object.
		if (menu.method_17358() instanceof ExtendedScreenHandlerType<?, ?> type) {
			clientMenu = type.hostCreateFromData(menu.field_7763, clientPlayer.method_31548(), player.hostOpeningData);
		} else {
			clientMenu = menu; // no client factory in the stand-in: the screen shows the server's menu
		}
		// Set before syncMenu, which copies slots only when the client menu is a separate object.
		clientPlayer.field_7512 = clientMenu;
		syncMenu();
		class_2561 title = player.hostOpeningTitle != null ? player.hostOpeningTitle : class_2561.method_43470("");
		// A null from hostOpen means no screen was opened for this menu type.
		if (class_3929.hostOpen(clientMenu, clientPlayer.method_31548(), title) == null) {
			out("no screen registered for " + class_7923.field_41187.method_10221(menu.method_17358()));
		}
	}

	private void closeClientMenu() {
		if (clientMenu == null) {
			return;
		}
		// method_7595 is only called for a separate client menu, never for the shared server
		// object.
		if (clientMenu != serverMenu) {
			clientMenu.method_7595(clientPlayer);
		}
		clientMenu = null;
		clientPlayer.field_7512 = null;
		// Only a screen of type class_465 is cleared; any other open screen stays.
		if (client.field_1755 instanceof class_465<?>) {
			client.method_1507(null);
		}
	}

	/** The client menu's slots and cursor take the server menu's contents (the game's slot updates). */
	private void syncMenu() {
		// Nothing to copy when there is no client menu, when it is the server's own object, or
		// when the server menu is gone.
		if (clientMenu == null || clientMenu == serverMenu || serverMenu == null) {
			return;
		}
		// Copies up to the shorter of the two slot counts, and only slots whose contents differ.
		for (int i = 0; i < Math.min(serverMenu.field_7761.size(), clientMenu.field_7761.size()); i++) {
			class_1799 s = serverMenu.method_7611(i).method_7677();
			if (!same(s, clientMenu.method_7611(i).method_7677())) {
				clientMenu.method_7611(i).method_53512(s.method_7972());
			}
		}
		// The cursor is copied every time, even when it is unchanged.
		clientMenu.method_34254(serverMenu.method_34255().method_7972());
	}

	/** Numbers entities the host has not seen yet; prints the ones that came and went since the last command. */
	private void scanEntities(boolean print) {
		Set<class_1297> now = Collections.newSetFromMap(new IdentityHashMap<>());
		for (class_1297 e : List.copyOf(world.hostEntities)) {
			if (e.method_31481()) {
				continue;
			}
			now.add(e);
			// "new" marks an entity numbered for the first time here. An entity numbered earlier,
			// by describe or by reload, shows its number without it. With print false nothing is
			// printed, but numbering still happens.
			if (!present.contains(e) && print) {
				out("+ " + (numbers.containsKey(e) ? "#" + number(e) : "new #" + number(e)) + " " + typeId(e) + " at " + text(e.method_19538()));
			}
			number(e);
		}
		for (class_1297 e : present) {
			if (!now.contains(e) && print) {
				out("- #" + number(e) + " " + typeId(e) + " gone");
			}
		}
		// present becomes exactly this scan's set of entities that have not been removed.
		present.clear();
		present.addAll(now);
	}

	// ---- helpers ----

	private int number(class_1297 e) {
		// An unseen entity is appended and gets its index: the first one gets 0, the next 1, and
		// so on.
		return numbers.computeIfAbsent(e, k -> {
			numbered.add(k);
			return numbered.size() - 1;
		});
	}

	private class_1297 entity(String arg) {
		// Accepts "#3" or "3". A number outside the numbered range is a usage error; numbers of
		// removed entities still return their old objects.
		int n = Integer.parseInt(arg.startsWith("#") ? arg.substring(1) : arg);
		if (n < 0 || n >= numbered.size()) {
			throw new Usage("no entity #" + n);
		}
		return numbered.get(n);
	}

	private String describe(class_1297 e) {
		StringBuilder sb = new StringBuilder("#" + number(e) + " " + typeId(e) + " at " + text(e.method_19538()) + health(e));
		// Motion is shown only for entities that are not class_1309 and whose method_1027 value is
		// above 1.0E-6.
		if (!(e instanceof class_1309) && e.method_18798().method_1027() > 1.0E-6) {
			sb.append(" moving ").append(text(e.method_18798()));
		}
		if (e instanceof class_1542 item) {
			sb.append(" item ").append(stack(item.method_6983()));
		}
		if (e instanceof class_1309 living) {
			for (class_1293 effect : living.hostEffects()) {
				sb.append(" effect ").append(effect.hostType().comp_349().hostId()).append(" ").append(effect.hostAmplifier())
						.append(" for ").append(effect.hostDuration());
			}
			for (class_1304 slot : class_1304.values()) {
				class_1799 s = living.method_6118(slot);
				if (!s.method_7960()) {
					sb.append(" ").append(slot.hostName()).append("=").append(stack(s));
				}
			}
			if (living.method_6109()) {
				sb.append(" baby");
			}
			// The attribute is read with 1.0 as the fallback and printed only when it differs from
			// 1.0.
			double scale = living.hostAttributeValue(net.minecraft.class_5134.field_47760, 1.0);
			if (scale != 1.0) {
				sb.append(String.format(Locale.ROOT, " scale %.3f", scale));
			}
			if (living instanceof net.minecraft.class_1657 p) {
				sb.append(String.format(Locale.ROOT, " food %d saturation %.1f", p.method_7344().hostFood(), p.method_7344().hostSaturation()));
			}
			if (living instanceof net.minecraft.class_1472 sheep) {
				sb.append(" wool ").append(sheep.hostColor());
			}
			if (living.method_6115()) {
				sb.append(" using ").append(living.method_6030()).append(" for ").append(living.method_6048()).append(" ticks");
			}
		}
		// Referenced entities are passed through number(), so a reference can give an entity its
		// number before any scan does.
		if (e.method_5854() != null) {
			sb.append(" riding #").append(number(e.method_5854()));
		}
		if (e instanceof class_1308 mob && mob.hostLeashHolder() != null) {
			sb.append(" leashed to #").append(number(mob.hostLeashHolder()));
		}
		for (class_1297 p : e.method_5685()) {
			sb.append(" passenger #").append(number(p));
		}
		return sb.toString();
	}

	private static String health(class_1297 e) {
		return e instanceof class_1309 l ? String.format(Locale.ROOT, " health %.1f/%.1f", l.hostHealth(), l.hostMaxHealth()) : "";
	}

	private static String typeId(class_1297 e) {
		class_1299<?> type = e.method_5864();
		class_2960 id = class_7923.field_41177.method_10221(type);
		// When the registry has no id for the type, the type's own string is used.
		return id != null ? id.toString() : String.valueOf(type);
	}

	/** A stack with its count and the components that differ from the item's defaults. */
	private static String stack(class_1799 s) {
		if (s.method_7960()) {
			return "empty";
		}
		StringBuilder sb = new StringBuilder(s.toString());
		Map<class_9331<?>, Object> defaults = s.method_7909().hostDefaultComponents();
		for (Map.Entry<class_9331<?>, Object> c : s.hostComponents().entrySet()) {
			// Only components whose value differs from the item's default are shown. Text values
			// appear as their string, and any value over 100 characters is cut to 100 followed by
			// "...".
			if (!Objects.equals(c.getValue(), defaults.get(c.getKey()))) {
				String value = String.valueOf(c.getValue() instanceof class_2561 t ? t.getString() : c.getValue());
				sb.append(" ").append(c.getKey().hostId()).append("=").append(value.length() > 100 ? value.substring(0, 100) + "..." : value);
			}
		}
		return sb.toString();
	}

	/** An id: without a namespace minecraft:, or the mod's when minecraft: has no such entry in the registry. */
	private static class_2960 id(class_2378<?> registry, String name) {
		// "stone" becomes minecraft:stone when that is registered. A name missing under minecraft
		// but present under zalririx becomes zalririx:name. A name with a colon is taken as
		// written. Anything else is a usage error naming the registry path.
		class_2960 id = class_2960.method_60654(name.contains(":") ? name : "minecraft:" + name);
		if (!registry.method_10250(id) && !name.contains(":") && registry.method_10250(class_2960.method_60655("zalririx", name))) {
			return class_2960.method_60655("zalririx", name);
		}
		if (!registry.method_10250(id)) {
			throw new Usage("unknown " + registry.method_30517().method_29177().method_12832() + " " + id);
		}
		return id;
	}

	private static class_1792 item(String name) {
		return class_7923.field_41178.method_63535(id(class_7923.field_41178, name));
	}

	private static class_2338 pos(String[] a, int from) {
		return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	private static String text(class_243 v) {
		// Locale.ROOT keeps the decimal point a '.', whatever the system locale.
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", v.field_1352, v.field_1351, v.field_1350);
	}

	private static String text(class_2338 p) {
		return p.method_10263() + " " + p.method_10264() + " " + p.method_10260();
	}

	private void out(String line) {
		System.out.println(line);
	}

	private static <T> T need(T value, String otherwise) {
		if (value == null) {
			throw new Usage(otherwise);
		}
		return value;
	}

	/** A command that cannot run as given (printed as its message alone). */
	private static final class Usage extends RuntimeException {
		Usage(String message) {
			super(message);
		}
	}
}
