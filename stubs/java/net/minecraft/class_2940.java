// Stand-in for Minecraft 1.21.1 TrackedData (intermediary class_2940): the key of a tracked value.
package net.minecraft;

public final class class_2940<T> {
    final int id;

    class_2940(int id) {
        this.id = id;
    }
}
