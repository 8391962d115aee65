// Stand-in for Minecraft 1.21.1 CommandManager (intermediary class_2170): the server's dispatcher with the vanilla
// commands a console needs, then the commands of the other mods and of Fabric API's CommandRegistrationCallback.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.flemmli97.flan.FlanStandIn;
import me.lucko.luckperms.LuckPermsStandIn;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        dispatcher.register(method_9247("team").requires(s -> s.method_9259(2))
                .then(method_9247("add").then(method_9244("team", StringArgumentType.word()).executes(c -> {
                    String name = StringArgumentType.getString(c, "team");
                    if (c.getSource().method_9225().method_14170().method_1153(name) != null) {
                        throw new CommandSyntaxException("A team already exists by that name");
                    }
                    c.getSource().method_9225().method_14170().method_1171(name);
                    return feedback(c, "Created team [" + name + "]");
                }))));
        dispatcher.register(method_9247("give").requires(s -> s.method_9259(2))
                .then(method_9244("targets", class_2186.method_9308()).then(method_9244("item", StringArgumentType.word())
                        .executes(c -> give(c, 1))
                        .then(method_9244("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
        dispatcher.register(method_9247("summon").requires(s -> s.method_9259(2))
                .then(method_9244("entity", StringArgumentType.word()).then(method_9244("x", FloatArgumentType.floatArg())
                        .then(method_9244("y", FloatArgumentType.floatArg()).then(method_9244("z", FloatArgumentType.floatArg()).executes(c -> {
                            class_1297 entity = class_7923.field_41177.get(class_2960.method_60654(StringArgumentType.getString(c, "entity")))
                                    .map(type -> type.method_5883(c.getSource().method_9225()))
                                    .orElseThrow(() -> new CommandSyntaxException("Unable to summon entity"));
                            // Coordinates are plain numbers here, without the relative ~ form that
                            // Minecraft accepts.
                            entity.method_5808(coordinate(c, "x"), coordinate(c, "y"), coordinate(c, "z"), 0, 0);
                            c.getSource().method_9225().method_8649(entity);
                            return feedback(c, "Summoned new " + entity.method_5477().getString());
                        }))))));
        dispatcher.register(method_9247("tp").requires(s -> s.method_9259(2))
                .then(method_9244("target", class_2186.method_9305()).then(method_9244("x", FloatArgumentType.floatArg())
                        .then(method_9244("y", FloatArgumentType.floatArg()).then(method_9244("z", FloatArgumentType.floatArg())
                                .executes(c -> teleport(c, class_2186.method_9315(c, "target").method_36454(), class_2186.method_9315(c, "target").method_36455()))
                                .then(method_9244("yaw", FloatArgumentType.floatArg()).then(method_9244("pitch", FloatArgumentType.floatArg())
                                        .executes(c -> teleport(c, coordinate(c, "yaw"), coordinate(c, "pitch"))))))))));
        dispatcher.register(method_9247("kill").requires(s -> s.method_9259(2))
                .then(method_9244("target", StringArgumentType.word()).executes(c -> {
                    class_1297 entity = class_2186.method_9313(c, "target");
                    entity.method_5643(new class_1282(class_8111.field_44869, null), Float.MAX_VALUE);
                    return feedback(c, "Killed " + entity.method_5477().getString());
                })));
        dispatcher.register(method_9247("tag").requires(s -> s.method_9259(2))
                .then(method_9244("target", class_2186.method_9305())
                        .then(method_9247("add").then(method_9244("name", StringArgumentType.word()).executes(c -> {
                            class_2186.method_9315(c, "target").method_5780(StringArgumentType.getString(c, "name"));
                            return feedback(c, "Added tag '" + StringArgumentType.getString(c, "name") + "' to " + class_2186.method_9315(c, "target").method_5477().getString());
                        })))
                        .then(method_9247("remove").then(method_9244("name", StringArgumentType.word()).executes(c -> {
                            class_2186.method_9315(c, "target").method_5738(StringArgumentType.getString(c, "name"));
                            return feedback(c, "Removed tag '" + StringArgumentType.getString(c, "name") + "' from " + class_2186.method_9315(c, "target").method_5477().getString());
                        })))));
        dispatcher.register(method_9247("setblock").requires(s -> s.method_9259(2))
                .then(method_9244("x", IntegerArgumentType.integer()).then(method_9244("y", IntegerArgumentType.integer())
                        .then(method_9244("z", IntegerArgumentType.integer()).then(method_9244("block", StringArgumentType.word()).executes(c -> {
                            class_2248 block = class_7923.field_41175.get(class_2960.method_60654(StringArgumentType.getString(c, "block")))
                                    .orElseThrow(() -> new CommandSyntaxException("Unknown block type '" + StringArgumentType.getString(c, "block") + "'"));
                            class_2338 pos = new class_2338(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"));
                            // The result of the set is ignored, so an unchanged block still
                            // reports a change, where Minecraft fails with an error.
                            c.getSource().method_9225().method_8501(pos, block.method_9564());
                            return feedback(c, "Changed the block at " + pos);
                        }))))));
        dispatcher.register(method_9247("tick").requires(s -> s.method_9259(3))
                .then(method_9247("step").then(method_9244("time", IntegerArgumentType.integer(1)).executes(c -> {
                    int ticks = IntegerArgumentType.getInteger(c, "time");
                    // The ticks run at once inside the command, and no frozen game is required,
                    // while Minecraft's tick step needs a frozen game and spreads the steps over
                    // later ticks.
                    for (int i = 0; i < ticks; i++) {
                        c.getSource().method_9211().tick();
                    }
                    return feedback(c, "Stepped " + ticks + " ticks");
                }))));
        LuckPermsStandIn.register(dispatcher);
        FlanStandIn.register(dispatcher);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
        }, class_5364.field_25421);
    }

    public enum class_5364 {
        field_25421
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    private static int feedback(CommandContext<class_2168> c, String text) {
        c.getSource().method_9226(() -> class_2561.method_43470(text), true);
        return 1;
    }

    private static float coordinate(CommandContext<class_2168> c, String name) {
        return FloatArgumentType.getFloat(c, name);
    }

    private static int give(CommandContext<class_2168> c, int count) throws CommandSyntaxException {
        String id = StringArgumentType.getString(c, "item");
        class_1792 item = class_7923.field_41178.get(class_2960.method_60654(id))
                .orElseThrow(() -> new CommandSyntaxException("Unknown item '" + id + "'"));
        for (class_3222 player : class_2186.method_9312(c, "targets")) {
            // The whole count goes into one stack and nothing is dropped when the inventory is
            // full, unlike Minecraft, which splits by stack size and drops the rest.
            player.method_7270(new class_1799(item, count));
            feedback(c, "Gave " + count + " [" + item + "] to " + player.method_5477().getString());
        }
        return 1;
    }

    private static int teleport(CommandContext<class_2168> c, float yaw, float pitch) throws CommandSyntaxException {
        // Only a player found by exact name can be teleported here, where Minecraft takes any
        // entity selector.
        class_3222 player = class_2186.method_9315(c, "target");
        player.method_14251(player.method_51469(), coordinate(c, "x"), coordinate(c, "y"), coordinate(c, "z"), yaw, pitch);
        return feedback(c, "Teleported " + player.method_5477().getString() + " to " + player.method_19538());
    }
}
