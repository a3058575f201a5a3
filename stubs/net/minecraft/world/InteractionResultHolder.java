// Stand-in for Minecraft's InteractionResultHolder (the game can't be had here): the result of an item use.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final T object;

    private InteractionResultHolder(T object) {
        this.object = object;
    }

    /** consume */
    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(object);
    }

    /** getObject */
    public T m_19095_() {
        return object;
    }
}
