// Stand-in for Minecraft's Screen: an open screen, such as the pause menu.
package net.minecraft.client.gui.screens;

public class Screen {
}
