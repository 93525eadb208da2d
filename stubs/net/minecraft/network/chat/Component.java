// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_130674_(String text) {
        return new Component(text == null ? "" : text);
    }
}
