// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min, max;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    // Stretched toward the vector.
    public AABB m_82369_(Vec3 v) {
        return new AABB(min[0] + Math.min(0, v.x), min[1] + Math.min(0, v.y), min[2] + Math.min(0, v.z),
                max[0] + Math.max(0, v.x), max[1] + Math.max(0, v.y), max[2] + Math.max(0, v.z));
    }

    public AABB m_82400_(double d) {
        return new AABB(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    public boolean intersects(AABB other) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= other.max[i] || max[i] <= other.min[i]) {
                return false;
            }
        }
        return true;
    }

    // Where the segment from-to first meets the box (from itself when it starts inside), or null.
    public Vec3 clip(Vec3 from, Vec3 to) {
        double[] start = {from.x, from.y, from.z}, delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double enter = 0.0D, leave = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0.0D) {
                if (start[i] < min[i] || start[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double a = (min[i] - start[i]) / delta[i], b = (max[i] - start[i]) / delta[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        // The game's clip returns an Optional and finds no face from inside the box, while this
        // gives null on a miss and from on an inside start.
        return enter <= leave ? from.m_82549_(new Vec3(delta[0], delta[1], delta[2]).m_82490_(enter)) : null;
    }
}
