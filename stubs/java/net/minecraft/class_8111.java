// Stand-in for Minecraft 1.21.1 DamageTypes (intermediary class_8111).
package net.minecraft;

public class class_8111 {
    public static final class_5321<Object> field_44869 = class_5321.of("minecraft:generic_kill");
    public static final class_5321<Object> field_42347 = class_5321.of("minecraft:out_of_world");
    public static final class_5321<Object> GENERIC = class_5321.of("minecraft:generic");
    public static final class_5321<Object> PLAYER_ATTACK = class_5321.of("minecraft:player_attack");
}
