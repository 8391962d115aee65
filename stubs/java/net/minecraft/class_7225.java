// Stand-in for Minecraft 1.21.1 RegistryWrapper (intermediary class_7225): the dynamic registries of a server.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public interface class_7225 {
    class class_7226<T> {
        private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new HashMap<>();

        public class_7226<T> add(class_5321<T> key, T value) {
            entries.put(key, new class_6880.class_6883<>(key, value));
            return this;
        }

        public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
            return Optional.ofNullable(entries.get(key));
        }
    }

    class class_7874 {
        private final Map<class_5321<?>, class_7226<?>> wrappers = new HashMap<>();

        public <T> class_7874 add(class_5321<? extends class_2378<? extends T>> key, class_7226<T> wrapper) {
            wrappers.put(key, wrapper);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            class_7226<T> wrapper = (class_7226<T>) wrappers.get(key);
            if (wrapper == null) {
                throw new IllegalStateException("Missing registry: " + key.method_29177());
            }
            return wrapper;
        }
    }
}
