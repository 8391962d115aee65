// Stand-in for Minecraft 1.21.1 EntityAttribute (intermediary class_1320).
package net.minecraft;

public record class_1320(String id, double fallback) {
}
