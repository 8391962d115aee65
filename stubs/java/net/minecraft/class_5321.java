// Stand-in for Minecraft 1.21.1 RegistryKey (intermediary class_5321): the id of a registry entry.
package net.minecraft;

/**
 * Keeps no registry, so same-id keys of different registries are equal, unlike Minecraft.
 */
public record class_5321<T>(class_2960 method_29177) {
    public static <T> class_5321<T> of(String id) {
        return new class_5321<>(class_2960.method_60654(id));
    }
}
