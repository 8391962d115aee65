/*
 * Keeps a static, in-memory map from player UUID to number that lasts as long as the class is
 * loaded.
 */
package io.github.renvilix.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerNumberHandler {

    private static final Map<UUID, Integer> PLAYER_NUMBERS = new HashMap<>();

    /**
     * A UUID seen for the first time is stored with -1 and -1 is returned, so later calls return
     * the same value until setPlayerNumber replaces it.
     */
    public static Integer getOrCreatePlayerNumber(UUID playerUuid) {
        if (!PLAYER_NUMBERS.containsKey(playerUuid)) {
            PLAYER_NUMBERS.put(playerUuid, -1);
            return -1;
        }
        return PLAYER_NUMBERS.get(playerUuid);
    }

    public static void setPlayerNumber(UUID playerUuid, int number) {
        PLAYER_NUMBERS.put(playerUuid, number);
    }

    /**
     * Returns a copy, so callers can change the result without touching the stored map.
     */
    public static HashMap<UUID, Integer> getAllPlayerNumbers() {
        return new HashMap<>(PLAYER_NUMBERS);
    }
}
