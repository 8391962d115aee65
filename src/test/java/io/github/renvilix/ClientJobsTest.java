/*
 * Drives a TestGame that has a server and a client through commands and ticks, then checks what
 * the client side ends up holding. It covers the per-player glow colours set while a doll
 * inspects, the squid numbers pushed down in payloads, and the chat output of the glow_states_list
 * client command. inspectingGame builds the scene two of the tests share: a guard, two numbered
 * players and a doll forced into INSPECT, with Kim moved after the first tick.
 * DollClientGlowHandler is reached only through static calls, so tests that leave the doll
 * inspecting end with doll_stop.
 */
package io.github.renvilix;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.renvilix.entity.custom.DollEntity;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.utils.PlayerNumberAccess;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientJobsTest {
    /**
     * Looks the named player up in the client world by the server player's UUID and casts it to
     * PlayerNumberAccess, so the test reads the number the client holds rather than the server's.
     */
    private static PlayerNumberAccess seen(TestGame game, String name) {
        return (PlayerNumberAccess) game.client.field_1687.method_18470(game.player(name).method_5667());
    }

    private static TestGame inspectingGame() throws CommandSyntaxException {
        TestGame game = new TestGame("Kai", "Kim", "Kit");
        game.run("Kai", "team add Players");
        game.run("Kai", "makeguard Kai");
        game.run("Kai", "tp Kai -10 64 -10");
        game.run("Kai", "makeplayer Kim 1");
        game.run("Kai", "makeplayer Kit 2");
        game.run("Kai", "tp Kim 3 64 8");
        game.run("Kai", "tp Kit -3 64 8");
        game.run("Kai", "summon young-hee-and-co:doll 0 64 0");
        game.entity(DollEntity.class).setDollState(DollEntity.DollState.INSPECT);
        // The first tick in INSPECT comes before Kim is moved one block; after the second tick Kim
        // counts as moved while Kit, left alone, stays still.
        game.tick(1);
        game.run("Kai", "tp Kim 4 64 8");
        game.tick(1);
        return game;
    }

    @Test
    void guardClientSeesMovedPlayersRedUntilTheDollStops() throws CommandSyntaxException {
        TestGame game = inspectingGame();
        class_1657 kim = game.client.field_1687.method_18470(game.player("Kim").method_5667());
        class_1657 kit = game.client.field_1687.method_18470(game.player("Kit").method_5667());
        assertTrue(kim.method_5851() && kit.method_5851());
        // 0xAA0000 (red) marks a player who moved during the inspection and 0x00AA00 (green) one
        // who stayed still.
        assertEquals(0xAA0000, kim.method_22861());
        assertEquals(0x00AA00, kit.method_22861());
        // A further tick with no movement leaves Kim red, so the moved state holds for the rest of
        // the inspection.
        game.tick(1);
        assertEquals(0xAA0000, kim.method_22861());
        game.run("Kai", "doll_stop");
        assertTrue(DollClientGlowHandler.getAllStates().isEmpty());
        assertFalse(kim.method_5851() || kit.method_5851());
        game.entity(DollEntity.class).setDollState(DollEntity.DollState.INSPECT);
        game.tick(1);
        // Kit disconnects during a second inspection; two ticks later the state map has two
        // entries and none of them is Kit's UUID.
        game.server.method_3760().leave(game.player("Kit"));
        game.tick(2);
        assertEquals(2, DollClientGlowHandler.getAllStates().size());
        assertFalse(DollClientGlowHandler.getAllStates().containsKey(kit.method_5667()));
        game.run("Kai", "doll_stop");
    }

    @Test
    void clientPlayersGetTheirNumbers() throws CommandSyntaxException {
        TestGame game = new TestGame("Ola", "Oli");
        game.run("Ola", "makeplayer Ola 42");
        // makeplayer run on oneself also sets the number on the client's own player object.
        assertEquals(42, ((PlayerNumberAccess) game.client.field_1724).young_hee_and_co_1_21$getSquidNumber());
        // Offline-style UUID built from the name, so it equals the UUID Omar gets on joining and
        // the pending number can be matched to him.
        UUID omar = UUID.nameUUIDFromBytes("OfflinePlayer:Omar".getBytes());
        ServerPlayNetworking.send(game.player("Ola"), new InitPlayerNumbersS2CPayload(Map.of(omar, 9)));
        // The client has not seen Omar yet, so his number waits in pendingNumbers.
        assertEquals(Map.of(omar, 9), ClientPlayerNumberCache.pendingNumbers);
        game.server.method_3760().join("Omar", false);
        // Once Omar joins and a tick passes, his client entity carries 9 and the pending entry is
        // used up.
        game.tick(1);
        assertEquals(9, seen(game, "Omar").young_hee_and_co_1_21$getSquidNumber());
        assertTrue(ClientPlayerNumberCache.pendingNumbers.isEmpty());
    }

    @Test
    void glowStatesListNamesKnownAndUnknownPlayers() throws CommandSyntaxException {
        TestGame game = inspectingGame();
        UUID kit = game.player("Kit").method_5667();
        game.server.method_3760().leave(game.player("Kit"));
        // One client tick lets the client world drop Kit while the glow map still holds Kit's
        // UUID, so the listing prints Unknown Player for it.
        game.client.tick();
        // Chat is cleared so that only the listing's lines are counted.
        game.client.chat.clear();
        ClientCommandManager.getActiveDispatcher().execute("glow_states_list", () -> game.client);
        assertEquals("=== Glow States List ===", game.client.chat.getFirst());
        assertTrue(game.client.chat.contains("Player: Kim | UUID: " + game.player("Kim").method_5667() + " | Glowing: true"));
        assertTrue(game.client.chat.contains("Player: Unknown Player | UUID: " + kit + " | Glowing: false"));
        assertEquals(4, game.client.chat.size());
        game.run("Kai", "doll_stop");
    }
}
