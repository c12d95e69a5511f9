/*
 * Connects the four scuba armor pieces to gameplay through Forge event handlers. Drowned near two
 * structure types get equipped, some attacks are cancelled when all four pieces are worn, and each
 * tick adds or removes speed modifiers, applies an effect and wears down armor. Every check goes
 * through isWearingScubaOnSlot, which compares a slot's item against SCUBA_GEAR. The modifiers are
 * shared static instances that checkAddAndRemoveModifier keeps from stacking. onDrownedSpawn
 * carries no @SubscribeEvent, so it runs only when called directly.
 */
package com.zalrovia.scuba_gear;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ScubaEvents
{
	/**
	 * Calling get() here builds the four lazy items when this class initializes. The lazy holders
	 * return that same object on later calls, so this list holds the exact instances that
	 * ScubaRegistry registers.
	 */
	private static final List<Item> SCUBA_GEAR = List.of(ScubaRegistry.SCUBA_HELMET.get(), ScubaRegistry.SCUBA_CHESTPLATE.get(), ScubaRegistry.SCUBA_LEGGINGS.get(), ScubaRegistry.SCUBA_BOOTS.get());
	/**
	 * When all four pieces are worn and m_20072_ is false, the four land modifiers add up to
	 * -0.011 on Attributes.f_22279_. Each is a separate object, so taking off one piece removes
	 * only that piece's share.
	 */
	private static final AttributeModifier HELMET_SPEED_MODIFIER = new AttributeModifier("scuba helmet land speed reduction", -0.003F, AttributeModifier.Operation.ADDITION);
	private static final AttributeModifier CHESTPLATE_SPEED_MODIFIER = new AttributeModifier("scuba chestplate land speed reduction", -0.005F, AttributeModifier.Operation.ADDITION);
	private static final AttributeModifier LEGGINGS_SPEED_MODIFIER = new AttributeModifier("scuba leggings land speed reduction", -0.002F, AttributeModifier.Operation.ADDITION);
	private static final AttributeModifier BOOTS_SPEED_MODIFIER = new AttributeModifier("scuba boots land speed reduction", -0.001F, AttributeModifier.Operation.ADDITION);
	/**
	 * Both of these target ForgeMod.SWIM_SPEED and can be active together, adding 1.1 in total.
	 */
	private static final AttributeModifier SWIM_SPEED_MODIFIER = new AttributeModifier("scuba swim speed addition", 0.3F, AttributeModifier.Operation.ADDITION);
	private static final AttributeModifier UNDERWATER_WALK_SPEED_MODIFIER = new AttributeModifier("scuba underwater walk speed addition", 0.8F, AttributeModifier.Operation.ADDITION);

	public static void onDrownedSpawn(Drowned drowned)
	{
		// The structure search scans a whole box around the entity, so it runs before anything is
		// rolled.
		if (isRuinOrWreckNearby(drowned))
		{
			// One roll is checked against falling thresholds, so the pieces are nested. Below 0.2
			// gives all four, 0.2 to 0.3 gives helmet, boots and leggings, 0.3 to 0.4 gives helmet
			// and boots, and 0.4 to 0.5 gives the helmet only. For example, 0.35 gives helmet and
			// boots.
			float chance = drowned.f_19853_.f_46441_.nextFloat();
			if (chance < 0.5F)
				drowned.m_8061_(EquipmentSlot.HEAD, new ItemStack(ScubaRegistry.SCUBA_HELMET.get()));
			if (chance < 0.4F)
				drowned.m_8061_(EquipmentSlot.FEET, new ItemStack(ScubaRegistry.SCUBA_BOOTS.get()));
			if (chance < 0.3F)
				drowned.m_8061_(EquipmentSlot.LEGS, new ItemStack(ScubaRegistry.SCUBA_LEGGINGS.get()));
			if (chance < 0.2F)
				drowned.m_8061_(EquipmentSlot.CHEST, new ItemStack(ScubaRegistry.SCUBA_CHESTPLATE.get()));
		}
	}

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event)
	{
		// This needs m_19384_ on the source and all four slots filled with scuba gear. Cancelling
		// a LivingAttackEvent stops the attack from being applied, so the armor absorbs it through
		// durability instead.
		if (event.getSource().m_19384_() && isWearingFullScuba(event.getEntityLiving()))
		{
			event.getEntityLiving().m_7311_(0);
			event.setCanceled(true);

			event.getEntityLiving().m_6168_().forEach(armor ->
			{
				// The condition does not depend on the piece, so either every item from m_6168_
				// loses 1 or none does. Items lose durability only for a ServerPlayer, server
				// side, on ticks divisible by 10. The break callback is empty, unlike the ones in
				// the tick handler.
				if (event.getEntityLiving() instanceof ServerPlayer && event.getEntityLiving().f_19797_ % 10 == 0 && !event.getEntityLiving().f_19853_.f_46443_)
				{
					armor.m_41622_(1, event.getEntityLiving(), living ->
					{
					});
				}
			});
		}
	}

	/**
	 * This fires for every living entity each tick but acts only on players and drowned. Each
	 * condition is re-checked every tick, so modifiers follow equipment and fluid state without
	 * any equip events.
	 */
	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingUpdateEvent event)
	{
		LivingEntity living = event.getEntityLiving();

		if (living instanceof Player || living instanceof Drowned)
		{
			checkAddAndRemoveModifier(living, isWearingScubaOnSlot(living, EquipmentSlot.HEAD) && !living.m_20072_(), Attributes.f_22279_, HELMET_SPEED_MODIFIER);
			checkAddAndRemoveModifier(living, isWearingScubaOnSlot(living, EquipmentSlot.CHEST) && !living.m_20072_(), Attributes.f_22279_, CHESTPLATE_SPEED_MODIFIER);
			checkAddAndRemoveModifier(living, isWearingScubaOnSlot(living, EquipmentSlot.LEGS) && !living.m_20072_(), Attributes.f_22279_, LEGGINGS_SPEED_MODIFIER);
			checkAddAndRemoveModifier(living, isWearingScubaOnSlot(living, EquipmentSlot.FEET) && !living.m_20072_(), Attributes.f_22279_, BOOTS_SPEED_MODIFIER);
			// Swim speed needs m_6067_ plus leggings. Underwater walk speed needs m_6069_ to be
			// false plus boots.
			checkAddAndRemoveModifier(living, living.m_6067_() && isWearingScubaOnSlot(living, EquipmentSlot.LEGS), ForgeMod.SWIM_SPEED.get(), SWIM_SPEED_MODIFIER);
			checkAddAndRemoveModifier(living, !living.m_6069_() && isWearingScubaOnSlot(living, EquipmentSlot.FEET), ForgeMod.SWIM_SPEED.get(), UNDERWATER_WALK_SPEED_MODIFIER);

			// The effect lasts 5 ticks and is reapplied every tick while the condition holds, so
			// it ends within 5 ticks after the helmet or fluid condition stops. The false flags
			// mean it is not ambient and shows no particles or icon.
			if (isWearingScubaOnSlot(living, EquipmentSlot.HEAD) && living.m_204029_(FluidTags.f_13131_) && !living.f_19853_.f_46443_)
				living.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 5, 0, false, false, false));

			// Players only, server side, once every 80 ticks while m_20072_ is true. Each worn
			// piece loses 1 point, and its own slot is passed to m_21166_ if it breaks.
			if (living instanceof Player && living.m_20072_() && !living.f_19853_.f_46443_ && living.f_19797_ % 80 == 0)
			{
				if (isWearingScubaOnSlot(living, EquipmentSlot.HEAD))
					living.m_6844_(EquipmentSlot.HEAD).m_41622_(1, living, entity -> entity.m_21166_(EquipmentSlot.HEAD));
				if (isWearingScubaOnSlot(living, EquipmentSlot.CHEST))
					living.m_6844_(EquipmentSlot.CHEST).m_41622_(1, living, entity -> entity.m_21166_(EquipmentSlot.CHEST));
				if (isWearingScubaOnSlot(living, EquipmentSlot.LEGS))
					living.m_6844_(EquipmentSlot.LEGS).m_41622_(1, living, entity -> entity.m_21166_(EquipmentSlot.LEGS));
				if (isWearingScubaOnSlot(living, EquipmentSlot.FEET))
					living.m_6844_(EquipmentSlot.FEET).m_41622_(1, living, entity -> entity.m_21166_(EquipmentSlot.FEET));
			}
		}
	}

	@SubscribeEvent
	public static void breakSpeed(PlayerEvent.BreakSpeed event)
	{
		// Adds a flat 0.7 on top of the original speed, so 1.0 becomes 1.7. It applies only with
		// the scuba chest piece, in fluid tagged f_13131_, and without effect f_19599_.
		if (isWearingScubaOnSlot(event.getEntityLiving(), EquipmentSlot.CHEST) && event.getEntityLiving().m_204029_(FluidTags.f_13131_) && !event.getEntityLiving().m_21023_(MobEffects.f_19599_))
			event.setNewSpeed(event.getOriginalSpeed() + 0.7F);
	}

	public static boolean isWearingScuba(LivingEntity living)
	{
		// This short-circuits at the first slot holding scuba gear.
		return isWearingScubaOnSlot(living, EquipmentSlot.HEAD) || isWearingScubaOnSlot(living, EquipmentSlot.CHEST) || isWearingScubaOnSlot(living, EquipmentSlot.LEGS) || isWearingScubaOnSlot(living, EquipmentSlot.FEET);
	}

	public static boolean isWearingFullScuba(LivingEntity living)
	{
		return isWearingScubaOnSlot(living, EquipmentSlot.HEAD) && isWearingScubaOnSlot(living, EquipmentSlot.CHEST) && isWearingScubaOnSlot(living, EquipmentSlot.LEGS) && isWearingScubaOnSlot(living, EquipmentSlot.FEET);
	}

	public static boolean isWearingScubaOnSlot(LivingEntity living, EquipmentSlot slot)
	{
		return SCUBA_GEAR.contains(living.m_6844_(slot).m_41720_());
	}

	/**
	 * The modifier is added only when absent and removed only when present. That makes calling
	 * this every tick idempotent, so a modifier is never added twice.
	 */
	private static void checkAddAndRemoveModifier(LivingEntity living, boolean condition, Attribute attribute, AttributeModifier modifier)
	{
		if (condition)
		{
			if (!living.m_21051_(attribute).m_22109_(modifier))
				living.m_21051_(attribute).m_22118_(modifier);
		}
		else
			removeModifier(living, attribute, modifier);
	}

	private static void removeModifier(LivingEntity living, Attribute attribute, AttributeModifier modifier)
	{
		if (living.m_21051_(attribute).m_22109_(modifier))
			living.m_21051_(attribute).m_22130_(modifier);
	}

	private static boolean isRuinOrWreckNearby(Entity entity)
	{
		// Structure lookups need a ServerLevel, so any other level returns false.
		if (entity.f_19853_ instanceof ServerLevel world)
		{
			BlockPos pos = entity.m_142538_();
			// The entity's own position is checked first, and a match returns before the box scan
			// starts.
			if (world.m_8595_().m_207791_(pos, BuiltinStructures.f_209857_).m_73603_() || world.m_8595_().m_207791_(pos, BuiltinStructures.f_209858_).m_73603_())
				return true;

			// The box spans (2r+1) x 11 x (2r+1) positions. For example, radius 8 gives 17*11*17 =
			// 3179 positions, each with up to two structure lookups. The whole list is collected
			// before the first check.
			int radius = ScubaConfig.COMMON.getMaxDistanceFromRuin();

			for (BlockPos posAround : BlockPos.MutableBlockPos.m_121990_(pos.m_142082_(-radius, -5, -radius), pos.m_142082_(radius, 5, radius)).map(BlockPos::m_7949_).collect(Collectors.toList()))
				if (world.m_8595_().m_207791_(posAround, BuiltinStructures.f_209857_).m_73603_() || world.m_8595_().m_207791_(posAround, BuiltinStructures.f_209858_).m_73603_())
					return true;
		}

		return false;
	}

}
