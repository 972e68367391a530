// Stand-in for Minecraft's Entity: position, box, look direction and name.
package net.minecraft.world.entity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final ClientLevel level;
    public final String name;
    public double x, y, z;
    public float width = 0.6F, height = 1.8F;
    // Yaw 0 looks along +Z; pitch is positive looking down.
    public float yRot, xRot;
    public boolean removed, spectator;

    public Entity(ClientLevel level, String name, double x, double z) {
        this.level = level;
        this.name = name;
        this.x = x;
        this.z = z;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + height * 0.85F, z);
    }

    /**
     * partialTick is ignored here, while the game's version blends the look direction with the
     * previous tick's rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_5833_() {
        return spectator;
    }

    /**
     * This gives a plain literal of the name, while the game's adds team formatting and a hover
     * event.
     */
    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public float m_20206_() {
        return height;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }
}
