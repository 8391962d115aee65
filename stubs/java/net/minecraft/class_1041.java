// Stand-in for Minecraft 1.21.1 Window (intermediary class_1041): its scaled size.
package net.minecraft;

public class class_1041 {
    private int scaledWidth = 427, scaledHeight = 240;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }

    public void setScaledSize(int width, int height) {
        this.scaledWidth = width;
        this.scaledHeight = height;
    }
}
