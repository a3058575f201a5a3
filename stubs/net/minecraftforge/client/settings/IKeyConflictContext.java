// Stand-in for Forge's IKeyConflictContext (Forge can't be had here): where a key binding is active.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
