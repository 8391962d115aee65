// Stand-in for Minecraft 1.21.1 Items (intermediary class_1802): the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_19048 = register("yellow_wool");
    public static final class_1792 field_19050 = register("pink_wool");
    public static final class_1792 field_19053 = register("cyan_wool");
    public static final class_1792 field_19058 = register("red_wool");
    public static final class_1792 field_8482 = register("red_carpet");
    public static final class_1792 field_27070 = register("spyglass");

    private static class_1792 register(String name) {
        // Each is a plain Item here; Minecraft's wool and carpet items are block items.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(name), new class_1792(new class_1792.class_1793()));
    }
}
