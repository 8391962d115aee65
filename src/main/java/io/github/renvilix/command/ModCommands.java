/*
 * Registers the mod's administrator commands with Brigadier through Fabric's command registration
 * event, using one callback per command. The role commands makeplayer, makeyoutuber and makeguard
 * change a target's inventory or equipment, team and tags. They then run lp, flan and give command
 * strings through the same dispatcher, using the caller's source. The two numbered roles store the
 * given number in PlayerNumberHandler and send a NumberSetS2CPayload to players.
 * player_number_list reads those numbers back, and revive returns players tagged "mort" to the
 * Players team. Each command whose body is written here returns 1 whatever happens inside it.
 */
package io.github.renvilix.command;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import io.github.renvilix.ModItems;
import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.command.custom.DollCommand;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.utils.InventoryUtils;
import io.github.renvilix.utils.PlayerNumberHandler;
import io.github.renvilix.utils.TeamUtils;

import java.util.Collection;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ModCommands {
    /**
     * Only adds listeners; the commands are built each time the registration event fires with a
     * dispatcher, and every node carries the same requires predicate, so a source that fails it
     * can neither see nor run the command.
     */
    public static void registerModCommands() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Commands for young-hee-and-co");
        // The three doll commands take no arguments and pass all work to DollCommand, whose return
        // value becomes the command result.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("doll_start")
                        .requires(source -> source.method_9259(2))
                        .executes(DollCommand::start_command)));
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("doll_continue")
                        .requires(source -> source.method_9259(2))
                        .executes(DollCommand::continue_command)));
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("doll_stop")
                        .requires(source -> source.method_9259(2))
                        .executes(DollCommand::stop_command)));
        //register the command to make player (player with a number + player team + flan player zone)
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("makeplayer")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .then(class_2170.method_9244("number", IntegerArgumentType.integer(-1))
                                        .executes(ctx -> {
                                            // The dispatcher used inside this body is the one
                                            // captured from the registration callback, so the lp
                                            // and flan strings are parsed and run as if the caller
                                            // had typed them, with the caller's source.
                                            class_2168 source = ctx.getSource();
                                            class_3222 target = class_2186.method_9315(ctx, "target");
                                            // The number argument has a floor of -1, so -1 or any
                                            // larger int parses while -2 is rejected by Brigadier
                                            // before this body runs.
                                            int number = IntegerArgumentType.getInteger(ctx, "number");
                                            // Set the player's inventory to the "player" slot inventory
                                            InventoryUtils.setPlayerInventory(target);
                                            // The inventory reset sits outside this try, so it
                                            // happens even when a later step throws; inside, the
                                            // steps run in order and the first exception skips all
                                            // that follow, e.g. if the lp command is unknown,
                                            // execute throws and neither flan update runs.
                                            try {
                                                // Leaving any current team first means the switch to
                                                // Players does not depend on which team, guards or
                                                // another, the target held before.
                                                TeamUtils.removePlayerFromAnyTeam(target);
                                                TeamUtils.addPlayerToExistingTeam(target, "Players");
                                                source.method_9211();
                                                // Set the player's LuckPerms parent group
                                                String luckpermsCommand = "lp user " + target.method_5477().getString() + " parent set player";
                                                // The target's name is joined into the command text
                                                // as it stands; a parse problem is not raised by
                                                // parse itself but by execute on the next line.
                                                ParseResults<class_2168> parseResults = dispatcher.parse(luckpermsCommand, source);
                                                dispatcher.execute(parseResults);
                                                // Remove the player from the "guard" flan group player list
                                                String flanCommandRemove = "flan group players remove guard " + target.method_5477().getString();
                                                // Add the player to the "player" flan group player list
                                                String flanCommandAdd = "flan group players add player " + target.method_5477().getString();
                                                // Removal from the guard group runs before addition
                                                // to the player group, the mirror of makeguard,
                                                // which removes from player and adds to guard.
                                                parseResults = dispatcher.parse(flanCommandRemove, source);
                                                dispatcher.execute(parseResults);
                                                parseResults = dispatcher.parse(flanCommandAdd, source);
                                                dispatcher.execute(parseResults);

                                            } catch (Exception e) {
                                                // The failure is logged with the target's name and
                                                // stack trace but not shown to the caller, and the
                                                // body goes on to store and sync the number.
                                                YoungHeeAndCo.LOGGER.error("Error while making player: " + target.method_5477().getString(), e);
                                            }

                                            // Runs after the catch, so the number is stored and
                                            // synced even when the team or group steps failed; the
                                            // payload below carries the same UUID and number just
                                            // stored.
                                            PlayerNumberHandler.setPlayerNumber(target.method_5667(), number);
                                            // Sync the number to clients
                                            NumberSetS2CPayload numberSetS2CPayload = new NumberSetS2CPayload(target.method_5667(), number);
                                            // Send the payload to every player in the world
                                            for (class_3222 player : source.method_9225().method_18456()) {
                                                // One payload object is built once and sent to each
                                                // listed player in turn, so every recipient gets
                                                // identical data.
                                                ServerPlayNetworking.send(player, numberSetS2CPayload);
                                            }

                                            ctx.getSource().method_9211().method_3760().method_14617();
                                            // Counts as success whatever happened inside the try,
                                            // so the result alone does not show whether the team
                                            // or group steps ran.
                                            return 1;
                                        })

                                )

                        )));
        //register the command to make youtuber (player with a number + player team + youtubeur group + flan player zone)
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("makeyoutuber")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .then(class_2170.method_9244("number", IntegerArgumentType.integer(-1))
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            class_3222 target = class_2186.method_9315(ctx, "target");
                                            int number = IntegerArgumentType.getInteger(ctx, "number");
                                            // Set the player's inventory to the "player" slot inventory
                                            InventoryUtils.setPlayerInventory(target);
                                            // Same order as makeplayer: inventory reset, team swap
                                            // to Players, then the command strings; only the lp
                                            // parent group differs, youtubeur instead of player,
                                            // and the flan zone is still the player group.
                                            try {
                                                TeamUtils.removePlayerFromAnyTeam(target);
                                                TeamUtils.addPlayerToExistingTeam(target, "Players");
                                                source.method_9211();
                                                // Set the player's LuckPerms parent group
                                                String luckpermsCommand = "lp user " + target.method_5477().getString() + " parent set youtubeur";
                                                ParseResults<class_2168> parseResults = dispatcher.parse(luckpermsCommand, source);
                                                dispatcher.execute(parseResults);
                                                // Remove the player from the "guard" flan group player list
                                                String flanCommandRemove = "flan group players remove guard " + target.method_5477().getString();
                                                // Add the player to the "player" flan group player list
                                                String flanCommandAdd = "flan group players add player " + target.method_5477().getString();
                                                parseResults = dispatcher.parse(flanCommandRemove, source);
                                                dispatcher.execute(parseResults);
                                                parseResults = dispatcher.parse(flanCommandAdd, source);
                                                dispatcher.execute(parseResults);
                                            } catch (Exception e) {
                                                // The message reads the same as makeplayer's, so a
                                                // log line alone does not show which of the two
                                                // commands hit the error.
                                                YoungHeeAndCo.LOGGER.error("Error while making player: " + target.method_5477().getString(), e);
                                            }
                                            // Stored and sent after the catch here too, so a
                                            // partial failure above still leaves the number set
                                            // and broadcast.
                                            PlayerNumberHandler.setPlayerNumber(target.method_5667(), number);
                                            // Sync the number to clients
                                            NumberSetS2CPayload numberSetS2CPayload = new NumberSetS2CPayload(target.method_5667(), number);
                                            // Send the payload to every player in the world
                                            for (class_3222 player : source.method_9225().method_18456()) {
                                                ServerPlayNetworking.send(player, numberSetS2CPayload);
                                            }
                                            ctx.getSource().method_9211().method_3760().method_14617();
                                            return 1;
                                        })
                                )
                        )));
        //register the command make the user a security player (gun + gun ammo + guards team + guard loadout + flan guard zone)
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("makeguard")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> {
                                    // Takes only a target, with no number argument; this command
                                    // neither stores nor sends a number for the guard.
                                    class_2168 source = ctx.getSource();
                                    // The inventory clear comes before the four armour pieces are
                                    // set, and both run outside the try, so the suit stays on the
                                    // target even when the give commands below fail.
                                    class_3222 target = class_2186.method_9315(ctx, "target");
                                    
                                    // Clear player's existing inventory
                                    target.method_31548().method_5448();
                                    
                                    // Equip the guard suit
                                    target.method_5673(class_1304.field_6169, new class_1799(ModItems.GUARD_ROND_SUIT_HELMET));
                                    target.method_5673(class_1304.field_6174, new class_1799(ModItems.GUARD_ROND_SUIT_CHESTPLATE));
                                    target.method_5673(class_1304.field_6172, new class_1799(ModItems.GUARD_ROND_SUIT_LEGGINGS));
                                    target.method_5673(class_1304.field_6166, new class_1799(ModItems.GUARD_ROND_SUIT_BOOTS));
                                    
                                    // Generate the default guard loadout
                                    try {
                                        // give the user a pistol
                                        String give_point_blank = "give " + target.method_5477().getString() + " pointblank:deserteagle 1";
                                        // give is run by name through the dispatcher; if the
                                        // pointblank item ids are not registered the item argument
                                        // fails to parse, execute throws, and every later step in
                                        // this try (extra item, tags, team, lp and flan) is
                                        // skipped.
                                        ParseResults<class_2168> parseResults_pointblank = dispatcher.parse(give_point_blank, source);
                                        dispatcher.execute(parseResults_pointblank);
                                        // give the user an ammo box
                                        give_point_blank = "give " + target.method_5477().getString() + " pointblank:ammocreative 300";
                                        // Reuses the same variables for the second give; 300 is
                                        // the count passed to give.
                                        parseResults_pointblank = dispatcher.parse(give_point_blank, source);
                                        dispatcher.execute(parseResults_pointblank);

                                        // Give the user an extra item
                                        target.method_7270(new class_1799(class_1802.field_27070));
                                        // Set the player's Tag and Team
                                        target.method_5738("player");
                                        // With the line above this drops the "player" tag and adds
                                        // "guard", the same pairing revive uses when it drops
                                        // "mort" and adds "player".
                                        target.method_5780("guard");
                                        TeamUtils.removePlayerFromAnyTeam(target);
                                        // The team name here is lower-case "guards", while the
                                        // numbered roles and revive use "Players".
                                        TeamUtils.addPlayerToExistingTeam(target, "guards");

                                        // Set the player's LuckPerms parent group
                                        String luckpermsCommand = "lp user " + target.method_5477().getString() + " parent set guard";
                                        ParseResults<class_2168> parseResults = dispatcher.parse(luckpermsCommand, source);
                                        dispatcher.execute(parseResults);

                                        // Remove the player from the "player" flan group player list
                                        String flanCommandRemove = "flan group players remove player " + target.method_5477().getString();
                                        // Add the player to the "guard" flan group player list
                                        String flanCommandAdd = "flan group players add guard " + target.method_5477().getString();
                                        // Mirrors makeplayer with the group names swapped: the
                                        // target leaves player before joining guard.
                                        parseResults = dispatcher.parse(flanCommandRemove, source);
                                        dispatcher.execute(parseResults);
                                        parseResults = dispatcher.parse(flanCommandAdd, source);
                                        dispatcher.execute(parseResults);

                                    } catch (Exception e) {
                                        // Logged only; the armour set before the try stays on the
                                        // target and the command still returns 1.
                                        YoungHeeAndCo.LOGGER.error("Error while equipping guard suit to player: " + target.method_5477().getString(), e);
                                    }
                                    return 1;
                                }))));
        //register the command to print a list of players with their number like this "player_name" : "number"
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("player_number_list")
                        .requires(source -> source.method_9259(2))
                        .executes(ctx -> {
                            // Lists every player in the caller's world, one per line after the
                            // header; e.g. a single player P1 with number 7 gives "Player
                            // Numbers:\nP1: 7\n".
                            class_2168 source = ctx.getSource();
                            // Construct the list of player numbers as a string to display in chat
                            StringBuilder playerNumbersList = new StringBuilder("Player Numbers:\n");

                            // Because numbers come from getOrCreatePlayerNumber, running this
                            // listing can store new numbers for players who never went through
                            // makeplayer or makeyoutuber.
                            for (class_3222 player : source.method_9225().method_18456()) {
                                // Get the player number (created if not already assigned)
                                int number = PlayerNumberHandler.getOrCreatePlayerNumber(player.method_5667());

                                // Append the player name and number to the string
                                playerNumbersList.append(player.method_5477().getString()).append(": ").append(number).append("\n");
                            }

                            // Send the player list to the command sender
                            source.method_9226(() -> class_2561.method_30163(playerNumbersList.toString()), false);

                            return 1; // Return 1 to indicate success
                        })));
        //register the command to revive a player (remove mort tag + set player tag + reset gamemode + set player inventory to player slot inventory)
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("revive")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    // The argument accepts a selector that can match several
                                    // players; each is handled on its own, and players without the
                                    // "mort" tag are skipped with no message.
                                    Collection<class_3222> targets = class_2186.method_9312(ctx, "targets");
                                    
                                    for (class_3222 target : targets) {
                                        // Only revive if player has the "mort" tag
                                        if (target.method_5752().contains("mort")) {
                                            // Send feedback to the revived player
                                            target.method_7353(class_2561.method_30163("Vous avez été réanimé par un administrateur."), false);
                                            
                                            // Reset the player's game mode
                                            target.method_7336(class_1934.field_9215);
                                            
                                            // Handle teleport to spawn position
                                            class_2338 spawnPos = target.method_26280();
                                            // A target with no personal spawn position falls back
                                            // to its current world's spawn, so the teleport below
                                            // has a position in either case.
                                            if (spawnPos == null) {
                                                spawnPos = target.method_37908().method_43126();
                                            }
                                            
                                            // Teleport the player to their spawn point or world spawn
                                            class_3218 world = (class_3218) target.method_37908();
                                            // The world is the target's current one, cast to the
                                            // type the teleport takes; half a block is added to x
                                            // and z to land in the middle of the block column
                                            // while y is kept, e.g. spawn (10, 64, -3) gives
                                            // (10.5, 64, -2.5), and the current yaw and pitch are
                                            // kept.
                                            target.method_14251(world, spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 
                                                    target.method_36454(), target.method_36455());
                                            
                                            // Update player tags
                                            target.method_5738("mort");
                                            // Removing "mort" is what a later revive checks, so
                                            // running revive again on the same target does
                                            // nothing.
                                            target.method_5780("player");
                                            
                                            // Heal the player fully
                                            target.method_6033(target.method_6063());
                                            
                                            // Restore the player's inventory to the normal player inventory
                                            InventoryUtils.setPlayerInventory(target);
                                            
                                            // Update team membership
                                            TeamUtils.removePlayerFromAnyTeam(target);
                                            // Nothing in this loop is wrapped in a try, so an
                                            // exception from any step here ends the command and
                                            // leaves the remaining targets unrevived.
                                            TeamUtils.addPlayerToExistingTeam(target, "Players");
                                        }
                                    }
                                    // Returns 1 whether none, some or all of the targets were
                                    // revived.
                                    return 1;
                                }))));
    }

}
