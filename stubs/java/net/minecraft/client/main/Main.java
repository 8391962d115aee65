// Stand-in for Minecraft 1.21.1's client main class, as Fabric Loader's Knot starts it: the integrated server with its
// world and config under run/, the players named on the command line (the first is op and the one the client plays),
// each line of standard input typed in chat by that first player, one tick after each line, then the world's state.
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

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_268;
import net.minecraft.class_310;
import net.minecraft.class_3222;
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
        List<class_3222> players = new ArrayList<>();
        for (String name : args.length > 0 ? args : new String[]{"Player"}) {
            players.add(server.method_3760().join(name, players.isEmpty()));
        }
        class_310 client = class_310.method_1551();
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
                if (clientCommands.getRoot().getChild(line.split(" ")[0]) != null) {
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
            if (entity instanceof net.minecraft.class_1309 living) {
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
            }
            System.out.println(state);
        }
    }
}
