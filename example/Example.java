/*
 * Drives the mod once outside a game. It registers the items through a local bus, then posts a
 * spawn event for a Drowned standing on a cold ocean ruin piece and a tick event for a submerged
 * player in full gear, printing the slots, effects and attributes each event leaves.
 */
import java.util.*;
import com.zalrovia.scuba_gear.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.*;

public class Example
{
	public static void main(String[] args)
	{
		// Must run before the later posts, since the constructor subscribes the handlers they
		// reach on MinecraftForge.EVENT_BUS.
		new ScubaGearMod();
		var modBus = new EventBus();
		modBus.register(ScubaRegistry.class);
		var items = new ArrayList<Item>();
		modBus.post(new RegistryEvent.Register<Item>(items::add));
		items.forEach(item -> System.out.println("registered " + item.registryName));

		var drowned = new Drowned();
		var level = new ServerLevel();
		level.structurePieces.put(drowned.pos, BuiltinStructures.f_209857_);
		drowned.f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(drowned));
		System.out.println("drowned wears " + drowned.armor.keySet());

		var player = new ServerPlayer();
		player.f_19853_ = level;
		player.inWater = true;
		player.eyeFluid = FluidTags.f_13131_;
		for (EquipmentSlot slot : EquipmentSlot.values())
			player.m_8061_(slot, new ItemStack(items.get(slot.ordinal())));
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
		System.out.println("player in water " + player.effects.keySet() + player.attributes);
	}
}
