// Stand-in for Minecraft 1.21.1 Vec3d (intermediary class_243).
package net.minecraft;

public record class_243(double x, double y, double z) implements class_2374 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public class_243 method_1019(class_243 v) {
        return new class_243(x + v.x, y + v.y, z + v.z);
    }

    public class_243 method_1020(class_243 v) {
        return new class_243(x - v.x, y - v.y, z - v.z);
    }

    public class_243 method_1021(double f) {
        return method_18805(f, f, f);
    }

    public class_243 method_18805(double fx, double fy, double fz) {
        return new class_243(x * fx, y * fy, z * fz);
    }

    public double method_1026(class_243 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public double method_1027() {
        return method_1026(this);
    }

    public double method_1025(class_243 v) {
        return method_1020(v).method_1027();
    }

    public double method_1022(class_243 v) {
        return Math.sqrt(method_1025(v));
    }

    @Override
    public String toString() {
        // No parentheses here; Minecraft's Vec3d prints the three values inside parentheses.
        return x + ", " + y + ", " + z;
    }

    @Override
    public double method_10216() {
        return x;
    }

    @Override
    public double method_10214() {
        return y;
    }

    @Override
    public double method_10215() {
        return z;
    }
}
