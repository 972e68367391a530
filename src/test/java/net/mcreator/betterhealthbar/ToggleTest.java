/*
 * Presses U twice with a Zombie in view. The first press empties the frame, puts a disabled
 * message on the action bar and saves enabled as false. The second press brings the panel back,
 * says enabled and saves true, each state read back through load.
 */
package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ToggleTest {
    @Test
    void uTurnsThePanelOffAndOnAndSaves() throws Exception {
        Game.start(null, "Zombie:20:0:5");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is captured, because the player here prints action-bar messages there.
        System.setOut(new PrintStream(out, true));
        assertFalse(Game.ticks(9).isEmpty());
        Game.tap(KeyEvent.VK_U, GLFW.GLFW_KEY_U);
        assertTrue(Game.ticks(1).isEmpty());
        assertTrue(out.toString().contains("[action bar] BetterHealthBar disabled"));
        assertFalse(BetterHealthBarConfig.load().enabled());
        Game.tap(KeyEvent.VK_U, GLFW.GLFW_KEY_U);
        assertFalse(Game.ticks(1).isEmpty());
        assertTrue(out.toString().contains("[action bar] BetterHealthBar enabled"));
        assertTrue(BetterHealthBarConfig.load().enabled());
    }
}
