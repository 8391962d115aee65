// Stand-in for the Flan claim mod: `flan group players add|remove <group> <name>` keeps each group's players.
package io.github.flemmli97.flan;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class FlanStandIn {
    public static final Map<String, Set<String>> GROUPS = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("flan").then(class_2170.method_9247("group").then(class_2170.method_9247("players")
                .then(class_2170.method_9247("add").then(class_2170.method_9244("group", StringArgumentType.word())
                        .then(class_2170.method_9244("player", StringArgumentType.word()).executes(c -> {
                            GROUPS.computeIfAbsent(StringArgumentType.getString(c, "group"), g -> new LinkedHashSet<>()).add(StringArgumentType.getString(c, "player"));
                            c.getSource().method_9226(() -> class_2561.method_43470("Added " + StringArgumentType.getString(c, "player") + " to group " + StringArgumentType.getString(c, "group")), false);
                            return 1;
                        }))))
                .then(class_2170.method_9247("remove").then(class_2170.method_9244("group", StringArgumentType.word())
                        .then(class_2170.method_9244("player", StringArgumentType.word()).executes(c -> {
                            boolean removed = GROUPS.getOrDefault(StringArgumentType.getString(c, "group"), new LinkedHashSet<>()).remove(StringArgumentType.getString(c, "player"));
                            c.getSource().method_9226(() -> class_2561.method_43470((removed ? "Removed " : "Not in group: ") + StringArgumentType.getString(c, "player")), false);
                            return 1;
                        })))))));
    }
}
