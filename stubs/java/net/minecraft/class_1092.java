// Stand-in for Minecraft 1.21.1 BakedModelManager (intermediary class_1092).
package net.minecraft;

public class class_1092 {
}
