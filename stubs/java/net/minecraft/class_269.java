// Stand-in for Minecraft 1.21.1 Scoreboard (intermediary class_269): teams and their members.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new LinkedHashMap<>();
    private final Map<String, class_268> teamsByScoreHolder = new HashMap<>();

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public Collection<class_268> method_1159() {
        return new ArrayList<>(teams.values());
    }

    public class_268 method_1164(String scoreHolder) {
        return teamsByScoreHolder.get(scoreHolder);
    }

    public boolean method_1172(String scoreHolder, class_268 team) {
        if (method_1164(scoreHolder) != null) {
            method_1157(scoreHolder, method_1164(scoreHolder));
        }
        teamsByScoreHolder.put(scoreHolder, team);
        return team.method_1204().add(scoreHolder);
    }

    public void method_1157(String scoreHolder, class_268 team) {
        if (method_1164(scoreHolder) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.method_1197() + "'.");
        }
        teamsByScoreHolder.remove(scoreHolder);
        team.method_1204().remove(scoreHolder);
    }

    /**
     * Does nothing in this stub, whereas Minecraft's Scoreboard removes the team and clears its
     * members' team entries.
     */
    public void method_1160(class_268 team) {
    }
}
