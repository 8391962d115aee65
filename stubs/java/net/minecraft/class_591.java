// Stand-in for Minecraft 1.21.1 PlayerEntityModel (intermediary class_591).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    /**
     * thinArms is ignored here; Minecraft keeps it for positioning slim arms.
     */
    public class_591(class_630 root, boolean thinArms) {
        super(root);
    }
}
