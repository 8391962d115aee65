// Stand-in for Minecraft 1.21.1 ItemPlacementContext (intermediary class_1750): a player placing a block.
package net.minecraft;

public record class_1750(class_1657 player) {
    /**
     * A null player throws here, where Minecraft gives north.
     */
    public class_2350 method_8042() {
        return class_2350.method_10150(player.method_36454());
    }
}
