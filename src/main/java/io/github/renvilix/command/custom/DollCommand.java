/*
 * Chat command handlers that push one DollEntity.DollState to every doll in the command source's
 * world, each returning 1 as its success count. The stop handler also calls
 * DollEntity.sendResetMovedPlayer for every player of that same world once the dolls hold STOPPED.
 */
package io.github.renvilix.command.custom;

import com.mojang.brigadier.context.CommandContext;

import io.github.renvilix.entity.custom.DollEntity;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class DollCommand {
    public static int start_command(CommandContext<class_2168> ctx) {
        updateDollState(ctx.getSource(), DollEntity.DollState.START);
        return 1;
    }

    public static int continue_command(CommandContext<class_2168> ctx) {
        updateDollState(ctx.getSource(), DollEntity.DollState.GREEN_LIGHT);
        return 1;
    }

    public static int stop_command(CommandContext<class_2168> ctx) {
        updateDollState(ctx.getSource(), DollEntity.DollState.STOPPED);
        // This runs after the state change, so each player is reset while the dolls already hold
        // STOPPED.
        for (class_3222 p : ctx.getSource().method_9225().method_18456()) {
            DollEntity.sendResetMovedPlayer(p);
        }
        return 1;
    }

    private static void updateDollState(class_2168 source, DollEntity.DollState state) {
        class_3218 world = source.method_9225();
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof DollEntity doll) {
                doll.setDollState(state);
            }
        }
    }
}
