// Stand-in for Minecraft 1.21.1 SignText (intermediary class_8242): four lines of text.
package net.minecraft;

public record class_8242(String... lines) {
    public class_2561 method_49859(int line, boolean filtered) {
        // Out-of-range lines give empty text and filtered is ignored; Minecraft holds four
        // filtered and four raw lines.
        return class_2561.method_30163(line < lines.length ? lines[line] : "");
    }
}
