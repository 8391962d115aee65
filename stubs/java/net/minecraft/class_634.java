// Stand-in for Minecraft 1.21.1 ClientPlayNetworkHandler (intermediary class_634): the player list entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    final Map<UUID, class_640> entries = new HashMap<>();

    public class_640 method_2871(UUID uuid) {
        return entries.get(uuid);
    }
}
