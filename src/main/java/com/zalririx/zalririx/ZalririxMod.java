/*
 * Registers the mod's blocks, items, entity types, block entity type, menu types, recipe
 * serializers and creative tab with the game at startup. Seven FabricDeferredRegister instances,
 * each bound to one game registry and the MODID namespace, collect entries through register(name,
 * supplier) as the static fields are initialised, and onInitialize then calls registerAll on each
 * in a fixed order. Suppliers reach across groups through RegistryObject.get(): farmland reads its
 * dirt block, the block entity type and block items read blocks, and the creative tab reads items.
 * The registerAll order therefore puts each group after the groups its suppliers read, and spawn
 * eggs after entity types. Two menu types carry extra data to their factories, a block position or
 * a hand flag, and a persistent NBT attachment is created for entities. Once everything is
 * registered, onInitialize hands off to ZalririxModEvents, ZalririxSpawnPlacements and
 * ZalririxFabricServerEvents.
 */
package com.zalririx.zalririx;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1865;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9276;
import net.minecraft.class_9282;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.slf4j.Logger;

/**
 * Fabric entry point through ModInitializer. Every field is static and final, so the fields are
 * initialised in declaration order when the class loads, which happens before Fabric can call
 * onInitialize on it. A supplier may only call get() on entries declared above it or in a group
 * that registerAll pushes earlier.
 */
public final class ZalririxMod implements ModInitializer {
	/**
	 * Namespace for every id and registry key built in this class, through itemKey, blockKey, the
	 * entity-type keys, the attachment id and the seven registers. Changing it changes the full id
	 * of every registered object, for example zalririx:bouncy_ball.
	 */
	public static final String MODID = "zalririx";

	/**
	 * Logger taken from the calling class through LogUtils. It is used only for the single
	 * start-up line at the end of onInitialize.
	 */
	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Deferred register for blocks. It is pushed first in onInitialize because the block entity
	 * type and the block items call get() on its entries. The farmland suppliers also call get()
	 * on the dirt blocks declared above them in this same register.
	 */
	public static final FabricDeferredRegister<class_2248> BLOCKS = new FabricDeferredRegister<>(class_7923.field_41175, MODID);
	/**
	 * Deferred register for items. It is pushed after blocks and entity types because the block
	 * items call get() on blocks and the spawn eggs must follow their entity types. It comes
	 * before the creative tab, whose icon and entries call get() on items.
	 */
	public static final FabricDeferredRegister<class_1792> ITEMS = new FabricDeferredRegister<>(class_7923.field_41178, MODID);
	/**
	 * Holds the single creative tab, TAB. It is pushed last of the registers because its icon
	 * supplier and entry list both call get() on items.
	 */
	public static final FabricDeferredRegister<class_1761> CREATIVE_MODE_TABS = new FabricDeferredRegister<>(class_7923.field_44687, MODID);
	/**
	 * Holds the four spawn-egg entity types and every projectile type. It is pushed second, right
	 * after blocks and well ahead of items, which keeps each spawn egg after the entity type it
	 * belongs to.
	 */
	public static final FabricDeferredRegister<class_1299<?>> ENTITY_TYPES = new FabricDeferredRegister<>(class_7923.field_41177, MODID);
	/**
	 * Holds the three recipe serializers. Each supplier returns a static SERIALIZER field of its
	 * recipe class, so no other registry entry has to exist first.
	 */
	public static final FabricDeferredRegister<class_1865<?>> RECIPE_SERIALIZERS = new FabricDeferredRegister<>(class_7923.field_41189, MODID);
	/**
	 * Holds the two ExtendedScreenHandlerType menu types. Their factories reference classes rather
	 * than registry entries, so pushing them after BLOCK_ENTITY_TYPES is not needed for their
	 * suppliers to run.
	 */
	public static final FabricDeferredRegister<class_3917<?>> MENU_TYPES = new FabricDeferredRegister<>(class_7923.field_41187, MODID);
	/**
	 * Holds the single block entity type for the dupe station. Its supplier calls
	 * BALL_DUPE_STATION_BLOCK.get(), so onInitialize pushes it only after BLOCKS.
	 */
	public static final FabricDeferredRegister<class_2591<?>> BLOCK_ENTITY_TYPES = new FabricDeferredRegister<>(class_7923.field_41181, MODID);

	/**
	 * Menu opened on a ball dupe station. ExtendedScreenHandlerType lets the opener send a
	 * class_2338 with the open request, encoded by the codec given as the constructor's second
	 * argument. On the receiving side the factory gets that position together with the sync id and
	 * the player inventory, and it rebuilds the menu around the station found there. The id
	 * "ball_dupe" differs from the block's "ball_dupe_station"; both are allowed because menus
	 * live in a registry of their own.
	 */
	public static final RegistryObject<class_3917<BallDupeStationMenu>> BALL_DUPE_MENU = MENU_TYPES.register("ball_dupe", () ->
		new ExtendedScreenHandlerType<BallDupeStationMenu, class_2338>(
			(id, inv, pos) -> {
				// Resolves the position through the inventory's field_7546 and the object returned
				// by method_73183; method_8321 yields whatever class_2586 sits at pos. An empty
				// result fails the instanceof test below just as a block entity of the wrong class
				// does.
				class_2586 be = inv.field_7546.method_73183().method_8321(pos);
				// The pattern match checks the class and binds station in one step. Any other kind
				// of block entity at that position falls through to the throw, so the menu is only
				// ever built around a BallDupeStationBlockEntity.
				if (be instanceof BallDupeStationBlockEntity station) {
					return new BallDupeStationMenu(id, inv, station);
				}
				// Throwing here stops a menu from opening with no backing station. The message
				// carries the position, which makes a desync between opener and world easy to
				// locate in the log.
				throw new IllegalStateException("Missing ball duplicator at " + pos);
			},
			class_2338.field_48404
		)
	);

	/**
	 * Menu for the portable ball while it is held. The extra data is a single Boolean, encoded
	 * with class_9135.field_48547, that says which hand holds the item: true selects
	 * class_1268.field_5808 and false selects field_5810. inv.field_7546 is passed on as the
	 * holder. No world lookup happens, so unlike BALL_DUPE_MENU this factory has no failure path.
	 * Whatever opens the menu must send true for the same hand this mapping expects.
	 */
	public static final RegistryObject<class_3917<PortableBallMenu>> PORTABLE_BALL_MENU = MENU_TYPES.register("portable_ball", () ->
		new ExtendedScreenHandlerType<PortableBallMenu, Boolean>(
			(id, inv, mainHand) -> new PortableBallMenu(id, inv, inv.field_7546,
				mainHand ? class_1268.field_5808 : class_1268.field_5810),
			class_9135.field_48547));

	/**
	 * This is a persistent per-entity NBT attachment, keyed "zalririx:slime_swallowed_ball".
	 * Renaming the id would drop data already saved on entities.
	 */
	public static final AttachmentType<class_2487> SLIME_SWALLOWED_BALL = AttachmentRegistry.createPersistent(
		class_2960.method_60655(MODID, "slime_swallowed_ball"), class_2487.field_25128);

