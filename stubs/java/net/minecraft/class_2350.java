// Stand-in for Minecraft 1.21.1 Direction (intermediary class_2350): the horizontal directions.
package net.minecraft;

public enum class_2350 {
    /**
     * Only the four horizontal directions, whose ordinals differ from those of Minecraft's six.
     */
    field_11043("north"), field_11034("east"), field_11035("south"), field_11039("west");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        return values()[(ordinal() + 2) % 4];
    }

    public static class_2350 method_10150(double yaw) {
        return values()[(Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4) + 2) % 4];
    }

    @Override
    public String toString() {
        return name;
    }
}
