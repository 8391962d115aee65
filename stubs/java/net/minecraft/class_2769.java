// Stand-in for Minecraft 1.21.1 Property (intermediary class_2769): a named block state property and its values.
package net.minecraft;

import java.util.List;

public record class_2769<T extends Comparable<T>>(String name, List<T> values) {
    @Override
    public String toString() {
        return name;
    }
}
