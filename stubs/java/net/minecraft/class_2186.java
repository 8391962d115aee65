// Stand-in for Minecraft 1.21.1 EntityArgumentType (intermediary class_2186): a player name, @a, or an entity's name or UUID.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
    private final boolean many;

    private class_2186(boolean many) {
        this.many = many;
    }

    public static class_2186 method_9305() {
        return new class_2186(false);
    }

    public static class_2186 method_9308() {
        return new class_2186(true);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        // @a is the only selector accepted, and only for many targets; Minecraft also takes @p,
        // @r, @s, @e and selector options.
        if (selector.startsWith("@") && !(many && selector.equals("@a"))) {
            throw new CommandSyntaxException(many ? "Unknown selector type '" + selector + "'" : "Only one player is allowed, but the provided selector allows more than one");
        }
        return selector;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9211().method_3760().getPlayer(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        if (context.getArgument(name, String.class).equals("@a")) {
            List<class_3222> players = context.getSource().method_9211().method_3760().method_14571();
            if (players.isEmpty()) {
                throw new CommandSyntaxException("No player was found");
            }
            return List.copyOf(players);
        }
        return List.of(method_9315(context, name));
    }

    public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String target = context.getArgument(name, String.class);
        for (class_1297 entity : context.getSource().method_9225().getEntities()) {
            // Any entity whose display name matches is found here, where Minecraft matches names
            // only against players.
            if (entity.method_5477().getString().equals(target) || entity.method_5667().toString().equals(target)) {
                return entity;
            }
        }
        throw new CommandSyntaxException("No entity was found");
    }
}
