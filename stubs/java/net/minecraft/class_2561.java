// Stand-in for Minecraft 1.21.1 Text (intermediary class_2561).
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /**
     * A null string becomes a text holding null here, whereas Minecraft's Text.of returns empty
     * text.
     */
    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }
}
