// Stand-in for Minecraft 1.21.1's client main class, as Fabric Loader's Knot starts it: the integrated server with its
// world and config under run/, the players named on the command line (the first is op and the one the client plays),
// each line of standard input typed in chat by that first player, or done in the game by the player it names
// ("@Bob attack Carl"), one tick after each line, then the world's state and what the client draws.
// With -Dfabric-api.datagen.output-dir=<folder> it is a data run instead, as with Fabric API.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.renvilix.utils.PlayerNumberAccess;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2625;
import net.minecraft.class_268;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3324;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_837;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static final String[] SLOTS = {"mainhand", "offhand", "feet", "legs", "chest", "head", "body"};

    public static void main(String[] args) throws Exception {
        String dataOutput = System.getProperty("fabric-api.datagen.output-dir");
        if (dataOutput != null) {
            FabricDataGenHelper.run(Path.of(dataOutput));
            return;
        }
        MinecraftServer server = new MinecraftServer();
        class_310 client = class_310.method_1551();
        for (class_437 screen : List.of(new class_442(), new class_437())) {
            class_332 context = new class_332();
            screen.method_25394(context, 0, 0, 0);
            System.out.println("[Client] " + screen.getClass().getSimpleName() + " drew " + context.drawn);
        }
        List<class_3222> players = new ArrayList<>();
        // Every argument is a player name here, and with none a single player named Player joins;
        // Minecraft's client takes options such as --username instead.
        for (String name : args.length > 0 ? args : new String[]{"Player"}) {
            players.add(server.method_3760().join(name, players.isEmpty()));
        }
        client.connect(server, players.getFirst().method_5667());
        server.tick();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip().replaceFirst("^/", "");
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                CommandDispatcher<FabricClientCommandSource> clientCommands = ClientCommandManager.getActiveDispatcher();
                if (line.startsWith("@")) {
                    act(server, line.substring(1).split(" ", 6));
                } else if (clientCommands.getRoot().getChild(line.split(" ")[0]) != null) {
                    clientCommands.execute(line, () -> client);
                } else {
                    class_3222 player = server.method_3760().getPlayer(players.getFirst().method_7334().getName());
                    server.execute(line, server.commandSource(player));
                }
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
            server.tick();
        }
        System.out.println("== World ==");
        for (class_1297 entity : server.method_30002().getEntities()) {
            class_268 team = server.method_30002().method_14170().method_1164(entity.method_5477().getString());
            StringBuilder state = new StringBuilder(class_7923.field_41177.getId(entity.method_5864()) + " '" + entity.method_5477().getString()
                    + "' at " + entity.method_19538() + " tags " + entity.method_5752() + " team " + (team == null ? "-" : team.method_1197()));
            class_1297 drawn = entity;
            if (entity instanceof net.minecraft.class_1309 living) {
                state.append(" health ").append(living.method_6032());
                for (class_1304 slot : class_1304.values()) {
                    class_1799 stack = living.method_6118(slot);
                    if (!stack.isEmpty()) {
                        state.append(" ").append(SLOTS[slot.ordinal()]).append("=").append(stack);
                    }
                }
            }
            if (entity instanceof class_3222 && client.field_1687.method_18470(entity.method_5667()) instanceof class_1657 seen) {
                state.append(" | client: number ").append(((PlayerNumberAccess) seen).young_hee_and_co_1_21$getSquidNumber())
                        .append(seen.method_5851() ? String.format(", glowing #%06X", seen.method_22861()) : ", not glowing");
                drawn = seen;
            }
            if (drawn instanceof net.minecraft.class_1309) {
                class_4597 buffer = new class_4597();
                client.method_1561().method_3954(drawn, 0, 0, 0, 0, 1, new class_4587(), buffer, 0);
                state.append(" | drawn ").append(buffer.drawn);
            }
            System.out.println(state);
        }
        server.method_30002().signs.forEach((pos, sign) -> {
            class_4597 buffer = new class_4597();
            new class_837().method_3569(sign, 1, new class_4587(), buffer, 0, 0);
            System.out.println("sign at " + pos + " | drawn " + buffer.drawn);
        });
    }

    // What a player does with keys and mouse, as the game calls it: words are the player, the action and its arguments.
    private static void act(MinecraftServer server, String[] words) throws CommandSyntaxException {
        class_3324 manager = server.method_3760();
        class_3222 player = manager.getPlayer(words[0]);
        if (player == null && words[1].equals("join")) {
            manager.join(words[0], false);
            return;
        }
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        switch (words[1]) {
            case "attack" -> player.attack(server.method_30002().getEntities().stream().filter(e -> e.method_5477().getString().equals(words[2]))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("No entity was found")));
            case "sneak" -> player.method_5660(!player.method_5715());
            case "move" -> player.method_5784(class_1313.field_6308, new class_243(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
            case "slot" -> player.method_31548().selectedSlot = Objects.checkIndex(Integer.parseInt(words[2]), 9);
            case "place", "sign" -> {
                class_2338 pos = new class_2338(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                if (words[1].equals("sign")) {
                    server.method_30002().signs.put(pos, new class_2625(pos, class_2246.field_10121.method_9564(), words[5].split("\\|")));
                } else if (player.method_6118(class_1304.field_6173).method_7909() instanceof class_1747 item) {
                    class_2680 placed = item.method_7711().method_9605(new class_1750(player));
                    server.method_30002().method_8501(pos, placed);
                    System.out.println("Placed " + placed + " at " + pos);
                } else {
                    throw new CommandSyntaxException("No block in hand");
                }
            }
            case "leave" -> manager.leave(player);
            default -> throw new CommandSyntaxException(words[0] + " cannot " + words[1]);
        }
    }
}
