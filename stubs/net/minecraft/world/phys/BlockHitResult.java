// Stand-in for Minecraft's BlockHitResult: a block face met, or a miss.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    private final Type type;

    public BlockHitResult(Type type, Vec3 location) {
        super(location);
        this.type = type;
    }

    @Override
    public Type m_6662_() {
        return type;
    }
}
