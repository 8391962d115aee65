/*
 * Runs the mod's server-side behaviour inside TestGame. It covers loading the no-sneak zone config
 * and registering content, the doll's light cycle and the glow payloads it sends, and the commands
 * that equip players and guards, revive them and list numbers. It also covers how squid numbers
 * travel on join and death, the corpses dying players leave, the guard hit rule and the armour
 * item group. Commands run through game.run as a named player, ticks advance through game.tick,
 * and sent payloads are read from each player's receivedPayloads. LuckPermsStandIn.PARENT_GROUPS
 * and FlanStandIn.GROUPS hold the groups the commands assign.
 */
package io.github.renvilix;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.flemmli97.flan.FlanStandIn;
import io.github.renvilix.block.ModBlocks;
import io.github.renvilix.entity.ModEntities;
import io.github.renvilix.entity.custom.CorpseEntity;
import io.github.renvilix.entity.custom.DollEntity;
import io.github.renvilix.network.custom.DollGlowS2CPayload;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.network.custom.ResetDollGlowS2CPayload;
import io.github.renvilix.utils.PlayerNumberAccess;
import io.github.renvilix.utils.PlayerNumberHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.lucko.luckperms.LuckPermsStandIn;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServerJobsTest {
    /**
     * Returns the name of the scoreboard team holding the player's name, or null when there is
     * none.
     */
    private static String team(TestGame game, String player) {
        var team = game.server.method_30002().method_14170().method_1164(player);
        return team == null ? null : team.method_1197();
    }

    @Test
    void startUpWritesTheExampleConfigLoadsEnabledZonesAndRegisters() throws Exception {
        Path config = FabricLoader.getInstance().getConfigDir().resolve("young-hee-and-co/no_sneak_zones.json");
        // With the file gone, loadConfig writes its example file, whose zone has enabled set to
        // the string "false", so no zone is loaded.
        Files.deleteIfExists(config);
        YoungHeeAndCo.loadConfig();
        assertTrue(Files.readString(config).contains("\"enabled\":\"false\""));
        assertTrue(YoungHeeAndCo.ZONES.isEmpty());
        // Two zones: the enabled one gives its corners in mixed order and must end with max (4,
        // 70, 4); the disabled one is skipped, leaving one zone.
        Files.writeString(config, "[{\"enabled\":true,\"dimension\":\"minecraft:overworld\",\"x1\":4,\"y1\":60,\"z1\":0,\"x2\":0,\"y2\":70,\"z2\":4},"
                + "{\"enabled\":false,\"dimension\":\"minecraft:overworld\",\"x1\":9,\"y1\":9,\"z1\":9,\"x2\":9,\"y2\":9,\"z2\":9}]");
        try {
            YoungHeeAndCo.loadConfig();
            assertEquals(1, YoungHeeAndCo.ZONES.size());
            assertEquals(new class_2338(4, 70, 4), YoungHeeAndCo.ZONES.getFirst().max);
        } finally {
            Files.delete(config);
            YoungHeeAndCo.loadConfig();
        }
        for (String item : List.of("guard_rond_suit_helmet", "player_suit_boots", "doll_leggings", "star")) {
            assertTrue(class_7923.field_41178.get(class_2960.method_60655(YoungHeeAndCo.MOD_ID, item)).isPresent(), item);
        }
        assertTrue(class_7923.field_41177.get(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "corpse")).isPresent());
        assertTrue(class_7923.field_41172.get(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll_scan")).isPresent());
        assertSame(ModBlocks.STAR_BLOCK, class_7923.field_41175.get(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "star")).orElseThrow());
        assertNotNull(PayloadTypeRegistry.playS2C().get(InitPlayerNumbersS2CPayload.ID));
        assertNotNull(ModEntities.CORPSE.attributes);
    }

    @Test
    void dollInspectsMovingTurningAndSneakingPlayersItCanSee() throws CommandSyntaxException {
        List<String> names = List.of("Ada", "Bea", "Cal", "Dex", "Gus", "Hal", "Eve", "Fay");
        TestGame game = new TestGame(names.toArray(String[]::new));
        String[] places = {"-10 64 -10", "3 64 10", "-3 64 10", "6 64 10", "-6 64 10", "10 64 0", "0 64 -10", "0 64 -5"};
        for (int i = 0; i < places.length; i++) {
            game.run("Ada", "tp " + names.get(i) + " " + places[i] + " 0 0");
        }
        // A stone column at x 5, z 0 from y 64 to 70 stands between the doll at the origin and Hal
        // at x 10, z 0.
        for (int y = 64; y <= 70; y++) {
            game.run("Ada", "setblock 5 " + y + " 0 minecraft:stone");
        }
        assertThrows(CommandSyntaxException.class, () -> game.run("Bea", "doll_start"));
        game.run("Ada", "summon young-hee-and-co:doll 0 64 0");
        DollEntity doll = game.entity(DollEntity.class);
        game.run("Ada", "doll_start");
        // Ticks up to 400 times until the doll reaches INSPECT, so the test does not depend on how
        // long the lead-up states last.
        for (int i = 0; i < 400 && doll.getDollState() != DollEntity.DollState.INSPECT; i++) {
            game.tick(1);
        }
        assertEquals(DollEntity.DollState.INSPECT, doll.getDollState());
        // Bea steps one block, Cal only turns to yaw 90 and Dex starts sneaking, and all three
        // count as moved. Hal and Eve also move but are reported still; Hal stands behind the
        // stone column.
        game.run("Ada", "tp Bea 4 64 10 0 0");
        game.run("Ada", "tp Cal -3 64 10 90 0");
        game.player("Dex").method_5660(true);
        game.run("Ada", "tp Hal 11 64 0 0 0");
        game.run("Ada", "tp Eve 0 64 -11 0 0");
        game.tick(1);
        Map<UUID, Boolean> moved = new HashMap<>();
        for (String name : names) {
            moved.put(game.player(name).method_5667(), Set.of("Bea", "Cal", "Dex").contains(name));
        }
        // Every player, moved or not, gets the same payload with all eight UUIDs in it.
        for (String name : names) {
            assertEquals(new DollGlowS2CPayload(moved), TestGame.lastPayload(game.player(name)), name);
        }
        assertTrue(game.server.method_30002().playedSounds.containsAll(List.of(ModSounds.DOLL_SING.id(), ModSounds.DOLL_TURN.id(), ModSounds.DOLL_SCAN.id())));
        game.run("Ada", "doll_continue");
        assertEquals(DollEntity.DollState.GREEN_LIGHT, doll.getDollState());
        // doll_continue ends the inspection with an empty reset payload.
        assertEquals(new ResetDollGlowS2CPayload(Map.of()), TestGame.lastPayload(game.player("Eve")));
        game.run("Ada", "doll_stop");
        assertEquals(DollEntity.DollState.STOPPED, doll.getDollState());
        // Counted before the kill so the check below proves a new payload arrived, not just the
        // one left from doll_stop.
        int received = game.player("Fay").receivedPayloads.size();
        game.run("Ada", "kill doll");
        assertEquals(DollEntity.DollState.IDLE, doll.getDollState());
        assertEquals(new ResetDollGlowS2CPayload(Map.of()), TestGame.lastPayload(game.player("Fay")));
        assertTrue(game.player("Fay").receivedPayloads.size() > received);
        new DollEntity(ModEntities.DOLL, game.client.field_1687).method_6078(new class_1282(class_8111.GENERIC, null)); // on the client too
    }

    @Test
    void makePlayerAndMakeYoutuberSuitTagTeamGroupAndNumber() throws CommandSyntaxException {
        TestGame game = new TestGame("Mia", "Max", "Meg");
        game.run("Mia", "team add Players");
        game.run("Mia", "makeplayer Max 42");
        // Both players land in Flan's player group, but the LuckPerms parent group differs: player
        // for makeplayer, youtubeur for makeyoutuber.
        game.run("Mia", "makeyoutuber Meg 7");
        class_3222 max = game.player("Max");
        class_1799 chest = max.method_6118(class_1304.field_6174);
        assertSame(ModItems.PLAYER_SUIT_CHESTPLATE, chest.method_7909());
        assertSame(ModItems.PLAYER_SUIT_BOOTS, max.method_6118(class_1304.field_6166).method_7909());
        assertEquals(1, chest.enchantments.size());
        assertEquals(false, chest.components.get(class_9334.field_49641));
        assertEquals(class_3902.field_17274, chest.components.get(class_9334.field_50074));
        assertEquals(Set.of("player"), max.method_5752());
        assertEquals("Players", team(game, "Max"));
        assertEquals("player", LuckPermsStandIn.PARENT_GROUPS.get("Max"));
        assertEquals("youtubeur", LuckPermsStandIn.PARENT_GROUPS.get("Meg"));
        assertTrue(FlanStandIn.GROUPS.get("player").containsAll(List.of("Max", "Meg")));
        assertEquals(42, PlayerNumberHandler.getOrCreatePlayerNumber(max.method_5667()));
        // The NumberSetS2CPayload for Max reaches every online player, including the one who ran
        // the command.
        for (String name : List.of("Mia", "Max", "Meg")) {
            assertTrue(game.player(name).receivedPayloads.contains(new NumberSetS2CPayload(max.method_5667(), 42)));
        }
        // With no Players team, makeplayer still stores the number and does not create the team.
        TestGame noTeam = new TestGame("Ned", "Nia");
        noTeam.run("Ned", "makeplayer Nia 3");
        assertNull(noTeam.server.method_30002().method_14170().method_1153("Players"));
        assertEquals(3, PlayerNumberHandler.getOrCreatePlayerNumber(noTeam.player("Nia").method_5667()));
    }

    @Test
    void makeGuardClearsAndEquipsTheGuard() throws CommandSyntaxException {
        TestGame game = new TestGame("Gia", "Gil");
        game.run("Gia", "team add guards");
        // Gil starts tagged player and holding red wool, and makeguard must replace both.
        game.run("Gia", "tag Gil add player");
        game.run("Gia", "give Gil minecraft:red_wool");
        game.run("Gia", "makeguard Gil");
        class_3222 gil = game.player("Gil");
        assertSame(ModItems.GUARD_ROND_SUIT_HELMET, gil.method_6118(class_1304.field_6169).method_7909());
        assertSame(ModItems.GUARD_ROND_SUIT_BOOTS, gil.method_6118(class_1304.field_6166).method_7909());
        // The first four main inventory slots: the three guard items in order, then an empty slot,
        // so the red wool was cleared.
        List<String> inventory = gil.method_31548().main.subList(0, 4).stream().map(class_1799::toString).toList();
        assertEquals(List.of("1 pointblank:deserteagle", "300 pointblank:ammocreative", "1 minecraft:spyglass", "0 minecraft:air"), inventory);
        assertEquals(Set.of("guard"), gil.method_5752());
        assertEquals("guards", team(game, "Gil"));
        assertEquals("guard", LuckPermsStandIn.PARENT_GROUPS.get("Gil"));
        assertTrue(FlanStandIn.GROUPS.get("guard").contains("Gil"));
        // Gil must also be absent from Flan's player group.
        assertFalse(FlanStandIn.GROUPS.getOrDefault("player", Set.of()).contains("Gil"));
    }

    @Test
    void playerNumberListGivesEachPlayerANumber() throws CommandSyntaxException {
        TestGame game = new TestGame("Lia", "Lou");
        PlayerNumberHandler.setPlayerNumber(game.player("Lou").method_5667(), 42);
        game.run("Lia", "player_number_list");
        // One "name: number" line per online player, with -1 for Lia, who has none, under a header
        // carrying the runner's name.
        assertEquals("[Lia] Player Numbers:\nLia: -1\nLou: 42\n", game.server.output.getLast());
    }

    @Test
    void reviveOnlyBringsBackDeadPlayers() throws CommandSyntaxException {
        TestGame game = new TestGame("Rita", "Rob", "Ron");
        game.run("Rita", "team add Players");
        class_3222 rob = game.player("Rob");
        // Rob is set up as dead: tagged mort, in game mode field_9219, on 5 health and away from
        // spawn.
        rob.method_5780("mort");
        rob.method_7336(class_1934.field_9219);
        rob.method_6033(5);
        game.run("Rita", "tp Rob 50 70 50");
        // revive @a targets everyone, but only Rob, who is tagged mort, is changed; Ron gets no
        // suit and no team.
        game.run("Rita", "revive @a");
        assertTrue(game.server.output.contains("[to Rob] Vous avez été réanimé par un administrateur."));
        // Rob comes back in game mode field_9215 at (0.5, 64, 0.5), retagged player, healed to 20,
        // suited and on the Players team.
        assertEquals(class_1934.field_9215, rob.getGameMode());
        assertEquals(new class_243(0.5, 64, 0.5), rob.method_19538());
        assertEquals(Set.of("player"), rob.method_5752());
        assertEquals(20, rob.method_6032());
        assertSame(ModItems.PLAYER_SUIT_CHESTPLATE, rob.method_6118(class_1304.field_6174).method_7909());
        assertEquals("Players", team(game, "Rob"));
        assertTrue(game.player("Ron").method_6118(class_1304.field_6174).isEmpty());
        assertNull(team(game, "Ron"));
    }

    @Test
    void numbersAreSentOnJoinAndRespawnAndKeptInPlayerData() throws CommandSyntaxException {
        TestGame game = new TestGame("Nora");
        class_3222 nora = game.player("Nora");
        class_3222 zoe = game.server.method_3760().join("Zoe", false);
        PlayerNumberHandler.setPlayerNumber(zoe.method_5667(), 5);
        // Zoe leaves and rejoins, so the 5 must come back from stored player data.
        game.server.method_3760().leave(zoe);
        zoe = game.server.method_3760().join("Zoe", false);
        assertEquals(5, ((PlayerNumberAccess) zoe).young_hee_and_co_1_21$getSquidNumber());
        // On rejoin the other player receives Zoe's number and Zoe receives the whole number map.
        assertEquals(new NumberSetS2CPayload(zoe.method_5667(), 5), TestGame.lastPayload(nora));
        assertEquals(new InitPlayerNumbersS2CPayload(PlayerNumberHandler.getAllPlayerNumbers()), TestGame.lastPayload(zoe));
        int received = nora.receivedPayloads.size();
        game.run("Nora", "kill Zoe");
        // The kill sends Nora exactly two payloads, the last of which repeats Zoe's number.
        assertEquals(received + 2, nora.receivedPayloads.size());
        assertEquals(new NumberSetS2CPayload(zoe.method_5667(), 5), TestGame.lastPayload(nora));
    }

    @Test
    void aDyingPlayerLeavesACorpseOnlyKillAndTheVoidHurt() throws CommandSyntaxException {
        TestGame game = new TestGame("Cora", "Cid");
        class_3222 cid = game.player("Cid");
        cid.method_5673(class_1304.field_6174, new class_1799(ModItems.PLAYER_SUIT_CHESTPLATE));
        PlayerNumberHandler.setPlayerNumber(cid.method_5667(), 42);
        // The corpse takes Cid's position and UUID, and its yaw of 37.6 comes out as 38.
        game.run("Cora", "tp Cid 3 64 3 37.6 0");
        game.run("Cora", "kill Cid");
        CorpseEntity corpse = game.entity(CorpseEntity.class);
        assertEquals(cid.method_5667(), corpse.getSkinUUID());
        assertEquals(38, corpse.getDataYaw());
        assertEquals(new class_243(3, 64, 3), corpse.method_19538());
        assertSame(ModItems.PLAYER_SUIT_CHESTPLATE, corpse.method_6118(class_1304.field_6174).method_7909());
        assertEquals("42", corpse.method_5477().getString());
        assertEquals(42, corpse.getSquidgameNumber());
        // 1000 generic damage and 30 ticks leave the corpse alive, but kill targeting 42, its
        // name, removes it.
        corpse.method_5643(new class_1282(class_8111.GENERIC, null), 1000);
        game.tick(30);
        assertFalse(corpse.method_29504());
        game.run("Cora", "kill 42");
        assertTrue(corpse.method_29504());
        game.run("Cora", "kill Cid");
        CorpseEntity fallen = game.entity(CorpseEntity.class);
        // A second corpse moved to y -200 dies within 60 ticks.
        fallen.method_5814(0, -200, 0);
        game.tick(60);
        assertTrue(fallen.method_29504());
        game.run("Cora", "kill Cid");
        CorpseEntity old = game.entity(CorpseEntity.class);
        // A third corpse left alone is still present after 599 ticks and is removed on the 600th.
        game.tick(599);
        assertFalse(old.method_31481());
        game.tick(1);
        assertTrue(old.method_31481());
    }

    @Test
    void taggedPlayersCannotHitGuards() {
        TestGame game = new TestGame("Tia", "Tom", "Ted");
        // Tia is tagged player; her hit leaves Tom, who wears a guard helmet, at 20, while Ted,
        // who has no helmet, drops to 19.
        game.player("Tia").method_5780("player");
        game.player("Tom").method_5673(class_1304.field_6169, new class_1799(ModItems.GUARD_CARRE_SUIT_HELMET));
        game.player("Tia").attack(game.player("Tom"));
        game.player("Tia").attack(game.player("Ted"));
        assertEquals(20, game.player("Tom").method_6032());
        assertEquals(19, game.player("Ted").method_6032());
    }

    @Test
    void armorTabListsTheArmorAndTheStar() {
        List<class_1792> expected = List.of(ModItems.GUARD_ROND_SUIT_HELMET, ModItems.GUARD_ROND_SUIT_CHESTPLATE, ModItems.GUARD_ROND_SUIT_LEGGINGS,
                ModItems.GUARD_ROND_SUIT_BOOTS, ModItems.GUARD_CARRE_SUIT_HELMET, ModItems.GUARD_CARRE_SUIT_CHESTPLATE, ModItems.GUARD_CARRE_SUIT_LEGGINGS,
                ModItems.GUARD_CARRE_SUIT_BOOTS, ModItems.GUARD_TRIANGLE_SUIT_HELMET, ModItems.GUARD_TRIANGLE_SUIT_CHESTPLATE,
                ModItems.GUARD_TRIANGLE_SUIT_LEGGINGS, ModItems.GUARD_TRIANGLE_SUIT_BOOTS, ModItems.PLAYER_SUIT_CHESTPLATE, ModItems.PLAYER_SUIT_LEGGINGS,
                ModItems.PLAYER_SUIT_BOOTS, ModItems.DOLL_HELMET, ModItems.DOLL_CHESTPLATE, ModItems.DOLL_LEGGINGS, ModItems.DOLL_BOOTS,
                ModBlocks.STAR_BLOCK.method_8389());
        // The tab lists, in this order, the twelve guard pieces (three suits of four), three
        // player suit pieces, four doll pieces and finally the star block's item.
        assertEquals(expected, ModItemGroups.SQUIDGAME_ARMOR_GROUP.getDisplayStacks().stream().map(class_1799::method_7909).toList());
        assertEquals("Squid Game Armor", ModItemGroups.SQUIDGAME_ARMOR_GROUP.getDisplayName().getString());
        class_1738 helmet = (class_1738) ModItems.GUARD_ROND_SUIT_HELMET;
        assertSame(ModArmorMaterial.GUARD_ROND_SUIT, helmet.getMaterial());
        assertEquals(5500, helmet.getMaxDamage());
        assertEquals(8000, ModItems.PLAYER_SUIT_CHESTPLATE.getMaxDamage());
        assertEquals(5, class_7923.field_48976.values().size());
    }
}
