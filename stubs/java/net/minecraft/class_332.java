// Stand-in for Minecraft 1.21.1 DrawContext (intermediary class_332): records the textures it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Only records the call, ignoring u, v and texture size; Minecraft draws the texture.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(texture + " " + x + " " + y + " " + width + "x" + height);
    }
}
