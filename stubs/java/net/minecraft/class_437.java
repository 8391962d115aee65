// Stand-in for Minecraft 1.21.1 Screen (intermediary class_437): its background is the panorama.
package net.minecraft;

public class class_437 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_57728(context, delta);
    }

    protected void method_57728(class_332 context, float delta) {
        context.drawn.add("panorama");
    }
}
