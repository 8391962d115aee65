// Stand-in for Minecraft 1.21.1 Team (intermediary class_268).
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;

public class class_268 {
    private final String name;
    private final Collection<String> playerList = new LinkedHashSet<>();

    public class_268(String name) {
        this.name = name;
    }

    public String method_1197() {
        return name;
    }

    public Collection<String> method_1204() {
        return playerList;
    }

    /**
     * The text is dropped here, where Minecraft's Team stores the text it is given.
     */
    public void method_1137(class_2561 displayName) {
    }
}
