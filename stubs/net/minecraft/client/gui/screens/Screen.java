// Stand-in for Minecraft's Screen (the game can't be had here): an open GUI.
package net.minecraft.client.gui.screens;

public class Screen {
}
