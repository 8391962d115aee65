// Stand-in for Minecraft 1.21.1 Registry (intermediary class_2378): values registered under ids, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        registry.ids.put(value, id);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880.class_6883<>(class_5321.of(id.toString()), method_10230(registry, id, value));
    }

    /**
     * Returns an Optional, unlike Minecraft's get by id, which returns null for an unknown id.
     */
    public Optional<T> get(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }

    public List<T> values() {
        return new ArrayList<>(byId.values());
    }
}
