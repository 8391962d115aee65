/*
 * Builds a server and a connected client for one test, then lets the test run commands as a named
 * player, advance the server tick by tick, and read back entities and the payloads a player has
 * received.
 */
package io.github.renvilix;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

// A fresh stand-in server with players joined (the first is op), the client connected as the first.
class TestGame {
    final MinecraftServer server = new MinecraftServer();
    final class_310 client = class_310.method_1551();

    /**
     * Needs at least one name: with none, the loop does nothing and players[0] then throws
     * ArrayIndexOutOfBoundsException.
     */
    TestGame(String... players) {
        for (String name : players) {
            server.method_3760().join(name, name.equals(players[0]));
        }
        client.connect(server, player(players[0]).method_5667());
        server.tick();
    }

    class_3222 player(String name) {
        return server.method_3760().getPlayer(name);
    }

    void run(String player, String command) throws CommandSyntaxException {
        server.execute(command, server.commandSource(player(player)));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    <T extends class_1297> T entity(Class<T> type) {
        // Returns the last match in stream order, since reduce keeps the right-hand element; with
        // no match, orElseThrow throws NoSuchElementException.
        return server.method_30002().getEntities().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
    }

    static class_8710 lastPayload(class_3222 player) {
        return player.receivedPayloads.getLast();
    }
}
