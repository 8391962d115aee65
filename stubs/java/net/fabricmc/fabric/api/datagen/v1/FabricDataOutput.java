// Stand-in for Fabric API's FabricDataOutput: the output folder of a mod's generated files.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    private final Path outputFolder;
    private final String modId;

    public FabricDataOutput(Path outputFolder, String modId) {
        this.outputFolder = outputFolder;
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    /**
     * Fabric API's class has no write method; its providers write through the game's data writer.
     */
    public void write(String path, JsonElement json) {
        try {
            Path file = outputFolder.resolve(path);
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
