// Stand-in for Minecraft's GuiGraphics: records each draw call as a line in screen coordinates.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Vector3f from = pose.transform(x, y);
        Vector3f to = pose.transform(x + width, y + height);
        lines.add("blit " + texture + " at " + at(x, y) + " size " + round(to.x - from.x) + "x" + round(to.y - from.y)
                + " uv " + u + "," + v + " of " + textureWidth + "x" + textureHeight + " alpha " + round(RenderSystem.getShaderColor()[3]));
    }

    /**
     * The corners are recorded as given, while Minecraft's fill swaps reversed corners first.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + at(x1, y1) + " to " + at(x2, y2) + " color " + String.format("%08x", color));
    }

    /**
     * The shadow flag is ignored here; in Minecraft it draws a darker copy under the text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        lines.add("text \"" + text.getString() + "\" at " + at(x, y) + " color " + String.format("%08x", color));
        return x + font.m_92895_(text.getString());
    }

    // A GUI point as "x,y" on screen, to a tenth of a pixel.
    public String at(int x, int y) {
        Vector3f point = pose.transform(x, y);
        return round(point.x) + "," + round(point.y);
    }

    private static float round(float value) {
        return Math.round(value * 10.0F) / 10.0F;
    }
}
