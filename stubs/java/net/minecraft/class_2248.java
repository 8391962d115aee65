// Stand-in for Minecraft 1.21.1 Block (intermediary class_2248): its properties give its default state.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        this.defaultState = new class_2680(this, builder.defaults());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2680 method_9605(class_1750 context) {
        return defaultState;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        // Looks up the item registered under the block's id, where Minecraft maps each block to
        // its BlockItem.
        return class_7923.field_41178.get(class_7923.field_41175.getId(this)).orElse(class_1802.field_8162);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.getId(this));
    }
}
