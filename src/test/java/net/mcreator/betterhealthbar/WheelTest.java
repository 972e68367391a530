/*
 * Posts a scroll event straight to the Forge bus and reads whether the mod cancelled it. Outside
 * edit mode the event passes and no file is written. In edit mode one notch up is taken and saves
 * the scale as 0.85 + 0.05 = 0.9. With a screen open, the event passes again and the scale stays.
 */
package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class WheelTest {
    @Test
    void wheelScalesOnlyInEditModeWithNoScreen() throws Exception {
        Game.start(null);
        assertFalse(scroll());
        assertFalse(Files.exists(Game.SETTINGS));
        Game.tap(KeyEvent.VK_I, GLFW.GLFW_KEY_I);
        Game.ticks(1);
        assertTrue(scroll());
        assertEquals(0.9F, BetterHealthBarConfig.load().scale(), 1.0E-6F);
        Game.mc.f_91080_ = new Screen();
        assertFalse(scroll());
        assertEquals(0.9F, BetterHealthBarConfig.load().scale(), 1.0E-6F);
    }

    // One notch up; true when the mod kept it from the hotbar.
    private static boolean scroll() {
        return Main.post(Bus.FORGE, new InputEvent.MouseScrollingEvent(1.0D)).isCanceled();
    }
}
