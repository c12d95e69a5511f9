// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance extends HashSet<AttributeModifier>
{
	public boolean m_22109_(AttributeModifier modifier)
	{
		return contains(modifier);
	}

	public void m_22118_(AttributeModifier modifier)
	{
		if (!add(modifier))
			throw new IllegalArgumentException();
	}

	public void m_22130_(AttributeModifier modifier)
	{
		remove(modifier);
	}
}
