// Stand-in for Minecraft 1.21.1 MinecraftServer: one world (minecraft:overworld), its players, registries and commands.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.vicmatskiv.pointblank.PointBlankStandIn;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final class_7225.class_7874 registryManager = new class_7225.class_7874().add(class_7924.field_41265,
            new class_7225.class_7226<class_1887>().add(class_1893.field_9113, new class_1887("binding_curse")));
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager;
    public final List<String> output = new ArrayList<>();

    public MinecraftServer() {
        PointBlankStandIn.registerItems();
        class_2246.field_10340.method_9564();
        this.commandManager = new class_2170();
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_7225.class_7874 method_30611() {
        return registryManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_2168 commandSource(class_3222 player) {
        return new class_2168(this, player, playerManager.isOperator(player) ? 4 : 0);
    }

    public int execute(String command, class_2168 source) throws CommandSyntaxException {
        String line = command.startsWith("/") ? command.substring(1) : command;
        // A syntax error is thrown to the caller here; Minecraft's executeWithPrefix catches it
        // and sends the error to the source.
        return commandManager.method_9235().execute(commandManager.method_9235().parse(line, source));
    }

    // One tick of the world, then one of the client playing on it.
    public void tick() {
        overworld.tick();
        // Runs on the same thread right after the world here; Minecraft's integrated server ticks
        // on its own thread.
        class_310.method_1551().tick();
    }

    public void say(String line) {
        output.add(line);
        System.out.println(line);
    }
}
