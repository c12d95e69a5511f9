/*
 * Checks the mod's behavior through the shared global Forge bus. The static block constructs the
 * mod and collects its items once. Each test then equips stub entities, posts spawn, tick, attack
 * or break-speed events, and inspects the armor, effects, modifier sums or cancel flag left
 * behind.
 */
package com.zalrovia.scuba_gear;

import static com.zalrovia.scuba_gear.ScubaEvents.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22279_;
import static net.minecraft.world.level.levelgen.structure.BuiltinStructures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import org.junit.jupiter.api.*;

class ScubaGearTest
{
	static final EventBus BUS = MinecraftForge.EVENT_BUS;
	static final List<Item> items = new ArrayList<>();

	static
	{
		new ScubaGearMod();
		var modBus = new EventBus();
		modBus.register(ScubaRegistry.class);
		modBus.post(new RegistryEvent.Register<Item>(items::add));
	}

	/**
	 * Equips the item at each slot's ordinal after giving the entity a new ServerLevel and water
	 * at eye level, and returns the entity so calls can nest.
	 */
	static <T extends LivingEntity> T wearing(T living, EquipmentSlot... slots)
	{
		living.f_19853_ = new ServerLevel();
		living.eyeFluid = FluidTags.f_13131_;
		for (EquipmentSlot slot : slots)
			living.m_8061_(slot, new ItemStack(items.get(slot.ordinal())));
		return living;
	}

	static double tick(LivingEntity living, Attribute attribute)
	{
		BUS.post(new LivingEvent.LivingUpdateEvent(living));
		// An attribute with no modifiers sums to 0, since m_21051_ creates an empty instance.
		return living.m_21051_(attribute).stream().mapToDouble(AttributeModifier::amount).sum();
	}

	static boolean attack(LivingEntity living, boolean fire)
	{
		return BUS.post(new LivingAttackEvent(living, new DamageSource(fire)));
	}

	static Set<EquipmentSlot> spawn(Level level, float roll)
	{
		// Fixes nextFloat at roll so each spawn sees the same number.
		level.f_46441_ = new Random()
		{
			public float nextFloat()
			{
				return roll;
			}
		};
		var drowned = new Drowned();
		drowned.f_19853_ = level;
		BUS.post(new LivingSpawnEvent.SpecialSpawn(drowned));
		return drowned.armor.keySet();
	}

	static ServerLevel ruinAt(int x, int y, int z, ResourceLocation ruin)
	{
		var level = new ServerLevel();
		level.structurePieces.put(new BlockPos(x, y, z), ruin);
		return level;
	}

