// Stand-in for Fabric API's ClientCommandManager: the client's dispatcher, made when the client joins a world.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_7157;

public final class ClientCommandManager {
    private static CommandDispatcher<FabricClientCommandSource> activeDispatcher;

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static CommandDispatcher<FabricClientCommandSource> getActiveDispatcher() {
        return activeDispatcher;
    }

    public static void registerCommands() {
        activeDispatcher = new CommandDispatcher<>();
        // Listeners get an empty anonymous class_7157, not one built from the joined world as
        // Fabric API passes.
        ClientCommandRegistrationCallback.EVENT.invoker().register(activeDispatcher, new class_7157() {
        });
    }
}
