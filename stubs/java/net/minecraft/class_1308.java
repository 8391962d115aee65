// Stand-in for Minecraft 1.21.1 MobEntity (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private boolean aiDisabled;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20);
    }

    public boolean method_5987() {
        return aiDisabled;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    /**
     * Fixed here; Minecraft's mob picks its arm from a left-handed flag.
     */
    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }
}
