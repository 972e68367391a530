// Stand-in for Minecraft's Window: a real GLFW window, 854x480 at GUI scale 2.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {
    private static final int WIDTH = 854, HEIGHT = 480, GUI_SCALE = 2;
    private final long handle;

    public Window() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW found no display: run under xvfb-run -a (Debian's xvfb)");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft 1.20.1 (stand-in)", 0L, 0L);
        if (handle == 0L) {
            throw new IllegalStateException("GLFW could not open a window");
        }
    }

    public long m_85439_() {
        return handle;
    }

    /**
     * This always gives 427, as the size and GUI scale are fixed; Minecraft's follows window
     * resizes.
     */
    public int m_85445_() {
        return WIDTH / GUI_SCALE;
    }

    public int m_85446_() {
        return HEIGHT / GUI_SCALE;
    }
}
