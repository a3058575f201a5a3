// Stand-in for Forge's KeyConflictContext (Forge can't be had here).
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    IN_GAME
}
