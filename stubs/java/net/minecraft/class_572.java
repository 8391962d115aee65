// Stand-in for Minecraft 1.21.1 BipedEntityModel (intermediary class_572).
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3391;

    public class_572(class_630 root) {
        // Only the body is looked up; Minecraft also takes head, hat, arms and legs.
        this.field_3391 = root.method_32086("body");
    }
}
