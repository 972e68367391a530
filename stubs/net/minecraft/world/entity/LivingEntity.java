// Stand-in for Minecraft's LivingEntity: an entity with health.
package net.minecraft.world.entity;

import net.minecraft.client.multiplayer.ClientLevel;

public class LivingEntity extends Entity {
    public float health;
    private final float maxHealth;

    public LivingEntity(ClientLevel level, String name, float maxHealth, double x, double z) {
        super(level, name, x, z);
        this.health = maxHealth;
        this.maxHealth = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    @Override
    public boolean m_6087_() {
        return !removed;
    }

    @Override
    public boolean m_6084_() {
        return health > 0.0F && !removed;
    }
}