	@Test
	void start()
	{
		assertSame(ScubaConfig.COMMON_SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON));
	}

	@Test
	void items()
	{
		assertEquals("[scuba_gear:scuba_helmet, scuba_gear:scuba_chestplate, scuba_gear:scuba_leggings, scuba_gear:scuba_boots]", items.stream().map(item -> item.registryName).toList().toString());
		items.forEach(item -> assertSame(CreativeModeTab.f_40757_, item.tab));
	}

	@Test
	void drownedGearNearRuins()
	{
		// The Drowned stands at 0,0,0. Gear is expected with the ruin 8 away on x and z and 5 on
		// y, but not 9 away on x, 6 on y or in a plain Level. A roll of 0.35 gives HEAD and FEET,
		// and 0.1 gives all four.
		assertEquals(Set.of(HEAD, FEET), spawn(ruinAt(0, 0, 0, f_209857_), 0.35F));
		assertEquals(4, spawn(ruinAt(-8, 5, 8, f_209858_), 0.1F).size());
		assertEquals(Set.of(), spawn(ruinAt(9, 0, 0, f_209857_), 0.1F));
		assertEquals(Set.of(), spawn(ruinAt(0, 6, 0, f_209858_), 0.1F));
		assertEquals(Set.of(), spawn(new Level(), 0.1F));
	}

	@Test
	void fireProtection()
	{
		var player = wearing(new ServerPlayer(), values());
		// Fire attacks at tick counts 10 and 11 must both be canceled, together leaving 0 fire
		// ticks and 1 damage per stack.
		player.fireTicks = player.f_19797_ = 10;
		assertTrue(attack(player, true));
		player.f_19797_ = 11;
		assertTrue(attack(player, true));
		assertEquals(0, player.fireTicks);
		player.armor.values().forEach(stack -> assertEquals(1, stack.damage));
		// Neither a non-fire attack nor a fire attack on a player lacking boots may be canceled.
		assertFalse(attack(player, false) || attack(wearing(new Player(), HEAD, CHEST, LEGS), true));
	}

	@Test
	void landSpeed()
	{
		var player = wearing(new Player(), values());
		// A repeat tick must keep the sum at -0.011, since re-adding a modifier already present
		// would make the stub's m_22118_ throw.
		tick(player, f_22279_);
		assertEquals(-0.011, tick(player, f_22279_), 1e-6);
		player.inWater = true;
		assertEquals(0, tick(player, f_22279_));
		// A Drowned with just a chestplate also slows, by 0.005.
		assertEquals(-0.005, tick(wearing(new Drowned(), CHEST), f_22279_), 1e-6);
	}

	@Test
	void swimSpeed()
	{
		var player = wearing(new Player(), LEGS, FEET);
		player.visuallySwimming = player.swimming = true;
		// Leggings and boots give 0.3 swim speed while swimming and 0.8 once both flags clear.
		assertEquals(0.3, tick(player, ForgeMod.SWIM_SPEED.get()), 1e-6);
		player.visuallySwimming = player.swimming = false;
		assertEquals(0.8, tick(player, ForgeMod.SWIM_SPEED.get()), 1e-6);
	}

	@Test
	void waterBreathing()
	{
		var player = wearing(new Player(), HEAD);
		tick(player, f_22279_);
		// The helmet adds a 5-tick f_19608_ instance with every flag off. Removing it lets the
		// tick on a plain Level show that it is not added there.
		assertEquals(new MobEffectInstance(MobEffects.f_19608_, 5, 0, false, false, false), player.effects.remove(MobEffects.f_19608_));
		player.f_19853_ = new Level();
		tick(player, f_22279_);
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void wearUnderWater()
	{
		var player = wearing(new Player(), HEAD, FEET);
		player.inWater = true;
		// Stub boots break at 13 * 15 = 195, so a single point at 194 reaches the limit and lists
		// FEET as broken, while the helmet, max 165, is expected at 1 after ticks 80 and 81.
		player.m_6844_(FEET).damage = 194;
		for (player.f_19797_ = 80; player.f_19797_ < 82; player.f_19797_++)
			tick(player, f_22279_);
		assertEquals(1, player.m_6844_(HEAD).damage);
		assertEquals(List.of(FEET), player.broken);
	}

	@Test
	void miningUnderWater()
	{
		var player = wearing(new Player(), CHEST);
		var event = new BreakSpeed(player, 1);
		BUS.post(event);
		// A chestplate raises break speed 1 to 1.7; with f_19599_ active it stays 1.
		assertEquals(1.7F, event.newSpeed, 1e-6);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 9, 0, false, true, true));
		BUS.post(event = new BreakSpeed(player, 1));
		assertEquals(1, event.newSpeed);
	}

	@Test
	void publicChecks()
	{
		var player = wearing(new Player(), HEAD, CHEST, LEGS);
		// Durability damage does not stop the helmet counting, and adding boots later completes
		// the set.
		player.m_6844_(HEAD).damage = 50;
		assertTrue(isWearingScubaOnSlot(player, HEAD) && isWearingScuba(player));
		assertFalse(isWearingFullScuba(player) || isWearingScuba(new Player()));
		assertTrue(isWearingFullScuba(wearing(player, FEET)));
	}
}
