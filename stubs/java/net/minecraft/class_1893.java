// Stand-in for Minecraft 1.21.1 Enchantments (intermediary class_1893).
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9113 = class_5321.of("minecraft:binding_curse");
}
