// Stand-in for Minecraft 1.21.1 DataTracker (intermediary class_2945): the tracked values of an entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<class_2940<?>, Object> entries;

    private class_2945(Map<class_2940<?>, Object> entries) {
        this.entries = entries;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // Ids count from zero for each exact class, so a subclass does not continue after its
        // superclass's ids as in Minecraft.
        return new class_2940<>(NEXT_IDS.merge(entityClass, 1, Integer::sum) - 1);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!entries.containsKey(data)) {
            throw new IllegalArgumentException("Unregistered tracked data " + data.id);
        }
        return (T) entries.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        entries.put(data, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (entries.putIfAbsent(data, value) != null) {
                throw new IllegalArgumentException("Duplicate tracked data " + data.id);
            }
            return this;
        }

        public class_2945 build() {
            return new class_2945(entries);
        }
    }
}
