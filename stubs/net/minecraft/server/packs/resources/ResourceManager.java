// Stand-in for Minecraft's ResourceManager: finds assets/<namespace>/<path> on the classpath.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Optional<Resource> m_213713_(ResourceLocation location) {
        // Reads the classpath only, unlike Minecraft, which searches its loaded resource packs.
        String name = "assets/" + location.toString().replace(':', '/');
        return Optional.ofNullable(ResourceManager.class.getClassLoader().getResource(name)).map(Resource::new);
    }
}
