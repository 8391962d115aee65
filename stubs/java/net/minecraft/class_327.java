// Stand-in for Minecraft 1.21.1 TextRenderer (intermediary class_327): records the text it draws.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    public int method_1727(String text) {
        // Six per character here; Minecraft measures each glyph's width from the font.
        return text.length() * 6;
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers,
                            class_6415 layerType, int backgroundColor, int light) {
        vertexConsumers.drawn.add("text " + text);
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33993
    }
}