	/**
	 * First of the four entity types that have spawn eggs. All four are built with
	 * class_1311.field_6302, while every projectile type below uses field_17715. The final
	 * method_5905 call takes a registry key in class_7924.field_41266 whose path repeats the
	 * register name ("weaver"). The two strings must be kept equal by hand, as every entry in this
	 * file does.
	 */
	public static final RegistryObject<class_1299<WeaverEntity>> WEAVER = ENTITY_TYPES.register("weaver",
		() -> class_1299.class_1300.method_5903(WeaverEntity::new, class_1311.field_6302)
			.method_17687(1.4F, 0.9F)
			.method_27299(8)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "weaver"))));

	/**
	 * Uses the same builder values as WEAVER: 1.4F and 0.9F for method_17687 and 8 for
	 * method_27299. Only the constructor reference and the id differ, so a change meant for all
	 * three spider-like types must be made in three places.
	 */
	public static final RegistryObject<class_1299<SnowSpiderEntity>> SNOW_SPIDER = ENTITY_TYPES.register("snow_spider",
		() -> class_1299.class_1300.method_5903(SnowSpiderEntity::new, class_1311.field_6302)
			.method_17687(1.4F, 0.9F)
			.method_27299(8)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "snow_spider"))));

	/**
	 * Third copy of the WEAVER builder values. It differs only in SandSpiderEntity::new and the
	 * "sand_spider" id.
	 */
	public static final RegistryObject<class_1299<SandSpiderEntity>> SAND_SPIDER = ENTITY_TYPES.register("sand_spider",
		() -> class_1299.class_1300.method_5903(SandSpiderEntity::new, class_1311.field_6302)
			.method_17687(1.4F, 0.9F)
			.method_27299(8)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "sand_spider"))));

	/**
	 * Differs from the three types above in every builder value: equal 1.02F values for
	 * method_17687, 10 for method_27299, and an extra method_27300(1) call. The other three leave
	 * that setting at the builder's default.
	 */
	public static final RegistryObject<class_1299<WaffleCubeEntity>> WAFFLE_CUBE = ENTITY_TYPES.register("waffle_cube",
		() -> class_1299.class_1300.method_5903(WaffleCubeEntity::new, class_1311.field_6302)
			.method_17687(1.02F, 1.02F)
			.method_27299(10)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "waffle_cube"))));

	/**
	 * Template for most of the projectile types that follow. It uses the field_17715 category,
	 * takes both method_17687 values from SlimeBallProjectileSizes.STANDARD_BALL, and sets
	 * method_27299(6) and method_27300(1). The explicit type witness fixes the builder's generic
	 * type, so the built type matches the RegistryObject field's type parameter.
	 */
	public static final RegistryObject<class_1299<BouncyBallProjectileEntity>> BOUNCY_BALL_PROJECTILE = ENTITY_TYPES.register("bouncy_ball_projectile",
		() -> class_1299.class_1300.<BouncyBallProjectileEntity>method_5903(BouncyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "bouncy_ball_projectile"))));

	/**
	 * The matching item, REDSTONE_BALL, is registered separately under "redstone_ball". Every
	 * projectile type here uses the item-style name plus a _projectile suffix, so item and entity
	 * ids never collide, although they live in different registries anyway.
	 */
	public static final RegistryObject<class_1299<RedstoneBallProjectileEntity>> REDSTONE_BALL_PROJECTILE = ENTITY_TYPES.register("redstone_ball_projectile",
		() -> class_1299.class_1300.<RedstoneBallProjectileEntity>method_5903(RedstoneBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "redstone_ball_projectile"))));

	/**
	 * The field's type parameter, the type witness and the constructor reference must all name the
	 * same entity class, and the compiler checks that. The id string and the key path are not
	 * checked, so a copy slip in either string still compiles and registers under the wrong name.
	 */
	public static final RegistryObject<class_1299<ReverseBouncyBallProjectileEntity>> REVERSE_BOUNCY_BALL_PROJECTILE = ENTITY_TYPES.register("reverse_bouncy_ball_projectile",
		() -> class_1299.class_1300.<ReverseBouncyBallProjectileEntity>method_5903(ReverseBouncyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "reverse_bouncy_ball_projectile"))));

	/**
	 * Same template as BOUNCY_BALL_PROJECTILE. Only the class and the "quantum_ball_projectile" id
	 * change.
	 */
	public static final RegistryObject<class_1299<QuantumBallProjectileEntity>> QUANTUM_BALL_PROJECTILE = ENTITY_TYPES.register("quantum_ball_projectile",
		() -> class_1299.class_1300.<QuantumBallProjectileEntity>method_5903(QuantumBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "quantum_ball_projectile"))));

	public static final RegistryObject<class_1299<EnderPearlBallProjectileEntity>> ENDER_PEARL_BALL_PROJECTILE = ENTITY_TYPES.register("ender_pearl_ball_projectile",
		() -> class_1299.class_1300.<EnderPearlBallProjectileEntity>method_5903(EnderPearlBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "ender_pearl_ball_projectile"))));

	public static final RegistryObject<class_1299<AntiBallProjectileEntity>> ANTI_BALL_PROJECTILE = ENTITY_TYPES.register("anti_ball_projectile",
		() -> class_1299.class_1300.<AntiBallProjectileEntity>method_5903(AntiBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "anti_ball_projectile"))));

	public static final RegistryObject<class_1299<BreezeBallProjectileEntity>> BREEZE_BALL_PROJECTILE = ENTITY_TYPES.register("breeze_ball_projectile",
		() -> class_1299.class_1300.<BreezeBallProjectileEntity>method_5903(BreezeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "breeze_ball_projectile"))));

	public static final RegistryObject<class_1299<CakeBallProjectileEntity>> CAKE_BALL_PROJECTILE = ENTITY_TYPES.register("cake_ball_projectile",
		() -> class_1299.class_1300.<CakeBallProjectileEntity>method_5903(CakeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "cake_ball_projectile"))));

	/**
	 * Same template. Keep the register name and the key path identical when editing either one.
	 */
	public static final RegistryObject<class_1299<DodgeBallProjectileEntity>> DODGE_BALL_PROJECTILE = ENTITY_TYPES.register("dodge_ball_projectile",
		() -> class_1299.class_1300.<DodgeBallProjectileEntity>method_5903(DodgeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "dodge_ball_projectile"))));

	public static final RegistryObject<class_1299<TorchBallProjectileEntity>> TORCH_BALL_PROJECTILE = ENTITY_TYPES.register("torch_ball_projectile",
		() -> class_1299.class_1300.<TorchBallProjectileEntity>method_5903(TorchBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "torch_ball_projectile"))));

	public static final RegistryObject<class_1299<AnchorBallProjectileEntity>> ANCHOR_BALL_PROJECTILE = ENTITY_TYPES.register("anchor_ball_projectile",
		() -> class_1299.class_1300.<AnchorBallProjectileEntity>method_5903(AnchorBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "anchor_ball_projectile"))));

	public static final RegistryObject<class_1299<SpikyBallProjectileEntity>> SPIKY_BALL_PROJECTILE = ENTITY_TYPES.register("spiky_ball_projectile",
		() -> class_1299.class_1300.<SpikyBallProjectileEntity>method_5903(SpikyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "spiky_ball_projectile"))));

	public static final RegistryObject<class_1299<MagmaBallProjectileEntity>> MAGMA_BALL_PROJECTILE = ENTITY_TYPES.register("magma_ball_projectile",
		() -> class_1299.class_1300.<MagmaBallProjectileEntity>method_5903(MagmaBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "magma_ball_projectile"))));

	public static final RegistryObject<class_1299<LightningBallProjectileEntity>> LIGHTNING_BALL_PROJECTILE = ENTITY_TYPES.register("lightning_ball_projectile",
		() -> class_1299.class_1300.<LightningBallProjectileEntity>method_5903(LightningBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "lightning_ball_projectile"))));

	public static final RegistryObject<class_1299<HoneyBallProjectileEntity>> HONEY_BALL_PROJECTILE = ENTITY_TYPES.register("honey_ball_projectile",
		() -> class_1299.class_1300.<HoneyBallProjectileEntity>method_5903(HoneyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "honey_ball_projectile"))));

	public static final RegistryObject<class_1299<SmartBallProjectileEntity>> SMART_BALL_PROJECTILE = ENTITY_TYPES.register("smart_ball_projectile",
		() -> class_1299.class_1300.<SmartBallProjectileEntity>method_5903(SmartBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "smart_ball_projectile"))));

	public static final RegistryObject<class_1299<WheatBallProjectileEntity>> WHEAT_BALL_PROJECTILE = ENTITY_TYPES.register("wheat_ball_projectile",
		() -> class_1299.class_1300.<WheatBallProjectileEntity>method_5903(WheatBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "wheat_ball_projectile"))));

	public static final RegistryObject<class_1299<BoneBallProjectileEntity>> BONE_BALL_PROJECTILE = ENTITY_TYPES.register("bone_ball_projectile",
		() -> class_1299.class_1300.<BoneBallProjectileEntity>method_5903(BoneBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "bone_ball_projectile"))));

	public static final RegistryObject<class_1299<SculkBallProjectileEntity>> SCULK_BALL_PROJECTILE = ENTITY_TYPES.register("sculk_ball_projectile",
		() -> class_1299.class_1300.<SculkBallProjectileEntity>method_5903(SculkBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "sculk_ball_projectile"))));

	public static final RegistryObject<class_1299<BundleBallProjectileEntity>> BUNDLE_BALL_PROJECTILE = ENTITY_TYPES.register("bundle_ball_projectile",
		() -> class_1299.class_1300.<BundleBallProjectileEntity>method_5903(BundleBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "bundle_ball_projectile"))));

	public static final RegistryObject<class_1299<ChorusFruitBallProjectileEntity>> CHORUS_FRUIT_BALL_PROJECTILE = ENTITY_TYPES.register("chorus_fruit_ball_projectile",
		() -> class_1299.class_1300.<ChorusFruitBallProjectileEntity>method_5903(ChorusFruitBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "chorus_fruit_ball_projectile"))));

	public static final RegistryObject<class_1299<VillagerBallProjectileEntity>> VILLAGER_BALL_PROJECTILE = ENTITY_TYPES.register("villager_ball_projectile",
		() -> class_1299.class_1300.<VillagerBallProjectileEntity>method_5903(VillagerBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "villager_ball_projectile"))));

	public static final RegistryObject<class_1299<TridentBallProjectileEntity>> TRIDENT_BALL_PROJECTILE = ENTITY_TYPES.register("trident_ball_projectile",
		() -> class_1299.class_1300.<TridentBallProjectileEntity>method_5903(TridentBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "trident_ball_projectile"))));

	public static final RegistryObject<class_1299<DiscBallProjectileEntity>> DISC_BALL_PROJECTILE = ENTITY_TYPES.register("disc_ball_projectile",
		() -> class_1299.class_1300.<DiscBallProjectileEntity>method_5903(DiscBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "disc_ball_projectile"))));

	public static final RegistryObject<class_1299<SweetBerryBallProjectileEntity>> SWEET_BERRY_BALL_PROJECTILE = ENTITY_TYPES.register("sweet_berry_ball_projectile",
		() -> class_1299.class_1300.<SweetBerryBallProjectileEntity>method_5903(SweetBerryBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "sweet_berry_ball_projectile"))));

	public static final RegistryObject<class_1299<TrialKeyBallProjectileEntity>> TRIAL_KEY_BALL_PROJECTILE = ENTITY_TYPES.register("trial_key_ball_projectile",
		() -> class_1299.class_1300.<TrialKeyBallProjectileEntity>method_5903(TrialKeyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "trial_key_ball_projectile"))));

	/**
	 * Reuses TrialKeyBallProjectileEntity::new under its own id. The ominous and plain trial key
	 * projectiles therefore share one class and differ only in which registered type each instance
	 * is created with. This is the only entity type in the file whose class is also used by
	 * another registration.
	 */
	public static final RegistryObject<class_1299<TrialKeyBallProjectileEntity>> OMINOUS_TRIAL_KEY_BALL_PROJECTILE =
		ENTITY_TYPES.register("ominous_trial_key_ball_projectile",
			() -> class_1299.class_1300.<TrialKeyBallProjectileEntity>method_5903(TrialKeyBallProjectileEntity::new, class_1311.field_17715)
				.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
				.method_27299(6)
				.method_27300(1)
				.method_5905(class_5321.method_29179(class_7924.field_41266,
					class_2960.method_60655(MODID, "ominous_trial_key_ball_projectile"))));

	public static final RegistryObject<class_1299<HeavensBallProjectileEntity>> HEAVENS_BALL_PROJECTILE = ENTITY_TYPES.register("heavens_ball_projectile",
		() -> class_1299.class_1300.<HeavensBallProjectileEntity>method_5903(HeavensBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "heavens_ball_projectile"))));

	public static final RegistryObject<class_1299<LuckyBallProjectileEntity>> LUCKY_BALL_PROJECTILE = ENTITY_TYPES.register("lucky_ball_projectile",
		() -> class_1299.class_1300.<LuckyBallProjectileEntity>method_5903(LuckyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "lucky_ball_projectile"))));

	public static final RegistryObject<class_1299<AuroraBallProjectileEntity>> AURORA_BALL_PROJECTILE = ENTITY_TYPES.register("aurora_ball_projectile",
		() -> class_1299.class_1300.<AuroraBallProjectileEntity>method_5903(AuroraBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "aurora_ball_projectile"))));

	public static final RegistryObject<class_1299<CometBallProjectileEntity>> COMET_BALL_PROJECTILE = ENTITY_TYPES.register("comet_ball_projectile",
		() -> class_1299.class_1300.<CometBallProjectileEntity>method_5903(CometBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "comet_ball_projectile"))));

	public static final RegistryObject<class_1299<PulseBallProjectileEntity>> PULSE_BALL_PROJECTILE = ENTITY_TYPES.register("pulse_ball_projectile",
		() -> class_1299.class_1300.<PulseBallProjectileEntity>method_5903(PulseBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "pulse_ball_projectile"))));

	public static final RegistryObject<class_1299<DupeBallProjectileEntity>> DUPE_BALL_PROJECTILE = ENTITY_TYPES.register("dupe_ball_projectile",
		() -> class_1299.class_1300.<DupeBallProjectileEntity>method_5903(DupeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "dupe_ball_projectile"))));

	public static final RegistryObject<class_1299<GravityBallProjectileEntity>> GRAVITY_BALL_PROJECTILE = ENTITY_TYPES.register("gravity_ball_projectile",
		() -> class_1299.class_1300.<GravityBallProjectileEntity>method_5903(GravityBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "gravity_ball_projectile"))));

	public static final RegistryObject<class_1299<BubbleBallProjectileEntity>> BUBBLE_BALL_PROJECTILE = ENTITY_TYPES.register("bubble_ball_projectile",
		() -> class_1299.class_1300.<BubbleBallProjectileEntity>method_5903(BubbleBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "bubble_ball_projectile"))));

	public static final RegistryObject<class_1299<ChillBallProjectileEntity>> CHILL_BALL_PROJECTILE = ENTITY_TYPES.register("chill_ball_projectile",
		() -> class_1299.class_1300.<ChillBallProjectileEntity>method_5903(ChillBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "chill_ball_projectile"))));

	public static final RegistryObject<class_1299<LeashBallProjectileEntity>> LEASH_BALL_PROJECTILE = ENTITY_TYPES.register("leash_ball_projectile",
		() -> class_1299.class_1300.<LeashBallProjectileEntity>method_5903(LeashBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "leash_ball_projectile"))));

	public static final RegistryObject<class_1299<GrappleBallProjectileEntity>> GRAPPLE_BALL_PROJECTILE = ENTITY_TYPES.register("grapple_ball_projectile",
		() -> class_1299.class_1300.<GrappleBallProjectileEntity>method_5903(GrappleBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "grapple_ball_projectile"))));

	public static final RegistryObject<class_1299<BlackholeBallProjectileEntity>> BLACKHOLE_BALL_PROJECTILE = ENTITY_TYPES.register("blackhole_ball_projectile",
		() -> class_1299.class_1300.<BlackholeBallProjectileEntity>method_5903(BlackholeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "blackhole_ball_projectile"))));

	public static final RegistryObject<class_1299<LotteryBallProjectileEntity>> LOTTERY_BALL_PROJECTILE = ENTITY_TYPES.register("lottery_ball_projectile",
		() -> class_1299.class_1300.<LotteryBallProjectileEntity>method_5903(LotteryBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "lottery_ball_projectile"))));

	public static final RegistryObject<class_1299<PulseHealBallProjectileEntity>> PULSE_HEAL_BALL_PROJECTILE = ENTITY_TYPES.register("pulse_heal_ball_projectile",
		() -> class_1299.class_1300.<PulseHealBallProjectileEntity>method_5903(PulseHealBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "pulse_heal_ball_projectile"))));

	public static final RegistryObject<class_1299<SmelterOrbProjectileEntity>> SMELTER_ORB_PROJECTILE = ENTITY_TYPES.register("smelter_orb_projectile",
		() -> class_1299.class_1300.<SmelterOrbProjectileEntity>method_5903(SmelterOrbProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "smelter_orb_projectile"))));

	public static final RegistryObject<class_1299<PaintBallProjectileEntity>> PAINT_BALL_PROJECTILE = ENTITY_TYPES.register("paint_ball_projectile",
		() -> class_1299.class_1300.<PaintBallProjectileEntity>method_5903(PaintBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "paint_ball_projectile"))));

	public static final RegistryObject<class_1299<RainbowBallProjectileEntity>> RAINBOW_BALL_PROJECTILE = ENTITY_TYPES.register("rainbow_ball_projectile",
		() -> class_1299.class_1300.<RainbowBallProjectileEntity>method_5903(RainbowBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "rainbow_ball_projectile"))));

	public static final RegistryObject<class_1299<LoveBallProjectileEntity>> LOVE_BALL_PROJECTILE = ENTITY_TYPES.register("love_ball_projectile",
		() -> class_1299.class_1300.<LoveBallProjectileEntity>method_5903(LoveBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "love_ball_projectile"))));

	public static final RegistryObject<class_1299<BabyBallProjectileEntity>> BABY_BALL_PROJECTILE = ENTITY_TYPES.register("baby_ball_projectile",
		() -> class_1299.class_1300.<BabyBallProjectileEntity>method_5903(BabyBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "baby_ball_projectile"))));

	public static final RegistryObject<class_1299<GrowthBallProjectileEntity>> GROWTH_BALL_PROJECTILE = ENTITY_TYPES.register("growth_ball_projectile",
		() -> class_1299.class_1300.<GrowthBallProjectileEntity>method_5903(GrowthBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "growth_ball_projectile"))));

	/**
	 * Sized with a literal 0.24F for both values instead of a SlimeBallProjectileSizes constant.
	 * It will not follow changes made to STANDARD_BALL.
	 */
	public static final RegistryObject<class_1299<GolfBallProjectileEntity>> GOLF_BALL_PROJECTILE = ENTITY_TYPES.register("golf_ball_projectile",
		() -> class_1299.class_1300.<GolfBallProjectileEntity>method_5903(GolfBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(0.24F, 0.24F)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "golf_ball_projectile"))));

	public static final RegistryObject<class_1299<MeatBallProjectileEntity>> MEAT_BALL_PROJECTILE = ENTITY_TYPES.register("meat_ball_projectile",
		() -> class_1299.class_1300.<MeatBallProjectileEntity>method_5903(MeatBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "meat_ball_projectile"))));

	public static final RegistryObject<class_1299<RottenMeatBallProjectileEntity>> ROTTEN_MEAT_BALL_PROJECTILE = ENTITY_TYPES.register("rotten_meat_ball_projectile",
		() -> class_1299.class_1300.<RottenMeatBallProjectileEntity>method_5903(RottenMeatBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "rotten_meat_ball_projectile"))));

	/**
	 * Start of the size tiers. BIG_BALL and HUGE_BALL keep method_27299(6), GIANT_BALL raises it
	 * to 8, COLOSSAL_BALL to 10 and ONE_BALL to 12. Each tier also takes its own
	 * SlimeBallProjectileSizes constant for both method_17687 values.
	 */
	public static final RegistryObject<class_1299<BigBallProjectileEntity>> BIG_BALL_PROJECTILE = ENTITY_TYPES.register("big_ball_projectile",
		() -> class_1299.class_1300.<BigBallProjectileEntity>method_5903(BigBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.BIG_BALL, SlimeBallProjectileSizes.BIG_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "big_ball_projectile"))));

	public static final RegistryObject<class_1299<HugeBallProjectileEntity>> HUGE_BALL_PROJECTILE = ENTITY_TYPES.register("huge_ball_projectile",
		() -> class_1299.class_1300.<HugeBallProjectileEntity>method_5903(HugeBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.HUGE_BALL, SlimeBallProjectileSizes.HUGE_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "huge_ball_projectile"))));

	/**
	 * The first tier whose method_27299 value rises above the template's 6, to 8. Its item stays
	 * at the common method_7889 value of 16.
	 */
	public static final RegistryObject<class_1299<GiantBallProjectileEntity>> GIANT_BALL_PROJECTILE = ENTITY_TYPES.register("giant_ball_projectile",
		() -> class_1299.class_1300.<GiantBallProjectileEntity>method_5903(GiantBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.GIANT_BALL, SlimeBallProjectileSizes.GIANT_BALL)
			.method_27299(8)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "giant_ball_projectile"))));

	/**
	 * Uses the COLOSSAL_BALL size constant and method_27299(10). Its item, COLOSSAL_BALL, is one
	 * of the two items with a method_7889 value of 8.
	 */
	public static final RegistryObject<class_1299<ColossalBallProjectileEntity>> COLOSSAL_BALL_PROJECTILE = ENTITY_TYPES.register("colossal_ball_projectile",
		() -> class_1299.class_1300.<ColossalBallProjectileEntity>method_5903(ColossalBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.COLOSSAL_BALL, SlimeBallProjectileSizes.COLOSSAL_BALL)
			.method_27299(10)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "colossal_ball_projectile"))));

	/**
	 * Largest method_27299 value of any entity type here, 12. Its item ONE_BALL is registered with
	 * a method_7889 value of 1.
	 */
	public static final RegistryObject<class_1299<OneBallProjectileEntity>> ONE_BALL_PROJECTILE = ENTITY_TYPES.register("one_ball_projectile",
		() -> class_1299.class_1300.<OneBallProjectileEntity>method_5903(OneBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.ONE_BALL, SlimeBallProjectileSizes.ONE_BALL)
			.method_27299(12)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "one_ball_projectile"))));

	/**
	 * Keeps the STANDARD_BALL sizes but passes method_27299(8). It is the only STANDARD_BALL
	 * projectile with a value other than 6.
	 */
	public static final RegistryObject<class_1299<StarBallProjectileEntity>> STAR_BALL_PROJECTILE = ENTITY_TYPES.register("star_ball_projectile",
		() -> class_1299.class_1300.<StarBallProjectileEntity>method_5903(StarBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(8)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "star_ball_projectile"))));

	public static final RegistryObject<class_1299<TaxBallProjectileEntity>> TAX_BALL_PROJECTILE = ENTITY_TYPES.register("tax_ball_projectile",
		() -> class_1299.class_1300.<TaxBallProjectileEntity>method_5903(TaxBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "tax_ball_projectile"))));

	public static final RegistryObject<class_1299<KnockbackBallProjectileEntity>> KNOCKBACK_BALL_PROJECTILE = ENTITY_TYPES.register("knockback_ball_projectile",
		() -> class_1299.class_1300.<KnockbackBallProjectileEntity>method_5903(KnockbackBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "knockback_ball_projectile"))));

	public static final RegistryObject<class_1299<YeetBallProjectileEntity>> YEET_BALL_PROJECTILE = ENTITY_TYPES.register("yeet_ball_projectile",
		() -> class_1299.class_1300.<YeetBallProjectileEntity>method_5903(YeetBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "yeet_ball_projectile"))));

	public static final RegistryObject<class_1299<ChaosBallProjectileEntity>> CHAOS_BALL_PROJECTILE = ENTITY_TYPES.register("chaos_ball_projectile",
		() -> class_1299.class_1300.<ChaosBallProjectileEntity>method_5903(ChaosBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "chaos_ball_projectile"))));

	public static final RegistryObject<class_1299<RizzBallProjectileEntity>> RIZZ_BALL_PROJECTILE = ENTITY_TYPES.register("rizz_ball_projectile",
		() -> class_1299.class_1300.<RizzBallProjectileEntity>method_5903(RizzBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "rizz_ball_projectile"))));

	public static final RegistryObject<class_1299<DebtBallProjectileEntity>> DEBT_BALL_PROJECTILE = ENTITY_TYPES.register("debt_ball_projectile",
		() -> class_1299.class_1300.<DebtBallProjectileEntity>method_5903(DebtBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "debt_ball_projectile"))));

	public static final RegistryObject<class_1299<SigmaBallProjectileEntity>> SIGMA_BALL_PROJECTILE = ENTITY_TYPES.register("sigma_ball_projectile",
		() -> class_1299.class_1300.<SigmaBallProjectileEntity>method_5903(SigmaBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "sigma_ball_projectile"))));

	/**
	 * Projectile counterpart of the PORTABLE_BALL item, built from the same template. Its register
	 * call is split across lines but is otherwise identical in shape to the others.
	 */
	public static final RegistryObject<class_1299<PortableBallProjectileEntity>> PORTABLE_BALL_PROJECTILE =
	ENTITY_TYPES.register("portable_ball_projectile",
		() -> class_1299.class_1300.<PortableBallProjectileEntity>method_5903(PortableBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "portable_ball_projectile"))));

	public static final RegistryObject<class_1299<BallceptionBallProjectileEntity>> BALLCEPTION_BALL_PROJECTILE = ENTITY_TYPES.register("ballception_ball_projectile",
		() -> class_1299.class_1300.<BallceptionBallProjectileEntity>method_5903(BallceptionBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "ballception_ball_projectile"))));

	public static final RegistryObject<class_1299<TheBallProjectileEntity>> THE_BALL_PROJECTILE = ENTITY_TYPES.register("the_ball_projectile",
		() -> class_1299.class_1300.<TheBallProjectileEntity>method_5903(TheBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "the_ball_projectile"))));

	/**
	 * Same template. The related item, GEAR_UP_BALL, uses a method_7889 value of 1 rather than 16.
	 */
	public static final RegistryObject<class_1299<GearUpBallProjectileEntity>> GEAR_UP_BALL_PROJECTILE =
	ENTITY_TYPES.register("gear_up_ball_projectile",
		() -> class_1299.class_1300.<GearUpBallProjectileEntity>method_5903(GearUpBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "gear_up_ball_projectile"))));

	public static final RegistryObject<class_1299<StoneSetBallProjectileEntity>> STONE_SET_BALL_PROJECTILE =
	ENTITY_TYPES.register("stone_set_ball_projectile",
		() -> class_1299.class_1300.<StoneSetBallProjectileEntity>method_5903(StoneSetBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "stone_set_ball_projectile"))));

	public static final RegistryObject<class_1299<DiamondSetBallProjectileEntity>> DIAMOND_SET_BALL_PROJECTILE =
	ENTITY_TYPES.register("diamond_set_ball_projectile",
		() -> class_1299.class_1300.<DiamondSetBallProjectileEntity>method_5903(DiamondSetBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "diamond_set_ball_projectile"))));

	public static final RegistryObject<class_1299<LowGravBallProjectileEntity>> LOW_GRAV_BALL_PROJECTILE = ENTITY_TYPES.register("low_grav_ball_projectile",
		() -> class_1299.class_1300.<LowGravBallProjectileEntity>method_5903(LowGravBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "low_grav_ball_projectile"))));

	public static final RegistryObject<class_1299<WebLineBallProjectileEntity>> WEB_LINE_BALL_PROJECTILE = ENTITY_TYPES.register("web_line_ball_projectile",
		() -> class_1299.class_1300.<WebLineBallProjectileEntity>method_5903(WebLineBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "web_line_ball_projectile"))));

	public static final RegistryObject<class_1299<MagnetBallProjectileEntity>> MAGNET_BALL_PROJECTILE = ENTITY_TYPES.register("magnet_ball_projectile",
		() -> class_1299.class_1300.<MagnetBallProjectileEntity>method_5903(MagnetBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "magnet_ball_projectile"))));

	/**
	 * Sized with a literal 0.22F, the smallest literal size here, and paired with
	 * method_27299(10). Like GOLF_BALL_PROJECTILE it does not follow SlimeBallProjectileSizes.
	 */
	public static final RegistryObject<class_1299<LaserBallProjectileEntity>> LASER_BALL_PROJECTILE = ENTITY_TYPES.register("laser_ball_projectile",
		() -> class_1299.class_1300.<LaserBallProjectileEntity>method_5903(LaserBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(0.22F, 0.22F)
			.method_27299(10)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "laser_ball_projectile"))));

	public static final RegistryObject<class_1299<NullBallProjectileEntity>> NULL_BALL_PROJECTILE = ENTITY_TYPES.register("null_ball_projectile",
		() -> class_1299.class_1300.<NullBallProjectileEntity>method_5903(NullBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "null_ball_projectile"))));

	public static final RegistryObject<class_1299<CloneBallProjectileEntity>> CLONE_BALL_PROJECTILE = ENTITY_TYPES.register("clone_ball_projectile",
		() -> class_1299.class_1300.<CloneBallProjectileEntity>method_5903(CloneBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "clone_ball_projectile"))));

	public static final RegistryObject<class_1299<PrismBallProjectileEntity>> PRISM_BALL_PROJECTILE = ENTITY_TYPES.register("prism_ball_projectile",
		() -> class_1299.class_1300.<PrismBallProjectileEntity>method_5903(PrismBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "prism_ball_projectile"))));

	public static final RegistryObject<class_1299<VortexBallProjectileEntity>> VORTEX_BALL_PROJECTILE = ENTITY_TYPES.register("vortex_ball_projectile",
		() -> class_1299.class_1300.<VortexBallProjectileEntity>method_5903(VortexBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "vortex_ball_projectile"))));

	public static final RegistryObject<class_1299<BlinkBallProjectileEntity>> BLINK_BALL_PROJECTILE = ENTITY_TYPES.register("blink_ball_projectile",
		() -> class_1299.class_1300.<BlinkBallProjectileEntity>method_5903(BlinkBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "blink_ball_projectile"))));

	public static final RegistryObject<class_1299<StasisBallProjectileEntity>> STASIS_BALL_PROJECTILE = ENTITY_TYPES.register("stasis_ball_projectile",
		() -> class_1299.class_1300.<StasisBallProjectileEntity>method_5903(StasisBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "stasis_ball_projectile"))));

	public static final RegistryObject<class_1299<ShrinkOrbProjectileEntity>> SHRINK_ORB_PROJECTILE = ENTITY_TYPES.register("shrink_orb_projectile",
		() -> class_1299.class_1300.<ShrinkOrbProjectileEntity>method_5903(ShrinkOrbProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "shrink_orb_projectile"))));

	public static final RegistryObject<class_1299<GrowOrbProjectileEntity>> GROW_ORB_PROJECTILE = ENTITY_TYPES.register("grow_orb_projectile",
		() -> class_1299.class_1300.<GrowOrbProjectileEntity>method_5903(GrowOrbProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "grow_orb_projectile"))));

	public static final RegistryObject<class_1299<CoinBallProjectileEntity>> COIN_BALL_PROJECTILE = ENTITY_TYPES.register("coin_ball_projectile",
		() -> class_1299.class_1300.<CoinBallProjectileEntity>method_5903(CoinBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "coin_ball_projectile"))));

	public static final RegistryObject<class_1299<SwapBallProjectileEntity>> SWAP_BALL_PROJECTILE = ENTITY_TYPES.register("swap_ball_projectile",
		() -> class_1299.class_1300.<SwapBallProjectileEntity>method_5903(SwapBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "swap_ball_projectile"))));

	public static final RegistryObject<class_1299<TntBallProjectileEntity>> TNT_BALL_PROJECTILE = ENTITY_TYPES.register("tnt_ball_projectile",
		() -> class_1299.class_1300.<TntBallProjectileEntity>method_5903(TntBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "tnt_ball_projectile"))));

	public static final RegistryObject<class_1299<StickyTntBallProjectileEntity>> STICKY_TNT_BALL_PROJECTILE = ENTITY_TYPES.register("sticky_tnt_ball_projectile",
		() -> class_1299.class_1300.<StickyTntBallProjectileEntity>method_5903(StickyTntBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "sticky_tnt_ball_projectile"))));

	/**
	 * The only split projectile type registered. FOUR_SPLIT_BALL, SIXTEEN_SPLIT_BALL and the other
	 * split and TNT split items below have no entity type of their own in this class.
	 */
	public static final RegistryObject<class_1299<SplitBallProjectileEntity>> SPLIT_BALL_PROJECTILE = ENTITY_TYPES.register("split_ball_projectile",
		() -> class_1299.class_1300.<SplitBallProjectileEntity>method_5903(SplitBallProjectileEntity::new, class_1311.field_17715)
			.method_17687(SlimeBallProjectileSizes.STANDARD_BALL, SlimeBallProjectileSizes.STANDARD_BALL)
			.method_27299(6)
			.method_27300(1)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "split_ball_projectile"))));

	/**
	 * The only projectile type that is not a ball or orb. It is sized by a literal 0.35F, uses the
	 * lowest method_27299 value (4) and is the only entry passing a method_27300 value other than
	 * 1 (10). No item is registered under "web_shot".
	 */
	public static final RegistryObject<class_1299<WebShotEntity>> WEB_SHOT = ENTITY_TYPES.register("web_shot",
		() -> class_1299.class_1300.<WebShotEntity>method_5903(WebShotEntity::new, class_1311.field_17715)
			.method_17687(0.35F, 0.35F)
			.method_27299(4)
			.method_27300(10)
			.method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MODID, "web_shot"))));

	/**
	 * Builds the key that item properties need, in class_7924.field_41197 under MODID. For
	 * example, itemKey("golf_ball") gives the key for zalririx:golf_ball. Each item below passes
	 * the same string it registers under; keep the two equal when renaming.
	 */
	public static class_5321<class_1792> itemKey(String name) {
		return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MODID, name));
	}

	/**
	 * Block counterpart of itemKey, building keys in class_7924.field_41254. Each block below
	 * passes its own register name through method_63500.
	 */
	public static class_5321<class_2248> blockKey(String name) {
		return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MODID, name));
	}

	/**
	 * Built from fresh properties via method_9637 rather than copied from another block, so every
	 * setting it needs is spelled out in this chain: class_3620.field_15997, method_9629(0.35F,
	 * 1.2F), class_2498.field_11543 and method_22488.
	 */
	public static final RegistryObject<class_2248> BALL_CATCHER = BLOCKS.register("ball_catcher", () ->
			new class_2248(class_4970.class_2251.method_9637()
					.method_63500(blockKey("ball_catcher"))
					.method_31710(class_3620.field_15997)
					.method_9629(0.35F, 1.2F)
					.method_9626(class_2498.field_11543)
					.method_22488()));

	/**
	 * The three dirt tiers copy every property of class_2246.field_10566 through method_9630 and
	 * replace only the registry key. Within this class they differ in nothing but their names.
	 */
	public static final RegistryObject<class_2248> COMPRESSED_DIRT = BLOCKS.register("compressed_dirt", () ->
			new class_2248(class_4970.class_2251.method_9630(class_2246.field_10566)
					.method_63500(blockKey("compressed_dirt"))));

	/**
	 * Second dirt tier, copied from the same source block as COMPRESSED_DIRT. SUPER_FARMLAND calls
	 * get() on it.
	 */
	public static final RegistryObject<class_2248> SUPER_DIRT = BLOCKS.register("super_dirt", () ->
			new class_2248(class_4970.class_2251.method_9630(class_2246.field_10566)
					.method_63500(blockKey("super_dirt"))));

	/**
	 * Third dirt tier, copied the same way. GOD_FARMLAND calls get() on it.
	 */
	public static final RegistryObject<class_2248> GOD_DIRT = BLOCKS.register("god_dirt", () ->
			new class_2248(class_4970.class_2251.method_9630(class_2246.field_10566)
					.method_63500(blockKey("god_dirt"))));

	/**
	 * Each farmland tier is paired with the dirt tier of the same prefix, passed as the first
	 * RichFarmlandBlock argument, and copies properties from class_2246.field_10362. The supplier
	 * calls COMPRESSED_DIRT.get(), which is declared earlier in this same register. No item is
	 * registered for any farmland tier in this class, so none of them appears in TAB.
	 */
	public static final RegistryObject<class_2248> COMPRESSED_FARMLAND = BLOCKS.register("compressed_farmland", () ->
			new RichFarmlandBlock(COMPRESSED_DIRT.get(), class_4970.class_2251.method_9630(class_2246.field_10362)
					.method_63500(blockKey("compressed_farmland"))));

	/**
	 * Pairs with SUPER_DIRT. Keep each farmland tier matched to its own dirt tier when adding
	 * another one.
	 */
	public static final RegistryObject<class_2248> SUPER_FARMLAND = BLOCKS.register("super_farmland", () ->
			new RichFarmlandBlock(SUPER_DIRT.get(), class_4970.class_2251.method_9630(class_2246.field_10362)
					.method_63500(blockKey("super_farmland"))));

	/**
	 * Pairs with GOD_DIRT, completing the three farmland tiers that mirror the three dirt tiers.
	 */
	public static final RegistryObject<class_2248> GOD_FARMLAND = BLOCKS.register("god_farmland", () ->
			new RichFarmlandBlock(GOD_DIRT.get(), class_4970.class_2251.method_9630(class_2246.field_10362)
					.method_63500(blockKey("god_farmland"))));

	/**
	 * Built from fresh properties like BALL_CATCHER, but with class_3620.field_16005, larger
	 * method_9629 values (2.5F and 6.0F against 0.35F and 1.2F) and class_2498.field_11533. The
	 * block class is BallDupeStationBlock, while the item for it is the field BALL_DUPE_STATION
	 * further down.
	 */
	public static final RegistryObject<class_2248> BALL_DUPE_STATION_BLOCK = BLOCKS.register("ball_dupe_station", () ->
			new BallDupeStationBlock(class_4970.class_2251.method_9637()
					.method_63500(blockKey("ball_dupe_station"))
					.method_31710(class_3620.field_16005)
					.method_9629(2.5F, 6.0F)
					.method_9626(class_2498.field_11533)
					.method_22488()));

	/**
	 * FabricBlockEntityTypeBuilder ties the type to BALL_DUPE_STATION_BLOCK as its only block and
	 * uses BallDupeStationBlockEntity::new as its factory. That is why BLOCK_ENTITY_TYPES is
	 * pushed after BLOCKS. BALL_DUPE_MENU later finds the entity by this class at the position
	 * sent with the menu.
	 */
	public static final RegistryObject<class_2591<BallDupeStationBlockEntity>> BALL_DUPE_STATION_BE = BLOCK_ENTITY_TYPES.register(
			"ball_dupe_station",
			() -> FabricBlockEntityTypeBuilder.create(
					BallDupeStationBlockEntity::new,
					BALL_DUPE_STATION_BLOCK.get()
			).build()
	);

	/**
	 * Block item wrapping BALL_CATCHER through class_1747. It shares the "ball_catcher" name with
	 * the block, which is allowed because items and blocks are in separate registries.
	 */
	public static final RegistryObject<class_1792> BALL_CATCHER_ITEM = ITEMS.register("ball_catcher", () ->
			new class_1747(BALL_CATCHER.get(), new class_1792.class_1793().method_63686(itemKey("ball_catcher"))));

	/**
	 * Block item for the first dirt tier. Its supplier calls COMPRESSED_DIRT.get(), so ITEMS must
	 * be pushed after BLOCKS.
	 */
	public static final RegistryObject<class_1792> COMPRESSED_DIRT_ITEM = ITEMS.register("compressed_dirt", () ->
			new class_1747(COMPRESSED_DIRT.get(), new class_1792.class_1793().method_63686(itemKey("compressed_dirt"))));

	public static final RegistryObject<class_1792> SUPER_DIRT_ITEM = ITEMS.register("super_dirt", () ->
			new class_1747(SUPER_DIRT.get(), new class_1792.class_1793().method_63686(itemKey("super_dirt"))));

	public static final RegistryObject<class_1792> GOD_DIRT_ITEM = ITEMS.register("god_dirt", () ->
			new class_1747(GOD_DIRT.get(), new class_1792.class_1793().method_63686(itemKey("god_dirt"))));

	/**
	 * The only item here built as a plain class_1792 with nothing but its key. It has no custom
	 * class and no method_7889 value, so it keeps the builder's default.
	 */
	public static final RegistryObject<class_1792> SILK_THREAD = ITEMS.register("silk_thread", () ->
			new class_1792(new class_1792.class_1793().method_63686(itemKey("silk_thread"))));

	/**
	 * Most throwable items use a method_7889 value of 16 like this one. The exceptions are
	 * LASER_BALL and COLOSSAL_BALL at 8, and the tools plus a few unique balls at 1.
	 */
	public static final RegistryObject<class_1792> WEBSPUN_ORB = ITEMS.register("webspun_orb", () ->
			new WebspunOrbItem(new class_1792.class_1793().method_63686(itemKey("webspun_orb")).method_7889(16)));

	public static final RegistryObject<class_1792> SHRINK_ORB = ITEMS.register("shrink_orb", () ->
			new ShrinkOrbItem(new class_1792.class_1793().method_63686(itemKey("shrink_orb")).method_7889(16)));

	public static final RegistryObject<class_1792> GROW_ORB = ITEMS.register("grow_orb", () ->
			new GrowOrbItem(new class_1792.class_1793().method_63686(itemKey("grow_orb")).method_7889(16)));

	public static final RegistryObject<class_1792> LEASH_BALL = ITEMS.register("leash_ball", () ->
			new LeashBallItem(new class_1792.class_1793().method_63686(itemKey("leash_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> GRAPPLE_BALL = ITEMS.register("grapple_ball", () ->
			new GrappleBallItem(new class_1792.class_1793().method_63686(itemKey("grapple_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BLACKHOLE_BALL = ITEMS.register("blackhole_ball", () ->
			new BlackholeBallItem(new class_1792.class_1793().method_63686(itemKey("blackhole_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> LOTTERY_BALL = ITEMS.register("lottery_ball", () ->
			new LotteryBallItem(new class_1792.class_1793().method_63686(itemKey("lottery_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> PULSE_HEAL_BALL = ITEMS.register("pulse_heal_ball", () ->
			new PulseHealBallItem(new class_1792.class_1793().method_63686(itemKey("pulse_heal_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SMELTER_ORB = ITEMS.register("smelter_orb", () ->
			new SmelterOrbItem(new class_1792.class_1793().method_63686(itemKey("smelter_orb")).method_7889(16)));

	/**
	 * Besides the common settings, the default stack gets a class_9282 under
	 * class_9334.field_49644, built from PaintBallItem.defaultRgb(). A freshly made paint ball
	 * therefore carries that value before any recipe changes it. PAINT_BALL_DYE_RECIPE_SERIALIZER
	 * and RAINBOW_PAINT_BALL_RECIPE_SERIALIZER are registered further down.
	 */
	public static final RegistryObject<class_1792> PAINT_BALL = ITEMS.register("paint_ball", () ->
			new PaintBallItem(new class_1792.class_1793().method_63686(itemKey("paint_ball")).method_7889(16)
					.method_57349(class_9334.field_49644, new class_9282(PaintBallItem.defaultRgb()))));

	public static final RegistryObject<class_1792> RAINBOW_BALL = ITEMS.register("rainbow_ball", () ->
			new RainbowBallItem(new class_1792.class_1793().method_63686(itemKey("rainbow_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> LOVE_BALL = ITEMS.register("love_ball", () ->
			new LoveBallItem(new class_1792.class_1793().method_63686(itemKey("love_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BABY_BALL = ITEMS.register("baby_ball", () ->
			new BabyBallItem(new class_1792.class_1793().method_63686(itemKey("baby_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> GROWTH_BALL = ITEMS.register("growth_ball", () ->
			new GrowthBallItem(new class_1792.class_1793().method_63686(itemKey("growth_ball")).method_7889(16)));

	/**
	 * Throwable golf ball paired with GOLF_BALL_PROJECTILE, the projectile that uses the literal
	 * 0.24F size.
	 */
	public static final RegistryObject<class_1792> GOLF_BALL = ITEMS.register("golf_ball", () ->
			new GolfBallItem(new class_1792.class_1793().method_63686(itemKey("golf_ball")).method_7889(16)));

	/**
	 * The club uses a method_7889 value of 1, unlike the ball it sits beside. It has no entity
	 * type of its own.
	 */
	public static final RegistryObject<class_1792> GOLF_CLUB = ITEMS.register("golf_club", () ->
			new GolfClubItem(new class_1792.class_1793().method_63686(itemKey("golf_club")).method_7889(1)));

	public static final RegistryObject<class_1792> LOW_GRAV_BALL = ITEMS.register("low_grav_ball", () ->
			new LowGravBallItem(new class_1792.class_1793().method_63686(itemKey("low_grav_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> WEB_LINE_BALL = ITEMS.register("web_line_ball", () ->
			new WebLineBallItem(new class_1792.class_1793().method_63686(itemKey("web_line_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> MAGNET_BALL = ITEMS.register("magnet_ball", () ->
			new MagnetBallItem(new class_1792.class_1793().method_63686(itemKey("magnet_ball")).method_7889(16)));

	/**
	 * One of two items with a method_7889 value of 8; the other is COLOSSAL_BALL.
	 */
	public static final RegistryObject<class_1792> LASER_BALL = ITEMS.register("laser_ball", () ->
			new LaserBallItem(new class_1792.class_1793().method_63686(itemKey("laser_ball")).method_7889(8)));

	public static final RegistryObject<class_1792> NULL_BALL = ITEMS.register("null_ball", () ->
			new NullBallItem(new class_1792.class_1793().method_63686(itemKey("null_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> CLONE_BALL = ITEMS.register("clone_ball", () ->
			new CloneBallItem(new class_1792.class_1793().method_63686(itemKey("clone_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> PRISM_BALL = ITEMS.register("prism_ball", () ->
			new PrismBallItem(new class_1792.class_1793().method_63686(itemKey("prism_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> VORTEX_BALL = ITEMS.register("vortex_ball", () ->
			new VortexBallItem(new class_1792.class_1793().method_63686(itemKey("vortex_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BLINK_BALL = ITEMS.register("blink_ball", () ->
			new BlinkBallItem(new class_1792.class_1793().method_63686(itemKey("blink_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> STASIS_BALL = ITEMS.register("stasis_ball", () ->
			new StasisBallItem(new class_1792.class_1793().method_63686(itemKey("stasis_ball")).method_7889(16)));

	/**
	 * Besides being a throwable, this item supplies the creative tab's icon. Removing or renaming
	 * it means changing TAB's icon supplier as well.
	 */
	public static final RegistryObject<class_1792> BOUNCY_BALL = ITEMS.register("bouncy_ball", () ->
			new BouncyBallItem(new class_1792.class_1793().method_63686(itemKey("bouncy_ball")).method_7889(16)));

	/**
	 * Has no entity type of its own in this class. The serializer registered next under the same
	 * "firework_bouncy_ball" name belongs to a different registry, so the names do not clash.
	 */
	public static final RegistryObject<class_1792> FIREWORK_BOUNCY_BALL = ITEMS.register("firework_bouncy_ball", () ->
			new FireworkBouncyBallItem(new class_1792.class_1793().method_63686(itemKey("firework_bouncy_ball")).method_7889(16)));

	/**
	 * Each serializer supplier returns the static SERIALIZER instance, so the registered
	 * serializer is the same object the recipe class refers to.
	 */
	public static final RegistryObject<class_1865<FireworkBouncyBallRecipe>> FIREWORK_BOUNCY_BALL_RECIPE_SERIALIZER =
			RECIPE_SERIALIZERS.register("firework_bouncy_ball", () -> FireworkBouncyBallRecipe.SERIALIZER);

	/**
	 * Serializer for the recipe type named after paint ball dyeing. It is registered in
	 * RECIPE_SERIALIZERS, which onInitialize pushes before ITEMS.
	 */
	public static final RegistryObject<class_1865<PaintBallDyeRecipe>> PAINT_BALL_DYE_RECIPE_SERIALIZER =
			RECIPE_SERIALIZERS.register("paint_ball_dye", () -> PaintBallDyeRecipe.SERIALIZER);

	/**
	 * Third recipe serializer, following the same static-instance pattern as the two above.
	 */
	public static final RegistryObject<class_1865<RainbowPaintBallRecipe>> RAINBOW_PAINT_BALL_RECIPE_SERIALIZER =
			RECIPE_SERIALIZERS.register("rainbow_paint_ball", () -> RainbowPaintBallRecipe.SERIALIZER);

	public static final RegistryObject<class_1792> REDSTONE_BALL = ITEMS.register("redstone_ball", () ->
			new RedstoneBallItem(new class_1792.class_1793().method_63686(itemKey("redstone_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> REVERSE_BOUNCY_BALL = ITEMS.register("reverse_bouncy_ball", () ->
			new ReverseBouncyBallItem(new class_1792.class_1793().method_63686(itemKey("reverse_bouncy_ball")).method_7889(16)));

	/**
	 * Single-stack item with an extra method_61649(15) setting, the only item in this class that
	 * calls method_61649.
	 */
	public static final RegistryObject<class_1792> PITCHER_GLOVE = ITEMS.register("pitcher_glove", () ->
			new PitcherGloveItem(new class_1792.class_1793().method_63686(itemKey("pitcher_glove")).method_7889(1)
					.method_61649(15)));

	/**
	 * PAINTBALL_GUN and SLINGSHOT both attach class_9276.field_49289 under class_9334.field_49650
	 * to their default stack. They start with the same value for that component, and both use a
	 * method_7889 value of 1.
	 */
	public static final RegistryObject<class_1792> PAINTBALL_GUN = ITEMS.register("paintball_gun", () ->
			new PaintballGunItem(new class_1792.class_1793().method_63686(itemKey("paintball_gun")).method_7889(1)
					.method_57349(class_9334.field_49650, class_9276.field_49289)));

	/**
	 * Same default component and method_7889 value as PAINTBALL_GUN; keep the two in step if that
	 * shared setup changes.
	 */
	public static final RegistryObject<class_1792> SLINGSHOT = ITEMS.register("slingshot", () ->
			new SlingshotItem(new class_1792.class_1793().method_63686(itemKey("slingshot")).method_7889(1)
					.method_57349(class_9334.field_49650, class_9276.field_49289)));

	public static final RegistryObject<class_1792> QUANTUM_BALL = ITEMS.register("quantum_ball", () ->
			new QuantumBallItem(new class_1792.class_1793().method_63686(itemKey("quantum_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> ENDER_PEARL_BALL = ITEMS.register("ender_pearl_ball", () ->
			new EnderPearlBallItem(new class_1792.class_1793().method_63686(itemKey("ender_pearl_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> ANTI_BALL = ITEMS.register("anti_ball", () ->
			new AntiBallItem(new class_1792.class_1793().method_63686(itemKey("anti_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BREEZE_BALL = ITEMS.register("breeze_ball", () ->
			new BreezeBallItem(new class_1792.class_1793().method_63686(itemKey("breeze_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> CAKE_BALL = ITEMS.register("cake_ball", () ->
			new CakeBallItem(new class_1792.class_1793().method_63686(itemKey("cake_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> DODGE_BALL = ITEMS.register("dodge_ball", () ->
			new DodgeBallItem(new class_1792.class_1793().method_63686(itemKey("dodge_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TORCH_BALL = ITEMS.register("torch_ball", () ->
			new TorchBallItem(new class_1792.class_1793().method_63686(itemKey("torch_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> ANCHOR_BALL = ITEMS.register("anchor_ball", () ->
			new AnchorBallItem(new class_1792.class_1793().method_63686(itemKey("anchor_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SPIKY_BALL = ITEMS.register("spiky_ball", () ->
			new SpikyBallItem(new class_1792.class_1793().method_63686(itemKey("spiky_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> MAGMA_BALL = ITEMS.register("magma_ball", () ->
			new MagmaBallItem(new class_1792.class_1793().method_63686(itemKey("magma_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> LIGHTNING_BALL = ITEMS.register("lightning_ball", () ->
			new LightningBallItem(new class_1792.class_1793().method_63686(itemKey("lightning_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> HONEY_BALL = ITEMS.register("honey_ball", () ->
			new HoneyBallItem(new class_1792.class_1793().method_63686(itemKey("honey_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SMART_BALL = ITEMS.register("smart_ball", () ->
			new SmartBallItem(new class_1792.class_1793().method_63686(itemKey("smart_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> WHEAT_BALL = ITEMS.register("wheat_ball", () ->
			new WheatBallItem(new class_1792.class_1793().method_63686(itemKey("wheat_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BONE_BALL = ITEMS.register("bone_ball", () ->
			new BoneBallItem(new class_1792.class_1793().method_63686(itemKey("bone_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SCULK_BALL = ITEMS.register("sculk_ball", () ->
			new SculkBallItem(new class_1792.class_1793().method_63686(itemKey("sculk_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BUNDLE_BALL = ITEMS.register("bundle_ball", () ->
			new BundleBallItem(new class_1792.class_1793().method_63686(itemKey("bundle_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> CHORUS_FRUIT_BALL = ITEMS.register("chorus_fruit_ball", () ->
			new ChorusFruitBallItem(new class_1792.class_1793().method_63686(itemKey("chorus_fruit_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> VILLAGER_BALL = ITEMS.register("villager_ball", () ->
			new VillagerBallItem(new class_1792.class_1793().method_63686(itemKey("villager_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TRIDENT_BALL = ITEMS.register("trident_ball", () ->
			new TridentBallItem(new class_1792.class_1793().method_63686(itemKey("trident_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> DISC_BALL = ITEMS.register("disc_ball", () ->
			new DiscBallItem(new class_1792.class_1793().method_63686(itemKey("disc_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SWEET_BERRY_BALL = ITEMS.register("sweet_berry_ball", () ->
			new SweetBerryBallItem(new class_1792.class_1793().method_63686(itemKey("sweet_berry_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TRIAL_KEY_BALL = ITEMS.register("trial_key_ball", () ->
			new TrialKeyBallItem(new class_1792.class_1793().method_63686(itemKey("trial_key_ball")).method_7889(16)));

	/**
	 * Uses its own item class, OminousTrialKeyBallItem, while its projectile type reuses
	 * TrialKeyBallProjectileEntity. The item side and the entity side are therefore split
	 * differently.
	 */
	public static final RegistryObject<class_1792> OMINOUS_TRIAL_KEY_BALL = ITEMS.register("ominous_trial_key_ball", () ->
			new OminousTrialKeyBallItem(new class_1792.class_1793().method_63686(itemKey("ominous_trial_key_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> HEAVENS_BALL = ITEMS.register("heavens_ball", () ->
			new HeavensBallItem(new class_1792.class_1793().method_63686(itemKey("heavens_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> LUCKY_BALL = ITEMS.register("lucky_ball", () ->
			new LuckyBallItem(new class_1792.class_1793().method_63686(itemKey("lucky_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> AURORA_BALL = ITEMS.register("aurora_ball", () ->
			new AuroraBallItem(new class_1792.class_1793().method_63686(itemKey("aurora_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> COMET_BALL = ITEMS.register("comet_ball", () ->
			new CometBallItem(new class_1792.class_1793().method_63686(itemKey("comet_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> PULSE_BALL = ITEMS.register("pulse_ball", () ->
			new PulseBallItem(new class_1792.class_1793().method_63686(itemKey("pulse_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> DUPE_BALL = ITEMS.register("dupe_ball", () ->
			new DupeBallItem(new class_1792.class_1793().method_63686(itemKey("dupe_ball")).method_7889(16)));

	/**
	 * Block item for the dupe station. The field named BALL_DUPE_STATION is the item, and the
	 * block is BALL_DUPE_STATION_BLOCK; both register under "ball_dupe_station" in their own
	 * registries.
	 */
	public static final RegistryObject<class_1792> BALL_DUPE_STATION = ITEMS.register("ball_dupe_station", () ->
			new class_1747(BALL_DUPE_STATION_BLOCK.get(), new class_1792.class_1793().method_63686(itemKey("ball_dupe_station"))));

	/**
	 * Attaches under class_9334.field_49632 a class_9290 holding one class_2561 translated from
	 * "item.zalririx.ball_index.tip". The language files must define that key, or the raw key is
	 * what gets shown. The item uses a method_7889 value of 1.
	 */
	public static final RegistryObject<class_1792> BALL_INDEX = ITEMS.register("ball_index", () ->
			new BallIndexItem(new class_1792.class_1793().method_63686(itemKey("ball_index")).method_7889(1)
				.method_57349(class_9334.field_49632, new class_9290(List.of(class_2561.method_43471("item.zalririx.ball_index.tip"))))));

	public static final RegistryObject<class_1792> GRAVITY_BALL = ITEMS.register("gravity_ball", () ->
			new GravityBallItem(new class_1792.class_1793().method_63686(itemKey("gravity_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BUBBLE_BALL = ITEMS.register("bubble_ball", () ->
			new BubbleBallItem(new class_1792.class_1793().method_63686(itemKey("bubble_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> CHILL_BALL = ITEMS.register("chill_ball", () ->
			new ChillBallItem(new class_1792.class_1793().method_63686(itemKey("chill_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> MEAT_BALL = ITEMS.register("meat_ball", () ->
			new MeatBallItem(new class_1792.class_1793().method_63686(itemKey("meat_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> ROTTEN_MEAT_BALL = ITEMS.register("rotten_meat_ball", () ->
			new RottenMeatBallItem(new class_1792.class_1793().method_63686(itemKey("rotten_meat_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> BIG_BALL = ITEMS.register("big_ball", () ->
			new BigBallItem(new class_1792.class_1793().method_63686(itemKey("big_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> HUGE_BALL = ITEMS.register("huge_ball", () ->
			new HugeBallItem(new class_1792.class_1793().method_63686(itemKey("huge_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> GIANT_BALL = ITEMS.register("giant_ball", () ->
			new GiantBallItem(new class_1792.class_1793().method_63686(itemKey("giant_ball")).method_7889(16)));

	/**
	 * Stack value of 8 matches LASER_BALL. Its projectile uses the COLOSSAL_BALL size and
	 * method_27299(10).
	 */
	public static final RegistryObject<class_1792> COLOSSAL_BALL = ITEMS.register("colossal_ball", () ->
			new ColossalBallItem(new class_1792.class_1793().method_63686(itemKey("colossal_ball")).method_7889(8)));

	/**
	 * Single-stack item paired with ONE_BALL_PROJECTILE, the entity type with the largest
	 * method_27299 value.
	 */
	public static final RegistryObject<class_1792> ONE_BALL = ITEMS.register("one_ball", () ->
			new OneBallItem(new class_1792.class_1793().method_63686(itemKey("one_ball")).method_7889(1)));

	public static final RegistryObject<class_1792> STAR_BALL = ITEMS.register("star_ball", () ->
			new StarBallItem(new class_1792.class_1793().method_63686(itemKey("star_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TAX_BALL = ITEMS.register("tax_ball", () ->
			new TaxBallItem(new class_1792.class_1793().method_63686(itemKey("tax_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> KNOCKBACK_BALL = ITEMS.register("knockback_ball", () ->
			new KnockbackBallItem(new class_1792.class_1793().method_63686(itemKey("knockback_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> YEET_BALL = ITEMS.register("yeet_ball", () ->
			new YeetBallItem(new class_1792.class_1793().method_63686(itemKey("yeet_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> CHAOS_BALL = ITEMS.register("chaos_ball", () ->
			new ChaosBallItem(new class_1792.class_1793().method_63686(itemKey("chaos_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> RIZZ_BALL = ITEMS.register("rizz_ball", () ->
			new RizzBallItem(new class_1792.class_1793().method_63686(itemKey("rizz_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> DEBT_BALL = ITEMS.register("debt_ball", () ->
			new DebtBallItem(new class_1792.class_1793().method_63686(itemKey("debt_ball")).method_7889(16)));

	/**
	 * One of several unique balls with a method_7889 value of 1, together with PORTABLE_BALL,
	 * GEAR_UP_BALL, STONE_SET_BALL and DIAMOND_SET_BALL.
	 */
	public static final RegistryObject<class_1792> SIGMA_BALL = ITEMS.register("sigma_ball", () ->
			new SigmaBallItem(new class_1792.class_1793().method_63686(itemKey("sigma_ball")).method_7889(1)));

	/**
	 * Single-stack item. PORTABLE_BALL_MENU sends the hand holding such an item as its Boolean
	 * data.
	 */
	public static final RegistryObject<class_1792> PORTABLE_BALL = ITEMS.register("portable_ball", () ->
			new PortableBallItem(new class_1792.class_1793().method_63686(itemKey("portable_ball")).method_7889(1)));

	public static final RegistryObject<class_1792> BALLCEPTION_BALL = ITEMS.register("ballception_ball", () ->
			new BallceptionBallItem(new class_1792.class_1793().method_63686(itemKey("ballception_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> THE_BALL = ITEMS.register("the_ball", () ->
			new TheBallItem(new class_1792.class_1793().method_63686(itemKey("the_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> GEAR_UP_BALL = ITEMS.register("gear_up_ball", () ->
			new GearUpBallItem(new class_1792.class_1793().method_63686(itemKey("gear_up_ball")).method_7889(1)));

	/**
	 * Single-stack like GEAR_UP_BALL and DIAMOND_SET_BALL. Each of the three has its own
	 * projectile type registered above.
	 */
	public static final RegistryObject<class_1792> STONE_SET_BALL = ITEMS.register("stone_set_ball", () ->
			new StoneSetBallItem(new class_1792.class_1793().method_63686(itemKey("stone_set_ball")).method_7889(1)));

	public static final RegistryObject<class_1792> DIAMOND_SET_BALL = ITEMS.register("diamond_set_ball", () ->
			new DiamondSetBallItem(new class_1792.class_1793().method_63686(itemKey("diamond_set_ball")).method_7889(1)));

	public static final RegistryObject<class_1792> COIN_BALL = ITEMS.register("coin_ball", () ->
			new CoinBallItem(new class_1792.class_1793().method_63686(itemKey("coin_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SWAP_BALL = ITEMS.register("swap_ball", () ->
			new SwapBallItem(new class_1792.class_1793().method_63686(itemKey("swap_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_BALL = ITEMS.register("tnt_ball", () ->
			new TntBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> STICKY_TNT_BALL = ITEMS.register("sticky_tnt_ball", () ->
			new StickyTntBallItem(new class_1792.class_1793().method_63686(itemKey("sticky_tnt_ball")).method_7889(16)));

	/**
	 * The split family starts here. Only SPLIT_BALL has a projectile type registered in this
	 * class; the four, sixteen and sixty-four variants and the TNT and random variants are items
	 * only.
	 */
	public static final RegistryObject<class_1792> SPLIT_BALL = ITEMS.register("split_ball", () ->
			new SplitBallItem(new class_1792.class_1793().method_63686(itemKey("split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> FOUR_SPLIT_BALL = ITEMS.register("four_split_ball", () ->
			new FourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("four_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SIXTEEN_SPLIT_BALL = ITEMS.register("sixteen_split_ball", () ->
			new SixteenSplitBallItem(new class_1792.class_1793().method_63686(itemKey("sixteen_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_SPLIT_BALL = ITEMS.register("tnt_split_ball", () ->
			new TntSplitBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_FOUR_SPLIT_BALL = ITEMS.register("tnt_four_split_ball", () ->
			new TntFourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_four_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_SIXTEEN_SPLIT_BALL = ITEMS.register("tnt_sixteen_split_ball", () ->
			new TntSixteenSplitBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_sixteen_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> SIXTY_FOUR_SPLIT_BALL = ITEMS.register("sixty_four_split_ball", () ->
			new SixtyFourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("sixty_four_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_SIXTY_FOUR_SPLIT_BALL = ITEMS.register("tnt_sixty_four_split_ball", () ->
			new TntSixtyFourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_sixty_four_split_ball")).method_7889(16)));

	/**
	 * Random variant of the sixty-four split ball. Like the other larger split items it has no
	 * dedicated entity type here.
	 */
	public static final RegistryObject<class_1792> RANDOM_SIXTY_FOUR_SPLIT_BALL = ITEMS.register("random_sixty_four_split_ball", () ->
			new RandomSixtyFourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("random_sixty_four_split_ball")).method_7889(16)));

	public static final RegistryObject<class_1792> TNT_RANDOM_SIXTY_FOUR_SPLIT_BALL = ITEMS.register("tnt_random_sixty_four_split_ball", () ->
			new TntRandomSixtyFourSplitBallItem(new class_1792.class_1793().method_63686(itemKey("tnt_random_sixty_four_split_ball")).method_7889(16)));

	/**
	 * Spawn-egg properties come from ZalririxModEvents. Each egg must be registered after its
	 * entity type, which the order in onInitialize ensures.
	 */
	public static final RegistryObject<class_1792> WEAVER_SPAWN_EGG = ITEMS.register("weaver_spawn_egg", () ->
			new class_1826(ZalririxModEvents.weaverSpawnEggProperties()));

	/**
	 * Like WEAVER_SPAWN_EGG, each egg gets its class_1826 properties from a ZalririxModEvents
	 * helper named after its entity. Adding a new egg needs a matching helper there.
	 */
	public static final RegistryObject<class_1792> SNOW_SPIDER_SPAWN_EGG = ITEMS.register("snow_spider_spawn_egg", () ->
			new class_1826(ZalririxModEvents.snowSpiderSpawnEggProperties()));

	/**
	 * Spawn egg for SAND_SPIDER. Its properties come from
	 * ZalririxModEvents.sandSpiderSpawnEggProperties().
	 */
	public static final RegistryObject<class_1792> SAND_SPIDER_SPAWN_EGG = ITEMS.register("sand_spider_spawn_egg", () ->
			new class_1826(ZalririxModEvents.sandSpiderSpawnEggProperties()));

	/**
	 * Last spawn egg, for WAFFLE_CUBE. It is also the last item added to TAB.
	 */
	public static final RegistryObject<class_1792> WAFFLE_CUBE_SPAWN_EGG = ITEMS.register("waffle_cube_spawn_egg", () ->
			new class_1826(ZalririxModEvents.waffleCubeSpawnEggProperties()));

	/**
	 * The single creative tab. The icon is given as a lambda, so BOUNCY_BALL.get() is called only
	 * when the icon is needed rather than while this field is built. The title is translated from
	 * "itemGroup.zalririx". method_47324 finishes the builder.
	 */
	public static final RegistryObject<class_1761> TAB = CREATIVE_MODE_TABS.register("main", () ->
			FabricItemGroup.builder()
					.method_47320(() -> BOUNCY_BALL.get().method_7854())
					.method_47321(class_2561.method_43471("itemGroup.zalririx"))
					.method_47317((parameters, output) -> {
						// Entries are added in the order of these calls, which is the order shown
						// in the tab and differs from registration order. Every item registered in
						// this class appears here once, so a new item must also be added here to
						// show in the tab.
						output.method_45421(BALL_CATCHER_ITEM.get());
						output.method_45421(COMPRESSED_DIRT_ITEM.get());
						output.method_45421(SUPER_DIRT_ITEM.get());
						output.method_45421(GOD_DIRT_ITEM.get());
						output.method_45421(SILK_THREAD.get());
						output.method_45421(WEBSPUN_ORB.get());
						output.method_45421(SHRINK_ORB.get());
						output.method_45421(GROW_ORB.get());
						output.method_45421(BOUNCY_BALL.get());
						output.method_45421(FIREWORK_BOUNCY_BALL.get());
						output.method_45421(REDSTONE_BALL.get());
						output.method_45421(REVERSE_BOUNCY_BALL.get());
						output.method_45421(PITCHER_GLOVE.get());
						output.method_45421(PAINTBALL_GUN.get());
						output.method_45421(SLINGSHOT.get());
						output.method_45421(QUANTUM_BALL.get());
						output.method_45421(ENDER_PEARL_BALL.get());
						output.method_45421(ANTI_BALL.get());
						output.method_45421(BREEZE_BALL.get());
						output.method_45421(CAKE_BALL.get());
						output.method_45421(DODGE_BALL.get());
						// The unique balls from TAX_BALL through DIAMOND_SET_BALL are grouped
						// here, right after DODGE_BALL, although they are registered much later.
						output.method_45421(TAX_BALL.get());
						output.method_45421(KNOCKBACK_BALL.get());
						output.method_45421(YEET_BALL.get());
						output.method_45421(CHAOS_BALL.get());
						output.method_45421(RIZZ_BALL.get());
						output.method_45421(DEBT_BALL.get());
						output.method_45421(SIGMA_BALL.get());
						output.method_45421(PORTABLE_BALL.get());
						output.method_45421(BALLCEPTION_BALL.get());
						output.method_45421(THE_BALL.get());
						output.method_45421(GEAR_UP_BALL.get());
						output.method_45421(STONE_SET_BALL.get());
						output.method_45421(DIAMOND_SET_BALL.get());
						output.method_45421(TORCH_BALL.get());
						output.method_45421(ANCHOR_BALL.get());
						output.method_45421(SPIKY_BALL.get());
						output.method_45421(MAGMA_BALL.get());
						output.method_45421(LIGHTNING_BALL.get());
						output.method_45421(HONEY_BALL.get());
						output.method_45421(SMART_BALL.get());
						output.method_45421(WHEAT_BALL.get());
						output.method_45421(BONE_BALL.get());
						output.method_45421(SCULK_BALL.get());
						output.method_45421(BUNDLE_BALL.get());
						output.method_45421(CHORUS_FRUIT_BALL.get());
						output.method_45421(VILLAGER_BALL.get());
						output.method_45421(TRIDENT_BALL.get());
						output.method_45421(DISC_BALL.get());
						output.method_45421(SWEET_BERRY_BALL.get());
						output.method_45421(TRIAL_KEY_BALL.get());
						output.method_45421(OMINOUS_TRIAL_KEY_BALL.get());
						output.method_45421(HEAVENS_BALL.get());
						output.method_45421(LUCKY_BALL.get());
						output.method_45421(AURORA_BALL.get());
						output.method_45421(COMET_BALL.get());
						output.method_45421(PULSE_BALL.get());
						output.method_45421(DUPE_BALL.get());
						// The station's block item sits among the balls rather than beside
						// BALL_CATCHER_ITEM and the dirt blocks at the top.
						output.method_45421(BALL_DUPE_STATION.get());
						output.method_45421(BALL_INDEX.get());
						output.method_45421(GRAVITY_BALL.get());
						output.method_45421(BUBBLE_BALL.get());
						output.method_45421(CHILL_BALL.get());
						output.method_45421(MEAT_BALL.get());
						output.method_45421(ROTTEN_MEAT_BALL.get());
						output.method_45421(BIG_BALL.get());
						output.method_45421(HUGE_BALL.get());
						output.method_45421(GIANT_BALL.get());
						output.method_45421(COLOSSAL_BALL.get());
						output.method_45421(ONE_BALL.get());
						output.method_45421(STAR_BALL.get());
						output.method_45421(LEASH_BALL.get());
						output.method_45421(GRAPPLE_BALL.get());
						output.method_45421(BLACKHOLE_BALL.get());
						output.method_45421(LOTTERY_BALL.get());
						output.method_45421(PULSE_HEAL_BALL.get());
						output.method_45421(SMELTER_ORB.get());
						output.method_45421(PAINT_BALL.get());
						output.method_45421(RAINBOW_BALL.get());
						output.method_45421(LOVE_BALL.get());
						output.method_45421(BABY_BALL.get());
						output.method_45421(GROWTH_BALL.get());
						output.method_45421(GOLF_BALL.get());
						output.method_45421(GOLF_CLUB.get());
						output.method_45421(LOW_GRAV_BALL.get());
						output.method_45421(WEB_LINE_BALL.get());
						output.method_45421(MAGNET_BALL.get());
						output.method_45421(LASER_BALL.get());
						output.method_45421(NULL_BALL.get());
						output.method_45421(CLONE_BALL.get());
						output.method_45421(PRISM_BALL.get());
						output.method_45421(VORTEX_BALL.get());
						output.method_45421(BLINK_BALL.get());
						output.method_45421(STASIS_BALL.get());
						output.method_45421(COIN_BALL.get());
						output.method_45421(SWAP_BALL.get());
						output.method_45421(TNT_BALL.get());
						output.method_45421(STICKY_TNT_BALL.get());
						// Split items are listed as pairs and tiers: plain two, four and sixteen,
						// then the TNT versions, then the sixty-four and random sixty-four
						// variants.
						output.method_45421(SPLIT_BALL.get());
						output.method_45421(FOUR_SPLIT_BALL.get());
						output.method_45421(SIXTEEN_SPLIT_BALL.get());
						output.method_45421(TNT_SPLIT_BALL.get());
						output.method_45421(TNT_FOUR_SPLIT_BALL.get());
						output.method_45421(TNT_SIXTEEN_SPLIT_BALL.get());
						output.method_45421(SIXTY_FOUR_SPLIT_BALL.get());
						output.method_45421(TNT_SIXTY_FOUR_SPLIT_BALL.get());
						output.method_45421(RANDOM_SIXTY_FOUR_SPLIT_BALL.get());
						output.method_45421(TNT_RANDOM_SIXTY_FOUR_SPLIT_BALL.get());
						// Spawn eggs close the list. Each refers to an item whose supplier depends
						// on ZalririxModEvents.
						output.method_45421(WEAVER_SPAWN_EGG.get());
						output.method_45421(SNOW_SPIDER_SPAWN_EGG.get());
						output.method_45421(SAND_SPIDER_SPAWN_EGG.get());
						output.method_45421(WAFFLE_CUBE_SPAWN_EGG.get());
					})
					.method_47324()
	);

	/**
	 * Fabric calls this once for this entry point, after the static fields have been initialised.
	 * It pushes each register in dependency order and then starts the other setup classes.
	 */
	@Override
	public void onInitialize() {
		// Blocks go first because the block entity type and the block items call get() on them.
		BLOCKS.registerAll();
		// Entity types go before items so that each spawn egg is registered after the entity type
		// it belongs to.
		ENTITY_TYPES.registerAll();
		// Must follow BLOCKS.registerAll, since the block entity type's supplier calls
		// BALL_DUPE_STATION_BLOCK.get().
		BLOCK_ENTITY_TYPES.registerAll();
		// Menu types and recipe serializers have no suppliers that read other groups here. They
		// still sit before ITEMS in this sequence.
		MENU_TYPES.registerAll();
		RECIPE_SERIALIZERS.registerAll();
		// Items come after blocks and entity types, because block items read blocks and spawn eggs
		// follow their types.
		ITEMS.registerAll();
		// The creative tab is pushed last, since its icon and entries call get() on items.
		CREATIVE_MODE_TABS.registerAll();
		// Runs after every registerAll call, so anything it reads from the RegistryObject fields
		// above has already been pushed.
		ZalririxModEvents.registerEntityAttributes();
		// Also runs only after all registration is done, which keeps its work after the entity
		// types exist.
		ZalririxSpawnPlacements.register();
		// The last setup step, started after registration and the two calls above.
		ZalririxFabricServerEvents.register();
		// Single log line confirming start-up. It is the only use of LOGGER.
		LOGGER.info("Zalririx: balls and ball catcher (Fabric).");
	}
}
