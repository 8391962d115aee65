// Stand-in for Minecraft 1.21.1 PlayerListEntry (intermediary class_640).
package net.minecraft;

public class class_640 {
    private final class_8685 skinTextures;

    public class_640(class_8685 skinTextures) {
        this.skinTextures = skinTextures;
    }

    public class_8685 method_52810() {
        return skinTextures;
    }
}
