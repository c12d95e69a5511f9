// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.living.*;

public interface PlayerEvent
{
	class BreakSpeed extends LivingEvent
	{
		public final float originalSpeed;
		public float newSpeed;

		public BreakSpeed(Player player, float originalSpeed)
		{
			super(player);
			this.originalSpeed = newSpeed = originalSpeed;
		}

		public float getOriginalSpeed()
		{
			return originalSpeed;
		}

		public void setNewSpeed(float newSpeed)
		{
			this.newSpeed = newSpeed;
		}
	}
}
