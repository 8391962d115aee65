// Stand-in for Fabric API's FabricDataGenHelper: a data run calls every `fabric-datagen` entrypoint, then its providers.
package net.fabricmc.fabric.impl.datagen;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7225;

public final class FabricDataGenHelper {
    public static void run(Path outputFolder) throws IOException {
        String modId;
        try (Reader reader = new InputStreamReader(FabricDataGenHelper.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            // Every entrypoint gets the one mod id read from the fabric.mod.json on the class
            // path, where Fabric uses the mod that declares each entrypoint.
            modId = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
        }
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputFolder, modId),
                    CompletableFuture.completedFuture(new class_7225.class_7874()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }
}
