// Stand-in for Minecraft 1.21.1 ArmorItem (intermediary class_1738): an item worn in one armor slot, of a material.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        // Minecraft's ArmorItem also derives armor attribute modifiers from the material; this
        // stub only keeps it.
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> getMaterial() {
        return material;
    }

    public class_8051 getType() {
        return type;
    }

    public enum class_8051 {
        field_41934(11), field_41935(16), field_41936(15), field_41937(13), field_48838(16);

        private final int baseMaxDamage;

        class_8051(int baseMaxDamage) {
            this.baseMaxDamage = baseMaxDamage;
        }

        public int method_56690(int multiplier) {
            return baseMaxDamage * multiplier;
        }
    }
}
