// Stand-in for Minecraft 1.21.1 Item (intermediary class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            // Only the value is kept; Minecraft's setting also limits the stack size to one.
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
