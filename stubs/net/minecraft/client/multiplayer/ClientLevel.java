// Stand-in for Minecraft's ClientLevel: its entities and solid block boxes.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<AABB> blocks = new ArrayList<>();

    // The nearest block face the segment meets, else a miss at its end.
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 nearest = null;
        for (AABB block : blocks) {
            Vec3 hit = block.clip(context.from, context.to);
            if (hit != null && (nearest == null || context.from.m_82557_(hit) < context.from.m_82557_(nearest))) {
                nearest = hit;
            }
        }
        return nearest == null ? new BlockHitResult(HitResult.Type.MISS, context.to) : new BlockHitResult(HitResult.Type.BLOCK, nearest);
    }
}
