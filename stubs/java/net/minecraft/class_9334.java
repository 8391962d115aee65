// Stand-in for Minecraft 1.21.1 DataComponentTypes (intermediary class_9334).
package net.minecraft;

public class class_9334 {
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
    public static final class_9331<class_3902> field_50074 = new class_9331<>("hide_tooltip");
}
