// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public interface LivingSpawnEvent
{
	class SpecialSpawn extends LivingEvent
	{
		public SpecialSpawn(LivingEntity entity)
		{
			super(entity);
		}
	}
}
