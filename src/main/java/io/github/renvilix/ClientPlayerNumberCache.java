/*
 * Holds one shared, client-only static map from player UUID to an integer, keyed per player.
 */
package io.github.renvilix;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientPlayerNumberCache {
    public static final Map<UUID, Integer> pendingNumbers = new HashMap<>();
}
