package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class EditModeTest {
    @Test
    void arrowsMoveThePanelOnScreenAndEnterSaves() throws Exception {
        Game.start(null);
        Game.tap(KeyEvent.VK_I, GLFW.GLFW_KEY_I);
        List<String> frame = Game.ticks(1);
        assertTrue(Game.find(frame, "text \"Edit: Arrows move, Wheel scales\"").startsWith("text"));
        // The panel starts at the default 12,12, because start(null) deletes any settings file
        // first.
        assertTrue(Game.find(frame, Game.PANEL).startsWith(Game.PANEL + "12.0,12.0"));
        Game.key(KeyEvent.VK_RIGHT, GLFW.GLFW_KEY_RIGHT, true);
        assertTrue(Game.find(Game.ticks(3), Game.PANEL).startsWith(Game.PANEL + "15.0,12.0"));
        Game.key(KeyEvent.VK_SHIFT, GLFW.GLFW_KEY_LEFT_SHIFT, true);
        // With Shift held each tick moves 4, so 15 + 2 × 4 = 23.
        assertTrue(Game.find(Game.ticks(2), Game.PANEL).startsWith(Game.PANEL + "23.0,12.0"));
        // 427 wide, less the 200-pixel help box and a 4-pixel margin
        assertTrue(Game.find(Game.ticks(100), Game.PANEL).startsWith(Game.PANEL + "223.0,12.0"));
        Game.key(KeyEvent.VK_SHIFT, GLFW.GLFW_KEY_LEFT_SHIFT, false);
        Game.key(KeyEvent.VK_RIGHT, GLFW.GLFW_KEY_RIGHT, false);
        Game.key(KeyEvent.VK_ENTER, GLFW.GLFW_KEY_ENTER, true);
        // With edit mode over and no mob in view, nothing at all is drawn.
        assertEquals(List.of(), Game.ticks(1));
        Game.key(KeyEvent.VK_ENTER, GLFW.GLFW_KEY_ENTER, false);
        assertEquals(new BetterHealthBarConfig.HudSettings(223, 12, 0.85F, true), BetterHealthBarConfig.load());
    }
}
