package io.github.renvilix;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DollClientGlowHandler {
    // Store command movement states for all players
    private static final Map<UUID, Boolean> GLOW_STATES = new HashMap<>();
    private static boolean Glowing = false; // Tracks if any command is active

    // Store glow states data for reference
    public static Map<UUID, Boolean> getAllStates() {
        // Returns the live map, not a copy, so changes made by callers alter glow tracking.
        return GLOW_STATES;
    }

    /**
     * Update glow states based on server data.
     * A player already marked as moved stays marked.
     * Players no longer in the world are dropped.
     */
    public static void setGlowStates(Map<UUID, Boolean> newStates) {
        // Set before the world check, so it becomes true even when no world is loaded and nothing
        // else changes.
        Glowing = true;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        for (Map.Entry<UUID, Boolean> entry : newStates.entrySet()) {
            UUID uuid = entry.getKey();
            Boolean hasMoved = entry.getValue();

            // Track the player, keeping an earlier "moved" state
            if (!GLOW_STATES.containsKey(uuid) || !GLOW_STATES.get(uuid)) {
                GLOW_STATES.put(uuid, hasMoved);
            }

            // Update glowing status
            class_1657 player = client.field_1687.method_18470(uuid);
            if (player != null) {
                player.method_5834(GLOW_STATES.get(uuid));
            }
        }

        // Remove disconnected players
        GLOW_STATES.keySet().removeIf(playerUuid -> client.field_1687.method_18470(playerUuid) == null);
    }

    // Reset all glow states
    public static void resetGlowStates() {
        Glowing = false;

        // Reset glowing status for all tracked players
        if (class_310.method_1551().field_1687 != null) {
            for (Map.Entry<UUID, Boolean> entry : GLOW_STATES.entrySet()) {
                if (class_310.method_1551().field_1687.method_18470(entry.getKey()) != null) {
                    class_1657 player = class_310.method_1551().field_1687.method_18470(entry.getKey());

                    player.method_5834(false);
                }
            }
        }

        // Cleared only after un-glowing, because the loop above needs the tracked UUIDs.
        GLOW_STATES.clear();
    }

    /**
     * Check if an entity should glow.
     * Guard will only see players wearing player suits.
     */
    @Environment(EnvType.CLIENT)
    public static boolean shouldGlow(class_1297 entity) {
        if (entity instanceof class_1657 playerEntity) {
            class_310 client = class_310.method_1551();
            if (client == null || client.field_1724 == null) return false;

            // Guard can see all players wearing player suits
            if (ModItems.isGuardSpying(client.field_1724) && ModItems.isWearingPlayerSuit(playerEntity)) {
                return true;
            }

            // Player should glow if they're in the glowing group and wearing a player suit
            if (ModItems.isWearingGuardSuit(client.field_1724) && ModItems.isWearingPlayerSuit(playerEntity)) {
                // Membership alone counts here, so a player stored with false still glows.
                return GLOW_STATES.containsKey(playerEntity.method_5667());
            }
        }
        return false;
    }

    // Return whether an entity has moved or not
    @Environment(EnvType.CLIENT)
    public static int hasMoved(class_1297 entity) {
        // Three results: 1 means moved, 0 means tracked but not moved, and -1 means not tracked.
        if (GLOW_STATES.containsKey(entity.method_5667())) {
            return GLOW_STATES.get(entity.method_5667()) ? 1 : 0;
        }

        return -1;
    }
}
