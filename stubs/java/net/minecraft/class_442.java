// Stand-in for Minecraft 1.21.1 TitleScreen (intermediary class_442): draws its own panorama.
package net.minecraft;

public class class_442 extends class_437 {
    @Override
    protected void method_57728(class_332 context, float delta) {
        context.drawn.add("title panorama");
    }
}
