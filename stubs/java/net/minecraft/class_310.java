// Stand-in for Minecraft 1.21.1 MinecraftClient (intermediary class_310): the one client, connected as one player of the
// server; its world mirrors the server's players each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    private final class_634 networkHandler = new class_634();
    private final class_1071 skinProvider = new class_1071();
    private final class_1041 window = new class_1041();
    private final class_898 entityRenderDispatcher = new class_898();
    private MinecraftServer server;
    private UUID playerUuid;
    public final List<String> chat = new ArrayList<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 method_1562() {
        return field_1687 == null ? null : networkHandler;
    }

    public class_1071 method_1582() {
        return skinProvider;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public void connect(MinecraftServer server, UUID playerUuid) {
        this.server = server;
        this.playerUuid = playerUuid;
        this.field_1687 = new class_638();
        this.field_1724 = null;
        networkHandler.entries.clear();
        ClientCommandManager.registerCommands();
        sync();
    }

    public boolean isConnectedAs(UUID uuid) {
        return field_1687 != null && uuid.equals(playerUuid);
    }

    public void tick() {
        if (field_1687 != null) {
            sync();
        }
        // Only END_CLIENT_TICK fires; Fabric's START_CLIENT_TICK, which runs at the start of each
        // Minecraft client tick, never fires here.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void addChatMessage(String message) {
        chat.add(message);
        System.out.println("[Client] " + message);
    }

    public void sync() {
        List<class_3222> players = server.method_3760().method_14571();
        for (class_742 mirror : field_1687.method_18456()) {
            if (players.stream().noneMatch(p -> p.method_5667().equals(mirror.method_5667()))) {
                field_1687.removeEntity(mirror);
                networkHandler.entries.remove(mirror.method_5667());
            }
        }
        for (class_3222 player : players) {
            class_742 mirror = (class_742) field_1687.method_18470(player.method_5667());
            if (mirror == null) {
                mirror = player.method_5667().equals(playerUuid) ? (field_1724 = new class_746(field_1687, player.method_7334()))
                        : new class_742(field_1687, player.method_7334());
                field_1687.method_8649(mirror);
                networkHandler.entries.put(player.method_5667(), new class_640(skinProvider.method_52862(player.method_7334())));
            }
            mirror.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
            mirror.method_5847(player.method_5791());
            mirror.method_5660(player.method_5715());
            for (class_1304 slot : class_1304.values()) {
                mirror.method_5673(slot, player.method_6118(slot).method_7972());
            }
        }
    }
}
