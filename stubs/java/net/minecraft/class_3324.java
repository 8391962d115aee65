// Stand-in for Minecraft 1.21.1 PlayerManager (intermediary class_3324): joining, leaving, respawning and saved player data.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Map<UUID, class_2487> savedData = new HashMap<>();
    private final Set<UUID> ops = new HashSet<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equals(name)).findFirst().orElse(null);
    }

    public boolean isOperator(class_3222 player) {
        return ops.contains(player.method_5667());
    }

    public void method_14617() {
        players.forEach(this::savePlayerData);
    }

    private void savePlayerData(class_3222 player) {
        class_2487 nbt = new class_2487();
        player.method_5652(nbt);
        // Kept in memory only here; Minecraft writes it to the world's playerdata folder.
        savedData.put(player.method_5667(), nbt);
    }

    public class_3222 join(String name, boolean op) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(server, server.method_30002(), new GameProfile(uuid, name));
        if (op) {
            ops.add(uuid);
        }
        if (savedData.containsKey(uuid)) {
            player.method_5749(savedData.get(uuid));
        }
        class_2338 spawn = server.method_30002().method_43126();
        player.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0, 0);
        players.add(player);
        server.say(name + " joined the game");
        server.method_30002().method_8649(player);
        return player;
    }

    public void leave(class_3222 player) {
        savePlayerData(player);
        players.remove(player);
        player.method_37908().removeEntity(player);
        server.say(player.method_5477().getString() + " left the game");
    }

    public class_3222 respawnPlayer(class_3222 oldPlayer) {
        class_3218 world = oldPlayer.method_51469();
        class_3222 player = new class_3222(server, world, oldPlayer.method_7334());
        // Only command tags and the spawn point carry over here; Minecraft's respawn copies far
        // more through copyFrom.
        oldPlayer.method_5752().forEach(player::method_5780);
        player.setSpawnPoint(oldPlayer.method_26280());
        class_2338 spawn = oldPlayer.method_26280() != null ? oldPlayer.method_26280() : world.method_43126();
        player.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0, 0);
        world.removeEntity(oldPlayer);
        players.set(players.indexOf(oldPlayer), player);
        world.method_8649(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, false);
        return player;
    }
}
