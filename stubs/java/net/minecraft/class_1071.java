// Stand-in for Minecraft 1.21.1 PlayerSkinProvider (intermediary class_1071): an offline skin per profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1071 {
    public class_8685 method_52862(GameProfile profile) {
        return new class_8685(class_2960.method_60655("minecraft", "skins/" + profile.getName().toLowerCase()),
                (profile.getId().hashCode() & 1) == 0 ? class_8685.class_7920.field_41123 : class_8685.class_7920.field_41122);
    }
}
