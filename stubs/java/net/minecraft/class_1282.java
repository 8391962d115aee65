// Stand-in for Minecraft 1.21.1 DamageSource (intermediary class_1282): a damage type and the entity dealing it.
package net.minecraft;

public record class_1282(class_5321<Object> type, class_1297 attacker) {
    public boolean method_49708(class_5321<Object> key) {
        return type.equals(key);
    }

    public boolean bypassesInvulnerability() {
        return method_49708(class_8111.field_44869) || method_49708(class_8111.field_42347);
    }
}
