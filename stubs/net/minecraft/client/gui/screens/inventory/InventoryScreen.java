// Stand-in for Minecraft's InventoryScreen: records the entity preview.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    /**
     * Draws nothing and ignores both angles.
     */
    public static void renderEntityInInventoryFollowsAngle(GuiGraphics gui, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
        gui.lines.add("entity " + entity.m_5446_().getString() + " at " + gui.at(x, y) + " scale " + scale);
    }
}
