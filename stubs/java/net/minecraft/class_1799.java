// Stand-in for Minecraft 1.21.1 ItemStack (intermediary class_1799): an item, a count, enchantments and components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private final int count;
    public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
    public final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return isEmpty() ? class_1802.field_8162 : item;
    }

    public class_1799 method_7972() {
        // An empty stack still gets a new object here, where Minecraft returns the shared empty
        // stack.
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        copy.components.putAll(components);
        return copy;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
