// Stand-in for Minecraft 1.21.1 BlockEntity (intermediary class_2586).
package net.minecraft;

public class class_2586 {
    private final class_2680 state;

    public class_2586(class_2338 pos, class_2680 state) {
        this.state = state;
    }

    public class_2680 method_11010() {
        return state;
    }
}
