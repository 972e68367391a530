/*
 * Starts with a saved file that turns the HUD off at 30,40 with scale 2.0. The mod registers two
 * key mappings in its own category: I (73) for editing and U (85) for the toggle. With the HUD
 * off, the first frame is empty, yet edit mode still draws the panel at the saved place.
 */
package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest {
    @Test
    void registersKeysAndLoadsSavedSettings() throws Exception {
        assertEquals("[key.betterhealthbar.edit_position key 73 category key.categories.betterhealthbar, "
                + "key.betterhealthbar.toggle_hud key 85 category key.categories.betterhealthbar]",
                Game.start("{\"x\":30,\"y\":40,\"scale\":2.0,\"enabled\":false}").toString());
        assertTrue(Game.ticks(1).isEmpty());
        Game.tap(KeyEvent.VK_I, GLFW.GLFW_KEY_I);
        // the saved scale 2.0 is clamped to 1.35
        assertTrue(Game.find(Game.ticks(1), Game.PANEL).startsWith(Game.PANEL + "30.0,40.0 size 216.0x81.0"));
    }
}
