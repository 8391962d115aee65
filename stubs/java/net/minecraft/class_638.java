// Stand-in for Minecraft 1.21.1 ClientWorld (intermediary class_638): the players the client sees.
package net.minecraft;

import java.util.List;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    @Override
    public List<class_742> method_18456() {
        return entities.stream().filter(e -> e instanceof class_742).map(e -> (class_742) e).toList();
    }
}
