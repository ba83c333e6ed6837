// Stand-in for Minecraft's LivingEntity (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1320>, class_1324> hostAttributes = new LinkedHashMap<>();
	private final Map<class_6880<class_1291>, class_1293> hostEffects = new LinkedHashMap<>();
	private final EnumMap<class_1304, class_1799> hostEquipment = new EnumMap<>(class_1304.class);
	private float hostHealth;
	private boolean hostDead;
	/** Ticks of the red hurt flash left (10 after a hit). */
	public int hostHurtTime;
	private int hostInvulnerableTicks;
	private float hostLastDamage;
	private class_1309 hostAttacker;
	private int hostAttackerTime;
	private class_1799 hostActiveStack;
	private class_1268 hostActiveHand;
	private int hostUseTimeLeft;
	private int hostUseMaxTime;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = FabricDefaultAttributeRegistry.hostGet(type);
		if (defaults == null) {
			defaults = this.hostFallbackAttributes().hostBuild();
		}
		for (Map.Entry<class_6880<class_1320>, Double> e : defaults.hostBaseValues().entrySet()) {
			hostAttributes.put(e.getKey(), new class_1324(e.getKey(), e.getValue()));
		}
		this.hostHealth = this.hostMaxHealth();
	}

	/** Attributes used when no default container was registered for the entity type. */
	protected class_5132.class_5133 hostFallbackAttributes() {
		return hostLivingAttributes();
	}

	/** The attributes every living entity has. */
	public static class_5132.class_5133 hostLivingAttributes() {
		return new class_5132.class_5133()
				.hostAdd(class_5134.field_23716)
				.hostAdd(class_5134.field_23719)
				.hostAdd(class_5134.field_47760)
				.hostAdd(class_5134.HOST_KNOCKBACK_RESISTANCE)
				.hostAdd(class_5134.HOST_GRAVITY);
	}

	// ---- attributes ----

	/** The entity's instance of an attribute, or null when it does not have it. */
	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return hostAttributes.get(attribute);
	}

	public double hostAttributeValue(class_6880<class_1320> attribute, double fallback) {
		class_1324 inst = hostAttributes.get(attribute);
		return inst == null ? fallback : inst.hostValue();
	}

	/** Scale: the scale attribute (1 when absent), halved for babies. */
	public float hostScale() {
		if (hostAttributes == null) {
			return 1.0F;
		}
		float scale = (float) hostAttributeValue(class_5134.field_47760, 1.0);
		return this.method_6109() ? scale * 0.5F : scale;
	}

	/** Box width, times the scale. */
	@Override
	public float method_17681() {
		return super.method_17681() * hostScale();
	}

	/** Box height, times the scale. */
	@Override
	public float method_17682() {
		return super.method_17682() * hostScale();
	}

	// ---- health ----

	public float hostHealth() {
		return hostHealth;
	}

	public float hostMaxHealth() {
		return (float) hostAttributeValue(class_5134.field_23716, 20.0);
	}

	public void hostSetHealth(float health) {
		this.hostHealth = Math.max(0.0F, Math.min(health, hostMaxHealth()));
	}

	public boolean hostIsDead() {
		return hostDead || hostHealth <= 0.0F;
	}

	/** Heals by the amount, up to max health. */
	public void method_6025(float amount) {
		if (hostHealth > 0.0F) {
			hostSetHealth(hostHealth + amount);
		}
	}

	/** Projectiles and attacks can hit a living entity until it is removed. */
	@Override
	public boolean method_5863() {
		return !this.method_31481();
	}

	/** Alive: not removed and health above zero. */
	public boolean method_5805() {
		return !this.method_31481() && hostHealth > 0.0F;
	}

	/** True for mobs healed by harming and hurt by healing (the undead). */
	public boolean method_5999() {
		// Always false in this stub; the game answers from the entity type's tag, true for zombies
		// and skeletons.
		return false;
	}

	/** Whether the entity is a baby; living entities are adults unless a subclass says otherwise. */
	public boolean method_6109() {
		return false;
	}

	/** Last living entity that hurt this one (forgotten after 100 ticks). */
	public class_1309 method_6065() {
		return hostAttacker;
	}

	// ---- damage & death ----

	/** Applies damage; returns whether it was applied. Fabric's ALLOW_DAMAGE may cancel it. */
	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (this.method_31481() || hostIsDead()) {
			return false;
		}
		if (this.hostIsInvulnerableTo(source)) {
			return false;
		}
		if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
			return false;
		}
		if (amount <= 0.0F) {
			return false;
		}
		float applied;
		if (hostInvulnerableTicks > 10) {
			// Still inside the hurt cooldown: only the part above the last hit counts.
			if (amount <= hostLastDamage) {
				return false;
			}
			applied = amount - hostLastDamage;
			hostLastDamage = amount;
		} else {
			applied = amount;
			hostLastDamage = amount;
			hostInvulnerableTicks = 20;
			hostHurtTime = 10;
		}
		class_1297 attacker = source.method_5529();
		if (attacker instanceof class_1309 living && living != this) {
			hostAttacker = living;
			hostAttackerTime = this.field_6012;
		}
		class_1297 pusher = source.method_5526() != null ? source.method_5526() : attacker;
		if (pusher != null && pusher != this) {
			double dx = pusher.method_23317() - this.method_23317();
			double dz = pusher.method_23321() - this.method_23321();
			if (dx * dx + dz * dz < 1.0E-4) {
				dx = (this.field_5974.method_43058() - this.field_5974.method_43058()) * 0.01;
				dz = (this.field_5974.method_43058() - this.field_5974.method_43058()) * 0.01;
			}
			this.method_6005(0.4, dx, dz);
		}
		// No armour, absorption, resistance effect or shield blocking lowers the damage here, as
		// they do in the game.
		hostHealth = Math.max(0.0F, hostHealth - applied);
		if (hostHealth <= 0.0F) {
			this.hostDie(world, source);
		}
		return true;
	}

	/** Kills the entity as the game's kill does for the living: generic-kill damage of any amount (it dies, with its drops). */
	@Override
	public void method_5768(class_3218 world) {
		this.method_64397(world, world.method_48963().hostOf("generic_kill", null, null), Float.MAX_VALUE);
	}

	/** Invulnerable entities and creative players take no damage, but for a kill, which goes through. */
	protected boolean hostIsInvulnerableTo(class_1282 source) {
		// Only generic_kill gets through here; in the game out-of-world damage also bypasses
		// invulnerability.
		return this.method_5655() && !source.method_5525().equals("generic_kill");
	}

	/** Death: drops loot, fires Fabric's AFTER_DEATH, records it and removes the entity. */
	protected void hostDie(class_3218 world, class_1282 source) {
		if (hostDead) {
			return;
		}
		hostDead = true;
		hostHealth = 0.0F;
		this.hostDropLoot(world, source);
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		world.hostRecord(String.format("death: %s at %.1f %.1f %.1f (%s)", this.hostTypeId(),
				this.method_23317(), this.method_23318(), this.method_23321(), source));
		this.hostRemoveOnDeath();
	}

	protected void hostRemoveOnDeath() {
		this.method_5650(class_1297.class_5529.field_26998);
	}

	/** Loot dropped on death; vanilla mobs override. */
	protected void hostDropLoot(class_3218 world, class_1282 source) {
	}

	/** Drops a stack of an item at the entity (used for death loot). */
	protected void hostDrop(class_3218 world, class_1792 item, int count) {
		if (count > 0) {
			this.method_5775(world, new class_1799(item, count));
		}
	}

	protected String hostTypeId() {
		return String.valueOf(this.method_5864());
	}

	/** Knockback: pushes away from the direction (x, z) with the strength, less knockback resistance. */
	public void method_6005(double strength, double x, double z) {
		strength *= 1.0 - hostAttributeValue(class_5134.HOST_KNOCKBACK_RESISTANCE, 0.0);
		if (strength <= 0.0) {
			return;
		}
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-7) {
			return;
		}
		double kx = x / len * strength;
		double kz = z / len * strength;
		class_243 v = this.method_18798();
		double vy = this.method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351;
		this.method_18800(v.field_1352 / 2.0 - kx, vy, v.field_1350 / 2.0 - kz);
		this.field_6037 = true;
	}

	// ---- status effects ----

	/** Adds (or merges) a status effect; returns whether it changed anything. */
	public boolean method_6092(class_1293 effect) {
		return this.method_37222(effect, null);
	}

	/** Adds a status effect from a source entity. */
	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 existing = hostEffects.get(effect.hostType());
		if (existing == null) {
			hostEffects.put(effect.hostType(), new class_1293(effect.hostType(), effect.hostDuration(), effect.hostAmplifier(),
					effect.hostAmbient(), effect.hostVisible(), effect.hostShowIcon()));
			return true;
		}
		return existing.hostUpgrade(effect);
	}

	/** Removes every status effect; true when there was any. */
	public boolean method_6012() {
		boolean any = !hostEffects.isEmpty();
		hostEffects.clear();
		return any;
	}

	public class_1293 hostGetEffect(class_6880<class_1291> effect) {
		return hostEffects.get(effect);
	}

	public Collection<class_1293> hostEffects() {
		return Collections.unmodifiableCollection(hostEffects.values());
	}

	private void hostTickEffects() {
		if (!(this.method_73183() instanceof class_3218 world)) {
			return;
		}
		Iterator<class_1293> it = new ArrayList<>(hostEffects.values()).iterator();
		while (it.hasNext()) {
			class_1293 e = it.next();
			int amp = e.hostAmplifier();
			class_6880<class_1291> t = e.hostType();
			int d = e.hostDuration();
			if (t == class_1294.field_5924) {
				if (d % Math.max(1, 50 >> amp) == 0) {
					this.method_6025(1.0F);
				}
			} else if (t == class_1294.field_5899) {
				if (d % Math.max(1, 25 >> amp) == 0 && hostHealth > 1.0F) {
					this.method_64397(world, world.method_48963().method_48831(), 1.0F);
				}
			} else if (t == class_1294.field_5920) {
				if (d % Math.max(1, 40 >> amp) == 0) {
					this.method_64397(world, world.method_48963().method_48831(), 1.0F);
				}
			} else if (t == class_1294.field_5903 && this instanceof class_1657 player) {
				player.method_7344().hostAddExhaustion(0.005F * (amp + 1));
			} else if (t == class_1294.field_5902) {
				class_243 v = this.method_18798();
				this.method_18800(v.field_1352, v.field_1351 + (0.05 * (amp + 1) - v.field_1351) * 0.2, v.field_1350);
			}
			if (!e.hostTickDown()) {
				hostEffects.remove(t);
			}
		}
	}

	/** Movement speed after speed and slowness effects. */
	public double hostMovementSpeed() {
		double speed = hostAttributeValue(class_5134.field_23719, 0.1);
		class_1293 fast = hostEffects.get(class_1294.field_5904);
		if (fast != null) {
			speed *= 1.0 + 0.2 * (fast.hostAmplifier() + 1);
		}
		class_1293 slow = hostEffects.get(class_1294.field_5909);
		if (slow != null) {
			speed *= Math.max(0.0, 1.0 - 0.15 * (slow.hostAmplifier() + 1));
		}
		return speed;
	}

	// ---- equipment & hands ----

	/** The stack in an equipment slot (empty when none). */
	public class_1799 method_6118(class_1304 slot) {
		return this.hostGetEquipped(slot);
	}

	/** Puts a stack into an equipment slot. */
	public void method_5673(class_1304 slot, class_1799 stack) {
		this.hostSetEquipped(slot, stack);
	}

	protected class_1799 hostGetEquipped(class_1304 slot) {
		class_1799 s = hostEquipment.get(slot);
		return s == null ? class_1799.field_8037 : s;
	}

	protected void hostSetEquipped(class_1304 slot, class_1799 stack) {
		hostEquipment.put(slot, stack == null ? class_1799.field_8037 : stack);
	}

	public static class_1304 hostSlotOf(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	/** The stack held in a hand. */
	public class_1799 method_5998(class_1268 hand) {
		return this.hostGetEquipped(hostSlotOf(hand));
	}

	/** Sets the stack held in a hand. */
	public void hostSetStackInHand(class_1268 hand, class_1799 stack) {
		this.hostSetEquipped(hostSlotOf(hand), stack);
	}

	/** Main-hand stack. */
	public class_1799 method_6047() {
		return this.method_5998(class_1268.field_5808);
	}

	/** Off-hand stack. */
	public class_1799 method_6079() {
		return this.method_5998(class_1268.field_5810);
	}

	/** Swings a hand (animation only). */
	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
	}

	/** The equipment slot an item goes into when equipped (from its id: armour pieces, shields, heads). */
	public class_1304 method_32326(class_1799 stack) {
		return hostPreferredSlot(stack);
	}

	/**
	 * The game reads the item's equippable component; this stub guesses the slot from the id's
	 * path, and every other item gets the main hand.
	 */
	public static class_1304 hostPreferredSlot(class_1799 stack) {
		if (stack == null || stack.method_7960()) {
			return class_1304.field_6173;
		}
		class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
		String path = id == null ? "" : id.method_12832();
		if (path.endsWith("_helmet") || path.endsWith("_head") || path.endsWith("_skull") || path.equals("carved_pumpkin")
				|| path.equals("turtle_helmet")) {
			return class_1304.field_6169;
		}
		if (path.endsWith("_chestplate") || path.equals("elytra")) {
			return class_1304.field_6174;
		}
		if (path.endsWith("_leggings")) {
			return class_1304.field_6172;
		}
		if (path.endsWith("_boots")) {
			return class_1304.field_6166;
		}
		if (path.equals("shield")) {
			return class_1304.field_6171;
		}
		return class_1304.field_6173;
	}

	/** The ammunition this entity would use for a ranged weapon (none for plain living entities). */
	public class_1799 method_18808(class_1799 weapon) {
		return class_1799.field_8037;
	}

	// ---- item use ----

	/** Starts using the stack in the hand (e.g. charging). */
	public void method_6019(class_1268 hand) {
		class_1799 stack = this.method_5998(hand);
		if (stack.method_7960() || this.method_6115()) {
			return;
		}
		hostActiveStack = stack;
		hostActiveHand = hand;
		hostUseMaxTime = stack.method_7909().method_7881(stack, this);
		hostUseTimeLeft = hostUseMaxTime;
	}

	/** Whether an item is being used. */
	public boolean method_6115() {
		return hostActiveStack != null && !hostActiveStack.method_7960();
	}

	/** The stack being used (empty when none). */
	public class_1799 method_6030() {
		return hostActiveStack == null ? class_1799.field_8037 : hostActiveStack;
	}

	/** The hand being used with. */
	public class_1268 method_6058() {
		return hostActiveHand == null ? class_1268.field_5808 : hostActiveHand;
	}

	/** Ticks the current item has been used for. */
	public int method_6048() {
		return this.method_6115() ? hostUseMaxTime - hostUseTimeLeft : 0;
	}

	/** Ticks of use left. */
	public int hostUseTimeLeft() {
		return this.method_6115() ? hostUseTimeLeft : 0;
	}

	/** Using a shield counts as blocking. */
	public boolean method_6039() {
		// Blocking begins at once here; the game waits out the shield's block delay first.
		return this.method_6115() && hostActiveStack.method_7909().method_7853(hostActiveStack) == class_1839.field_8949;
	}

	/** Stops using the item: the item is told how much use time was left. */
	public void method_6075() {
		if (this.method_6115()) {
			class_1799 stack = hostActiveStack;
			int left = hostUseTimeLeft;
			// Cleared before the item is told, so its callback sees no item in use; the game tells
			// the item first.
			this.method_6021();
			stack.method_7909().method_7840(stack, this.method_73183(), this, left);
		}
		this.method_6021();
	}

	/** Host-facing: sets the item in use as the other side sees it (the client's copy of a player); a null hand clears it. */
	public void hostSetUse(class_1268 hand, int maxTime, int timeLeft) {
		this.method_6021();
		if (hand != null && !this.method_5998(hand).method_7960()) {
			hostActiveStack = this.method_5998(hand);
			hostActiveHand = hand;
			hostUseMaxTime = maxTime;
			hostUseTimeLeft = timeLeft;
		}
	}

	/** Clears the item in use without telling the item. */
	public void method_6021() {
		hostActiveStack = null;
		hostActiveHand = null;
		hostUseTimeLeft = 0;
		hostUseMaxTime = 0;
	}

	private void hostTickActiveItem() {
		if (!this.method_6115()) {
			return;
		}
		class_1799 inHand = this.method_5998(method_6058());
		if (inHand != hostActiveStack) {
			this.method_6021();
			return;
		}
		class_1799 stack = hostActiveStack;
		stack.method_7909().method_7852(this.method_73183(), this, stack, hostUseTimeLeft);
		if (!this.method_6115() || hostActiveStack != stack) {
			return;
		}
		if (--hostUseTimeLeft == 0) {
			class_1268 hand = method_6058();
			this.method_6021();
			class_1799 result = stack.method_7909().method_7861(stack, this.method_73183(), this);
			if (result != stack) {
				this.hostSetStackInHand(hand, result);
			}
		}
	}

	// ---- sight ----

	/** Line of sight from eye to eye, through blocks that do not stop movement. */
	public boolean method_6057(class_1297 other) {
		if (other.method_73183() != this.method_73183()) {
			return false;
		}
		double x0 = this.method_23317(), y0 = this.method_23320(), z0 = this.method_23321();
		double x1 = other.method_23317(), y1 = other.method_23320(), z1 = other.method_23321();
		double dist = Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0));
		if (dist > 128.0) {
			return false;
		}
		// Points every 0.2 blocks, not a ray cast as in the game, so a block clipped only at a
		// corner can be missed.
		int steps = Math.max(1, (int) Math.ceil(dist / 0.2));
		for (int i = 1; i < steps; i++) {
			double f = (double) i / steps;
			class_2338 pos = new class_2338((int) Math.floor(x0 + (x1 - x0) * f), (int) Math.floor(y0 + (y1 - y0) * f),
					(int) Math.floor(z0 + (z1 - z0) * f));
			if (this.method_73183().method_8320(pos).hostBlocksMovement()) {
				return false;
			}
		}
		return true;
	}

	// ---- ticking ----

	@Override
	public void method_5773() {
		super.method_5773();
		if (this.method_31481()) {
			return;
		}
		if (hostHurtTime > 0) {
			hostHurtTime--;
		}
		if (hostInvulnerableTicks > 0) {
			hostInvulnerableTicks--;
		}
		if (hostAttacker != null && (this.field_6012 - hostAttackerTime > 100 || !hostAttacker.method_5805())) {
			hostAttacker = null;
		}
		this.hostTickEffects();
		if (this.method_31481() || hostIsDead()) {
			return;
		}
		this.hostTickActiveItem();
		if (!this.method_73183().method_8608()) {
			this.hostTickAi();
		}
		if (this.method_31481()) {
			return;
		}
		this.hostTravel();
	}

	/** Mob AI step (goals, navigation); nothing for plain living entities. */
	protected void hostTickAi() {
	}

	/** Moves by the velocity (with block collision), then applies gravity and drag. */
	protected void hostTravel() {
		if (this.method_5765()) {
			return;
		}
		this.hostMove(this.method_18798());
		class_243 v = this.method_18798();
		double horizDrag = this.method_24828() ? 0.546 : 0.91;
		this.method_18800(v.field_1352 * horizDrag, (v.field_1351 - this.method_71400()) * 0.98, v.field_1350 * horizDrag);
	}

	/** Gravity from the gravity attribute (0.08). */
	@Override
	protected double method_7490() {
		return hostAttributeValue(class_5134.HOST_GRAVITY, 0.08);
	}

	/** Fall damage: one point per block fallen beyond 3. */
	@Override
	protected void hostOnLanding(double fallDistance) {
		// Always 3 free blocks here; the game also applies the safe fall distance and fall damage
		// multiplier attributes and jump boost.
		int damage = (int) Math.ceil(fallDistance - 3.0);
		if (damage > 0 && this.method_73183() instanceof class_3218 world) {
			this.method_64397(world, world.method_48963().hostOf("fall", null, null), damage);
		}
	}
}
