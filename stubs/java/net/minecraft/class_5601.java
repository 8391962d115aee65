// Stand-in for Minecraft 1.21.1 EntityModelLayer (intermediary class_5601).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
