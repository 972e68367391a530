package net.mcreator.betterhealthbar;

import java.awt.Robot;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.loading.FMLPaths;

import org.lwjgl.glfw.GLFW;

// Runs the mod through the stand-in launcher's pieces, one game per test JVM.
final class Game {
    static final Path SETTINGS = FMLPaths.CONFIGDIR.get().resolve("betterhealthbar-client.json");
    static final String PANEL = "blit betterhealthbar:textures/gui/mob_name_background.png at ";
    static final String BAR = "blit betterhealthbar:textures/gui/health_bars.png at ";
    static Minecraft mc;
    private static Robot robot;

    // Writes the settings file (or removes it when null), loads the mod and makes the world.
    static List<KeyMapping> start(String settings, String... world) throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        Files.deleteIfExists(SETTINGS);
        if (settings != null) {
            Files.writeString(SETTINGS, settings);
        }
        List<KeyMapping> keys = Main.loadMod();
        mc = Main.world(world);
        // keys typed on the X server go to the focused window
        GLFW.glfwFocusWindow(mc.m_91268_().m_85439_());
        robot = new Robot();
        return keys;
    }

    // Runs n ticks and gives the frame drawn after them.
    static List<String> ticks(int n) {
        for (int i = 0; i < n; i++) {
            Main.tick();
        }
        return Main.frame();
    }

    static String find(List<String> frame, String start) {
        return frame.stream().filter(line -> line.startsWith(start)).findFirst().orElse("none in " + frame);
    }

    // Presses or releases a real key and waits until GLFW has taken it.
    static void key(int awtKey, int glfwKey, boolean down) throws InterruptedException {
        if (down) {
            robot.keyPress(awtKey);
        } else {
            robot.keyRelease(awtKey);
        }
        for (int i = 0; i < 400 && GLFW.glfwGetKey(mc.m_91268_().m_85439_(), glfwKey) != (down ? 1 : 0); i++) {
            Thread.sleep(5L);
            GLFW.glfwPollEvents();
        }
    }

    static void tap(int awtKey, int glfwKey) throws InterruptedException {
        key(awtKey, glfwKey, true);
        key(awtKey, glfwKey, false);
    }
}
