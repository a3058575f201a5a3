// Stand-in for Minecraft's Component (the game can't be had here): a piece of text; the host fills the
// translations from the mod's lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
    Map<String, String> TRANSLATIONS = new HashMap<>();

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    String getString();
}
