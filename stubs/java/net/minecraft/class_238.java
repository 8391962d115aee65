// Stand-in for Minecraft 1.21.1 Box (intermediary class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(class_243 a, class_243 b) {
        minX = Math.min(a.x(), b.x());
        minY = Math.min(a.y(), b.y());
        minZ = Math.min(a.z(), b.z());
        maxX = Math.max(a.x(), b.x());
        maxY = Math.max(a.y(), b.y());
        maxZ = Math.max(a.z(), b.z());
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
