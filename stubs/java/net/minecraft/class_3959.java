// Stand-in for Minecraft 1.21.1 RaycastContext (intermediary class_3959).
package net.minecraft;

/**
 * Each enum here holds one constant, whereas Minecraft's hold several.
 */
public record class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
