/*
 * Server-side Forge event handlers that add gameplay rules. Chat messages from server players go
 * to ZalririxHeavensBlessing, and each end-of-tick pass drives BubbleBallLiftHandler and
 * ChillBallIceHandler. Crossbows with no ammo may fall back to other projectile items. Raised
 * shields send projectiles back. Deaths add extra drops: a slime's swallowed ball, and silk thread
 * from the spider types. Every handler is static and reads only the event and the world, so the
 * class holds no state of its own.
 */
package com.zalririx.zalririx;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zalririx", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ZalririxServerEvents {

	private ZalririxServerEvents() {
	}

	@SubscribeEvent
	public static void onServerChat(ServerChatEvent event) {
		// Only ServerPlayer senders are forwarded, and the chat component is flattened to its
		// plain string first.
		if (event.getPlayer() instanceof ServerPlayer sp) {
			ZalririxHeavensBlessing.tryBlessFromChat(sp, event.getMessage().getString());
		}
	}

	@SubscribeEvent
	public static void onServerTickPost(TickEvent.ServerTickEvent.Post event) {
		// Bubble-ball lifting runs before chill-ball icing on every server tick.
		BubbleBallLiftHandler.tick();
		ChillBallIceHandler.tick();
	}

	/** When a player's crossbow finds no ammo, lets it load any {@link ProjectileItem} other than arrows and firework rockets. */
	@SubscribeEvent
	public static void onLivingGetProjectile(LivingGetProjectileEvent event) {
		if (event.getEntity().level().isClientSide()) {
			return;
		}
		if (!(event.getProjectileWeaponItemStack().getItem() instanceof CrossbowItem)) {
			return;
		}
		// Acts only as a fallback: if the normal ammo search already found a stack, it is left as
		// is.
		if (!event.getProjectileItemStack().isEmpty()) {
			return;
		}
		if (event.getEntity() instanceof Player player) {
			ItemStack off = player.getOffhandItem();
			// The offhand wins over the inventory, and inventory slots are scanned from index 0
			// upward, so the first matching stack is the one loaded.
			if (isCrossbowExtendedAmmo(off)) {
				event.setProjectileItemStack(off);
				return;
			}
			for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
				ItemStack slot = player.getInventory().getItem(i);
				if (isCrossbowExtendedAmmo(slot)) {
					event.setProjectileItemStack(slot);
					return;
				}
			}
		}
	}

	/**
	 * Rejects empty stacks, firework rockets and any ArrowItem, which leaves only other
	 * ProjectileItem types as extra ammo.
	 */
	private static boolean isCrossbowExtendedAmmo(ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}
		if (stack.is(Items.FIREWORK_ROCKET)) {
			return false;
		}
		if (stack.getItem() instanceof ArrowItem) {
			return false;
		}
		return stack.getItem() instanceof ProjectileItem;
	}

	/** Bounces any projectile back off a raised shield and cancels its damage. */
	@SubscribeEvent
	public static void onProjectileHitShield(LivingHurtEvent event) {
		if (!(event.getEntity() instanceof Player player)) {
			return;
		}
		if (player.level().isClientSide()) {
			return;
		}
		if (!player.isBlocking()) {
			return;
		}
		if (!player.getUseItem().is(Items.SHIELD)) {
			return;
		}
		Entity direct = event.getSource().getDirectEntity();
		if (!(direct instanceof Projectile projectile)) {
			return;
		}
		Vec3 v = projectile.getDeltaMovement();
		// A squared speed under 1.0E-8 (speed under 0.0001) is skipped, because normalizing a
		// near-zero vector has no usable direction.
		if (v.lengthSqr() < 1.0E-8) {
			return;
		}
		Vec3 n = v.normalize();
		// Steps the projectile 0.22 blocks back along its path, away from the shield. For example,
		// a velocity of (0, 0, 0.5) gives n = (0, 0, 1), so z drops by 0.22 and the new velocity
		// is (0, 0, -1.0).
		projectile.setPos(
				projectile.getX() - n.x * 0.22,
				projectile.getY() - n.y * 0.22,
				projectile.getZ() - n.z * 0.22);
		projectile.setDeltaMovement(v.scale(-2.0));
		// Damage is zeroed rather than the event cancelled, so the hurt event still completes.
		event.setAmount(0.0F);
	}

	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.level().isClientSide()) {
			return;
		}

		if (entity instanceof Slime slime) {
			ItemStack swallowed = ZalririxSlimeBallStorage.readSwallowedBall(slime);
			// The ball drops 0.15 above the body, then the storage is cleared so it cannot be
			// dropped twice.
			if (!swallowed.isEmpty()) {
				Vec3 pos = entity.position();
				event.getDrops().add(new ItemEntity(entity.level(), pos.x, pos.y + 0.15, pos.z, swallowed));
				ZalririxSlimeBallStorage.clear(slime);
			}
		}

		EntityType<?> type = entity.getType();
		// Any other entity type stops here, after the slime check has already run.
		if (type != EntityType.SPIDER
				&& type != EntityType.CAVE_SPIDER
				&& type != ZalririxMod.WEAVER.get()
				&& type != ZalririxMod.SNOW_SPIDER.get()
				&& type != ZalririxMod.SAND_SPIDER.get()) {
			return;
		}

		// Looting comes from the killer's enchantment level. It stays 0 with no killer, a
		// non-living killer, or a non-server level.
		int looting = 0;
		Entity killer = event.getSource().getEntity();
		if (killer instanceof LivingEntity living) {
			if (entity.level() instanceof ServerLevel sl) {
				Holder<Enchantment> lootingHolder =
						sl.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
				looting = EnchantmentHelper.getEnchantmentLevel(lootingHolder, living);
			}
		}
		// nextInt(2) gives 0 or 1, so the base is 1 or 2 threads. For example, Looting III and a
		// roll of 1 give 5.
		int count = 1 + entity.getRandom().nextInt(2) + looting;
		Vec3 pos = entity.position();
		event.getDrops()
				.add(new ItemEntity(entity.level(), pos.x, pos.y, pos.z, new ItemStack(ZalririxMod.SILK_THREAD.get(), count)));
	}
}
