// Stand-in for Minecraft 1.21.1 StateManager (intermediary class_2689): its Builder collects a block's properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689 {
    public static class class_2690<O, S> {
        private final Map<class_2769<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        /**
         * Adds properties without the name, value-count and duplicate checks that Minecraft's
         * builder makes.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                defaults.put(property, property.values().getFirst());
            }
            return this;
        }

        Map<class_2769<?>, Comparable<?>> defaults() {
            return defaults;
        }
    }
}
