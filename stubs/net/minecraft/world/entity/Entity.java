// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity
{
	public Level f_19853_;
	public int f_19797_, fireTicks;
	public BlockPos pos = new BlockPos(0, 0, 0);
	public boolean inWater, swimming, visuallySwimming;
	public Object eyeFluid;

	public BlockPos m_142538_()
	{
		return pos;
	}

	public boolean m_20072_()
	{
		return inWater;
	}

	public boolean m_6069_()
	{
		return swimming;
	}

	public boolean m_6067_()
	{
		return visuallySwimming;
	}

	public boolean m_204029_(Object fluidTag)
	{
		return fluidTag.equals(eyeFluid);
	}

	public void m_7311_(int ticks)
	{
		fireTicks = ticks;
	}
}
