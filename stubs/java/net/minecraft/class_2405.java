// Stand-in for Minecraft 1.21.1 DataProvider (intermediary class_2405): writes its generated files.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    void method_10319() throws IOException;
}
