/*
 * Exercises behaviour added to game classes on a bare client world with no server. It covers
 * sneaking at a block edge outside and inside no-sneak zones, the squid number stored in player
 * NBT, which suited players glow for a guard and in what colour, signs hidden from non-guards, and
 * how screens size the background. player builds a player wearing a given stack and adds it to the
 * world, and localGuard installs a helmeted local player. leaveWorld clears the client's world,
 * player and glow states after each test, because the client object and DollClientGlowHandler are
 * shared between tests.
 */
package io.github.renvilix;

import com.mojang.authlib.GameProfile;

import io.github.renvilix.utils.PlayerNumberAccess;
import io.github.renvilix.utils.PlayerNumberHandler;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_837;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MixinJobsTest {
    /**
     * The client comes from a static getter and is reused by every test, while JUnit gives each
     * test a fresh world through a new instance.
     */
    private final class_310 client = class_310.method_1551();
    private final class_638 world = new class_638();

    /**
     * Creates a player with a random UUID, puts the stack in slot field_6174 and adds the player
     * to the world so client-side lookups can find it.
     */
    private class_742 player(String name, class_1799 chest) {
        class_742 player = new class_742(world, new GameProfile(UUID.randomUUID(), name));
        player.method_5673(class_1304.field_6174, chest);
        world.method_8649(player);
        return player;
    }

    /**
     * Sets the client's world, and a local player wearing GUARD_TRIANGLE_SUIT_HELMET; later tests
     * remove that helmet to turn the player into a non-guard.
     */
    private class_746 localGuard() {
        client.field_1687 = world;
        client.field_1724 = new class_746(world, new GameProfile(UUID.randomUUID(), "Guard"));
        client.field_1724.method_5673(class_1304.field_6169, new class_1799(ModItems.GUARD_TRIANGLE_SUIT_HELMET));
        return client.field_1724;
    }

    @AfterEach
    void leaveWorld() {
        DollClientGlowHandler.resetGlowStates();
        client.field_1687 = null;
        client.field_1724 = null;
    }

    @Test
    void sneakingHoldsAtTheEdgeOutsideNoSneakZones() {
        class_742 player = player("Sneaky", class_1799.field_8037);
        // A single block sits under the player, so moving one block along x while sneaking would
        // step off its edge.
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_10340.method_9564());
        player.method_5814(0.5, 64, 0.5);
        player.method_5660(true);
        player.method_5784(class_1313.field_6308, new class_243(1, 0, 0));
        // Outside any zone the sneak edge hold keeps x at 0.5.
        assertEquals(0.5, player.method_23317());
        // With a zone around the player the same move goes through to 1.5; finally removes the
        // zone again because ZONES is shared.
        YoungHeeAndCo.ZONES.add(new NoSneakZone("minecraft:overworld", -5, 60, -5, 5, 70, 5));
        try {
            player.method_5784(class_1313.field_6308, new class_243(1, 0, 0));
            assertEquals(1.5, player.method_23317());
        } finally {
            YoungHeeAndCo.ZONES.removeLast();
        }
    }

    @Test
    void squidNumberIsWrittenToAndReadFromPlayerNbt() {
        class_742 player = player("Numbered", class_1799.field_8037);
        // The written NBT takes its SquidNumber, 12, from the value set through
        // PlayerNumberHandler.
        PlayerNumberHandler.setPlayerNumber(player.method_5667(), 12);
        class_2487 written = new class_2487();
        player.method_5652(written);
        assertEquals(12, written.method_10550("SquidNumber"));
        class_2487 read = new class_2487();
        read.method_10569("SquidNumber", 34);
        // Reading a compound with SquidNumber 34 sets the player's own number, and reading one
        // without the key resets it to -1.
        player.method_5749(read);
        assertEquals(34, ((PlayerNumberAccess) player).young_hee_and_co_1_21$getSquidNumber());
        player.method_5749(new class_2487());
        assertEquals(-1, ((PlayerNumberAccess) player).young_hee_and_co_1_21$getSquidNumber());
    }

    @Test
    void guardSeesSuitedPlayersGlowByMovedState() {
        class_746 guard = localGuard();
        class_1799 suit = new class_1799(ModItems.PLAYER_SUIT_CHESTPLATE);
        class_742 moved = player("Moved", suit), still = player("Still", suit), unknown = player("Unknown", suit);
        class_742 plain = player("Plain", class_1799.field_8037);
        // Plain has a state but no suit, and Unknown has the suit but no state; only Moved and
        // Still have both, so only they glow, red and green.
        DollClientGlowHandler.setGlowStates(Map.of(moved.method_5667(), true, still.method_5667(), false, plain.method_5667(), true));
        plain.method_5834(false);
        assertTrue(moved.method_5851() && still.method_5851());
        assertEquals(0xAA0000, moved.method_22861());
        assertEquals(0x00AA00, still.method_22861());
        assertFalse(unknown.method_5851());
        assertFalse(plain.method_5851());
        // With the item in slot field_6173, the guard also sees suited players who have no state,
        // in white 0xFFFFFF, while the unsuited one still does not glow.
        guard.method_5673(class_1304.field_6173, new class_1799(class_1802.field_27070));
        assertTrue(unknown.method_5851());
        assertEquals(0xFFFFFF, unknown.method_22861());
        assertFalse(plain.method_5851());
        // Removing the helmet makes the local player a non-guard, and the still player stops
        // glowing.
        guard.method_5673(class_1304.field_6169, class_1799.field_8037);
        assertFalse(still.method_5851());
    }

    /**
     * Renders a sign with the given lines and returns what the recording vertex consumer
     * collected, one "text ..." entry per line drawn.
     */
    private List<String> drawSign(String... lines) {
        class_4597 drawn = new class_4597();
        new class_837().method_3569(new class_2625(new class_2338(0, 64, 0), class_2246.field_10340.method_9564(), lines),
                0, new class_4587(), drawn, 0, 0);
        return drawn.drawn;
    }

    @Test
    void invisibleSignsShowOnlyToGuards() {
        class_746 guard = localGuard();
        // A sign whose first line carries [Invisible] shows every line to a guard and none to
        // anyone else; a sign without the marker draws normally.
        assertEquals(List.of("text [Invisible] exit", "text here"), drawSign("[Invisible] exit", "here"));
        guard.method_5673(class_1304.field_6169, class_1799.field_8037);
        assertEquals(List.of(), drawSign("[Invisible] exit", "here"));
        assertEquals(List.of("text Welcome"), drawSign("Welcome"));
    }

    @Test
    void screensDrawTheBackgroundAtSixteenByNine() {
        for (class_437 screen : List.of(new class_437(), new class_442())) {
            class_332 context = new class_332();
            // Wide 400x100 window: 400 wide at 16:9 is 225 high, centred at (100-225)/2 = -62
            // after integer division. Tall 100x400 window: 400*16/9 = 711 wide, centred at
            // (100-711)/2 = -305.
            client.method_22683().setScaledSize(400, 100);
            screen.method_25394(context, 0, 0, 0);
            client.method_22683().setScaledSize(100, 400);
            screen.method_25394(context, 0, 0, 0);
            assertEquals(List.of("young-hee-and-co:textures/gui/background.png 0 -62 400x225",
                    "young-hee-and-co:textures/gui/background.png -305 0 711x400"), context.drawn);
        }
    }
}
