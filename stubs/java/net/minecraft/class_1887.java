// Stand-in for Minecraft 1.21.1 Enchantment (intermediary class_1887).
package net.minecraft;

public record class_1887(String name) {
}
