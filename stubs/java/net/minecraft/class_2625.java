// Stand-in for Minecraft 1.21.1 SignBlockEntity (intermediary class_2625): a sign and its front text.
package net.minecraft;

public class class_2625 extends class_2586 {
    private final class_8242 frontText;

    public class_2625(class_2338 pos, class_2680 state, String... lines) {
        super(pos, state);
        this.frontText = new class_8242(lines);
    }

    public class_8242 method_49853() {
        return frontText;
    }
}
