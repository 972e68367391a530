// Stand-in for Minecraft's ProjectileUtil: the entity a segment meets first.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
        EntityHitResult nearest = null;
        double nearestDistSqr = maxDistSqr;
        for (Entity entity : shooter.level.entities) {
            if (entity == shooter || !entity.m_20191_().intersects(box) || !filter.test(entity)) {
                continue;
            }
            // This clips the bare box; the game's version first grows it by the entity's pick
            // radius.
            Vec3 hit = entity.m_20191_().clip(from, to);
            if (hit != null && from.m_82557_(hit) < nearestDistSqr) {
                nearestDistSqr = from.m_82557_(hit);
                nearest = new EntityHitResult(entity, hit);
            }
        }
        return nearest;
    }
}
