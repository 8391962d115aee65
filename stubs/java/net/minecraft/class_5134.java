// Stand-in for Minecraft 1.21.1 EntityAttributes (intermediary class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = attribute("generic.max_health", 20);
    public static final class_6880<class_1320> field_23718 = attribute("generic.knockback_resistance", 0);
    public static final class_6880<class_1320> field_23719 = attribute("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = attribute("generic.attack_damage", 2);

    private static class_6880<class_1320> attribute(String id, double fallback) {
        return new class_6880.class_6883<>(class_5321.of(id), new class_1320(id, fallback));
    }
}
