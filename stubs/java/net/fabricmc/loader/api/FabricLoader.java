// Stand-in for Fabric Loader's FabricLoader: the config folder (run/config under the working folder) and the entrypoints.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.Knot;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("run", "config").toAbsolutePath();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String className : Knot.entrypoints(key)) {
            try {
                // Builds a new instance on every call, where Fabric Loader creates each entrypoint
                // once and reuses it.
                entrypoints.add(type.cast(Class.forName(className, true, FabricLoader.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not create entrypoint " + className, e);
            }
        }
        return entrypoints;
    }
}
