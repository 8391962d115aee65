// Stand-in for Fabric Loader's Knot launcher: boots Mixin over a KnotClassLoader and runs the mod's entrypoints.
package net.fabricmc.loader.impl.launch;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
    private static KnotClassLoader loader;
    private static JsonObject mod;
    private static RuntimeException failure;

    private Knot() {
    }

    public static synchronized ClassLoader boot() {
        if (failure != null) {
            throw failure;
        }
        if (loader != null) {
            return loader;
        }
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        try {
            MixinServiceKnot.loader = new KnotClassLoader(Knot.class.getClassLoader());
            MixinBootstrap.init();
            for (JsonElement config : mod().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            var configs = List.copyOf(Mixins.getConfigs()); // Mixin empties this set once it has read them
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, Phase.INIT);
            gotoPhase.invoke(null, Phase.DEFAULT);
            loader = MixinServiceKnot.loader;
            thread.setContextClassLoader(loader);
            // Runs the main and client entrypoints before the game's main method starts, whereas
            // Fabric Loader calls them from within the game's own startup.
            for (String name : entrypoints("main")) {
                call(name, "net.fabricmc.api.ModInitializer", "onInitialize");
            }
            for (String name : entrypoints("client")) {
                call(name, "net.fabricmc.api.ClientModInitializer", "onInitializeClient");
            }
            // Load the mixin targets not loaded yet, so that a mixin that cannot apply fails the boot.
            for (var config : configs) {
                for (String target : config.getConfig().getTargets()) {
                    Class.forName(target, false, loader);
                }
            }
            return loader;
        } catch (Throwable t) {
            Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
            failure = cause instanceof RuntimeException e ? e : new IllegalStateException("Knot failed to boot", cause);
            throw failure;
        } finally {
            thread.setContextClassLoader(old);
        }
    }

    // Class names of the mod's entrypoints of a key: "main", "client" or "fabric-datagen".
    public static synchronized List<String> entrypoints(String key) {
        JsonObject all = mod().getAsJsonObject("entrypoints");
        List<String> names = new ArrayList<>();
        if (all != null && all.has(key)) {
            all.getAsJsonArray(key).forEach(name -> names.add(name.getAsString()));
        }
        return names;
    }

    public static void main(String[] args) throws Throwable {
        ClassLoader knot = boot();
        Thread.currentThread().setContextClassLoader(knot);
        try {
            Class.forName("net.minecraft.client.main.Main", true, knot).getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static void call(String name, String type, String method) throws ReflectiveOperationException {
        Object entrypoint = Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
        Class.forName(type, true, loader).getMethod(method).invoke(entrypoint);
    }

    /**
     * Reads the first fabric.mod.json the class loader finds, while Fabric Loader reads one for
     * every mod it discovers.
     */
    private static JsonObject mod() {
        if (mod == null) {
            try (InputStream in = Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
                mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read fabric.mod.json", e);
            }
        }
        return mod;
    }
}
