// Stand-in for Minecraft's MutableComponent (the game can't be had here): literal or translatable text.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? TRANSLATIONS.getOrDefault(text, text) : text;
    }
}
