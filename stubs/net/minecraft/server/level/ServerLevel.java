// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level
{
	public final Map<BlockPos, ResourceLocation> structurePieces = new HashMap<>();

	public ServerLevel m_8595_()
	{
		return this;
	}

	public StructureStart m_207791_(BlockPos pos, ResourceLocation structure)
	{
		return new StructureStart(structure.equals(structurePieces.get(pos)));
	}

	public record StructureStart(boolean m_73603_)
	{
	}
}
