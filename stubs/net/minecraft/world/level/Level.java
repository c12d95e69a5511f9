// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.level.*;

public class Level
{
	public Random f_46441_ = new Random();
	public final boolean f_46443_ = !(this instanceof ServerLevel);
}
