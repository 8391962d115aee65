/*
 * Moves server players between teams on their world's scoreboard, using the player's name string
 * as the entry. Both add methods look up the team by name, remove the entry from its current team,
 * add it to the target team and then call method_1160 on that team. addPlayerToExistingTeam stops
 * when the team is missing, while addPlayerToTeam creates the team.
 */
package io.github.renvilix.utils;

import io.github.renvilix.YoungHeeAndCo;

import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class TeamUtils {

    public static void addPlayerToExistingTeam(class_3222 player, String teamName) {
        class_3218 world = player.method_51469();
        class_269 scoreboard = world.method_14170();

        class_268 team = scoreboard.method_1153(teamName);

        if (team == null) {
            YoungHeeAndCo.LOGGER.warn("Team {} does not exist.", teamName);
            return;
        }

        // The old team is cleared first so that the entry ends up in exactly one team.
        String entry = player.method_5477().getString();
        class_268 oldTeam = scoreboard.method_1164(entry);
        if (oldTeam != null) {
            scoreboard.method_1157(entry, oldTeam);
        }
        scoreboard.method_1172(entry, team);
        scoreboard.method_1160(team);
    }

    public static void addPlayerToTeam(class_3222 player, String teamName) {
        class_3218 world = player.method_51469();
        class_269 scoreboard = world.method_14170();

        class_268 team = scoreboard.method_1153(teamName);

        if (team == null) {
            YoungHeeAndCo.LOGGER.warn("Team {} does not exist, creating one.", teamName);
            // A new team gets a text built from its own name through method_1137.
            team = scoreboard.method_1171(teamName);
            team.method_1137(class_2561.method_43470(teamName));
        }

        String entry = player.method_5477().getString();
        class_268 oldTeam = scoreboard.method_1164(entry);
        if (oldTeam != null) {
            scoreboard.method_1157(entry, oldTeam);
        }
        scoreboard.method_1172(entry, team);
        scoreboard.method_1160(team);
    }

    public static void removePlayerFromAnyTeam(class_3222 player) {
        class_3218 world = player.method_51469();
        class_269 scoreboard = world.method_14170();

        String entry = player.method_5477().getString();
        // Scans all teams and stops at the first one whose member list contains the name. A player
        // in no team is left alone and nothing is logged.
        for (class_268 team : scoreboard.method_1159()) {
            if (team.method_1204().contains(player.method_5477().getString())) {
                scoreboard.method_1157(entry, team);
                scoreboard.method_1160(team);
                YoungHeeAndCo.LOGGER.info("Removed player {} from team {}",
                        player.method_5477().getString(), team.method_1197());
                return;
            }
        }
    }
}
