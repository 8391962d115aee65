// Stand-in for Minecraft 1.21.1 ModelPart (intermediary class_630): a pivot, a rotation and named children.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.joml.Quaternionf;

public class class_630 {
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    private final Map<String, class_630> children = new HashMap<>();

    public class_630 method_32086(String name) {
        return children.computeIfAbsent(name, n -> new class_630());
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
        matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
    }
}
