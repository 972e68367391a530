package net.mcreator.betterhealthbar;

import net.minecraftforge.fml.common.Mod;

// Forge starts the mod here, then registers the client's event subscribers by itself.
@Mod("betterhealthbar")
public class BetterHealthBarMod {
}
