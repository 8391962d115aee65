// Stand-in for Minecraft 1.21.1 ServerPlayerEntity (intermediary class_3222): a connected player on the server.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private class_1934 gameMode = class_1934.field_9215;
    private class_2338 spawnPoint;
    // The payloads that reached this player's connection, decoded.
    public final List<class_8710> receivedPayloads = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public class_2338 method_26280() {
        return spawnPoint;
    }

    public void setSpawnPoint(class_2338 spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    public class_1934 getGameMode() {
        return gameMode;
    }

    public boolean method_7336(class_1934 gameMode) {
        if (this.gameMode == gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        return true;
    }

    @Override
    public boolean method_7325() {
        return gameMode == class_1934.field_9219;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        setWorld(world);
        method_5808(x, y, z, yaw, pitch);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // Here the message goes to server output and overlay is ignored; Minecraft sends it to the
        // player's client.
        server.say("[to " + method_5477().getString() + "] " + message.getString());
    }

    // What the network handler does when this player attacks an entity: Fabric API's callback may cancel the hit.
    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, new class_3966(target)) == class_1269.field_5811) {
            target.method_5643(new class_1282(class_8111.PLAYER_ATTACK, this), 1.0f);
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        server.say(method_5477().getString() + " died");
        // Respawns at once here; Minecraft waits for the client's respawn request.
        server.method_3760().respawnPlayer(this);
    }
}
