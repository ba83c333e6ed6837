// Stand-in for Minecraft's PlayerEntity (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public abstract class class_1657 extends class_1309 {
	private final class_1661 hostInventory;
	private final class_1702 hostHunger = new class_1702();
	private final String hostName;
	private final Map<class_3445<?>, Integer> hostStats = new LinkedHashMap<>();
	/** The open menu, or null when none is open. */
	public class_1703 field_7512;
	/** Data the open menu's factory sent to the client (Fabric's extended menus), or null. */
	public Object hostOpeningData;
	/** Title of the open menu, from its factory (sent to the client with the menu), or null. */
	public class_2561 hostOpeningTitle;
	private int hostSyncId;
	private boolean hostCreative;
	private boolean hostSpectator;

	protected class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world);
		this.hostName = name;
		this.hostInventory = new class_1661(this);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return class_1309.hostLivingAttributes().method_26868(class_5134.field_23719, 0.1)
				.method_26868(class_5134.HOST_ATTACK_DAMAGE, 1.0);
	}

	public String hostName() {
		return hostName;
	}

	/** The player's inventory. */
	public class_1661 method_31548() {
		return hostInventory;
	}

	/** Food level and saturation. */
	public class_1702 method_7344() {
		return hostHunger;
	}

	/** Spectator mode. */
	public boolean method_7325() {
		return hostSpectator;
	}

	/** Creative mode. */
	public boolean method_68878() {
		return hostCreative;
	}

	@Override
	protected boolean hostIsInvulnerableTo(class_1282 source) {
		// The game still lets damage that bypasses invulnerability, such as the void, hurt
		// creative players.
		return super.hostIsInvulnerableTo(source) || hostCreative || hostSpectator;
	}

	/** Dead players stay in the world (they would respawn); only their health is 0. */
	@Override
	protected void hostRemoveOnDeath() {
		this.method_6021();
	}

	// ---- hands and armour come from the inventory ----

	@Override
	protected class_1799 hostGetEquipped(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> hostInventory.method_7391();
			case field_6171 -> hostInventory.field_7544.get(0);
			default -> hostInventory.field_7548.get(slot.hostArmorIndex());
		};
	}

	@Override
	protected void hostSetEquipped(class_1304 slot, class_1799 stack) {
		class_1799 s = stack == null ? class_1799.field_8037 : stack;
		switch (slot) {
			case field_6173 -> hostInventory.field_7547.set(hostInventory.field_7545, s);
			case field_6171 -> hostInventory.field_7544.set(0, s);
			default -> hostInventory.field_7548.set(slot.hostArmorIndex(), s);
		}
	}

	/** Ammunition for a ranged weapon: arrows (and rockets for a crossbow), held ones first, then the inventory. */
	@Override
	public class_1799 method_18808(class_1799 weapon) {
		boolean crossbow = weapon.method_7909() instanceof class_1764;
		class_1799[] held = {this.method_6079(), this.method_6047()};
		for (class_1799 s : held) {
			if (hostIsAmmo(s, crossbow)) {
				return s;
			}
		}
		// The game takes rockets for a crossbow only from the hands; this inventory scan accepts
		// them too.
		for (int i = 0; i < hostInventory.field_7547.size(); i++) {
			class_1799 s = hostInventory.field_7547.get(i);
			if (hostIsAmmo(s, crossbow)) {
				return s;
			}
		}
		return hostCreative ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
	}

	private static boolean hostIsAmmo(class_1799 s, boolean crossbow) {
		return !s.method_7960() && (s.method_7909() instanceof class_1744 || (crossbow && s.method_7909() == class_1802.field_8639));
	}

	// ---- stats & experience ----

	/** Adds one to a statistic. */
	public void method_7259(class_3445<?> stat) {
		hostStats.merge(stat, 1, Integer::sum);
	}

	// ---- dropping ----

	/** Throws a stack out in front of the player; returns the item entity (null for an empty stack). */
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (stack.method_7960()) {
			return null;
		}
		class_1937 world = this.method_73183();
		class_1542 item = new class_1542(world, this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
		class_243 look = this.method_5720();
		item.method_18800(look.field_1352 * 0.3, look.field_1351 * 0.3 + 0.1, look.field_1350 * 0.3);
		item.method_6982(40);
		world.method_8649(item);
		return item;
	}

	// ---- menus ----

	/** Opens a menu from the factory; returns its sync id. */
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		if (field_7512 != null) {
			this.hostCloseMenu();
		}
		hostSyncId = hostSyncId % 100 + 1;
		class_1703 menu = factory.createMenu(hostSyncId, hostInventory, this);
		if (menu == null) {
			return OptionalInt.empty();
		}
		this.field_7512 = menu;
		this.hostOpeningData = null;
		this.hostOpeningTitle = factory.method_5476();
		if (factory instanceof ExtendedScreenHandlerFactory<?> ext && this instanceof class_3222 sp) {
			this.hostOpeningData = ext.getScreenOpeningData(sp);
		}
		return OptionalInt.of(hostSyncId);
	}

	/** Closes the open menu (the menu is told first). */
	public void hostCloseMenu() {
		class_1703 menu = field_7512;
		// In the game this falls back to the player's own inventory menu, never null.
		field_7512 = null;
		hostOpeningData = null;
		hostOpeningTitle = null;
		if (menu != null) {
			menu.method_7595(this);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (field_7512 != null && !this.method_73183().method_8608() && !field_7512.method_7597(this)) {
			this.hostCloseMenu();
		}
	}
}
