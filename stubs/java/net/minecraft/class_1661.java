// Stand-in for Minecraft 1.21.1 PlayerInventory (intermediary class_1661): the main slots; clearing also empties the armor.
package net.minecraft;

public class class_1661 {
    private final class_1657 player;
    public final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1799 method_7391() {
        return main.get(selectedSlot);
    }

    public boolean method_7394(class_1799 stack) {
        // The whole stack goes into the first empty slot and never merges with a matching stack,
        // as Minecraft's does.
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).isEmpty()) {
                main.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void method_5448() {
        main.replaceAll(stack -> class_1799.field_8037);
        for (class_1304 slot : class_1304.values()) {
            player.method_5673(slot, class_1799.field_8037);
        }
    }
}
