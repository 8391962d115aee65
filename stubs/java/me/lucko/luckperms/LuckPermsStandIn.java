// Stand-in for the LuckPerms server mod: `lp user <name> parent set <group>` keeps each user's parent group.
package me.lucko.luckperms;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class LuckPermsStandIn {
    public static final Map<String, String> PARENT_GROUPS = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("lp").requires(s -> s.method_9259(4))
                .then(class_2170.method_9247("user").then(class_2170.method_9244("user", StringArgumentType.word())
                        .then(class_2170.method_9247("parent").then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("group", StringArgumentType.word()).executes(c -> {
                                    String user = StringArgumentType.getString(c, "user");
                                    String group = StringArgumentType.getString(c, "group");
                                    // Stores any group, even one never created, while LuckPerms
                                    // refuses a parent group that does not exist.
                                    PARENT_GROUPS.put(user, group);
                                    c.getSource().method_9226(() -> class_2561.method_43470("[LP] " + user + " now only inherits permissions from " + group + " in context global."), false);
                                    return 1;
                                })))))));
    }
}
