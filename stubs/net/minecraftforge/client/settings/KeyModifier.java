// Stand-in for Forge's KeyModifier (Forge can't be had here).
package net.minecraftforge.client.settings;

public enum KeyModifier {
    NONE
}
