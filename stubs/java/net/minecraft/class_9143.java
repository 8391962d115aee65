// Stand-in for Minecraft 1.21.1 ValueFirstEncoder (intermediary class_9143).
package net.minecraft;

public interface class_9143<B, V> {
    void encode(V value, B buf);
}
