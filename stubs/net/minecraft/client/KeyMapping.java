// Stand-in for Minecraft's KeyMapping with Forge's constructor (the game can't be had here): a bound key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    private final InputConstants.Type type;
    private final int keyCode;
    private boolean down;

    public KeyMapping(String name, IKeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int keyCode, String category) {
        this.type = type;
        this.keyCode = keyCode;
    }

    /** matches: a key code for KEYSYM keys, a scan code for SCANCODE keys. */
    public boolean m_90832_(int key, int scanCode) {
        return type == InputConstants.Type.SCANCODE ? scanCode == keyCode : type == InputConstants.Type.KEYSYM && key == keyCode;
    }

    /** isDown */
    public boolean m_90857_() {
        return down;
    }

    /** setDown */
    public void m_7249_(boolean down) {
        this.down = down;
    }
}
