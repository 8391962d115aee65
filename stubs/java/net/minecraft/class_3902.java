// Stand-in for Minecraft 1.21.1 Unit (intermediary class_3902).
package net.minecraft;

public enum class_3902 {
    field_17274
}
