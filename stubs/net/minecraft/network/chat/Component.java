// Stand-in for Minecraft's Component (the game can't be had here): literal or translatable text; the host fills
// the translations from the mod's lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** translatable */
    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    /** literal */
    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public String getString() {
        return translatable ? TRANSLATIONS.getOrDefault(text, text) : text;
    }
}
