// Stand-in for Minecraft 1.21.1 MovementType (intermediary class_1313).
package net.minecraft;

public enum class_1313 {
    field_6308
}
