// Stand-in for Minecraft's chat component.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    public static Component m_237115_(String key) { return new Component(key); }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key + Arrays.toString(args));
    }

    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_7220_(Component sibling) { return new Component(text + sibling.text); }

    /**
     * Puts the format name into the text; Minecraft only restyles the component.
     */
    public Component m_130940_(ChatFormatting format) { return new Component(format + ": " + text); }

    public String toString() { return text; }
}
