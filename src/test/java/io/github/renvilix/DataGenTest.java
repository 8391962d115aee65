/*
 * Runs the Fabric data generator into a temporary directory and reads back the JSON it writes
 * under assets/young-hee-and-co: the English and French language files, the item models and the
 * star blockstate. json parses one file into an object. The test checks counts and a few chosen
 * entries, so adding or removing a generated asset shows up as a failed count.
 */
package io.github.renvilix;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class DataGenTest {
    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesLangFilesItemModelsAndTheStarBlockState(@TempDir Path out) throws Exception {
        FabricDataGenHelper.run(out);
        Path assets = out.resolve("assets/young-hee-and-co");
        JsonObject english = json(assets.resolve("lang/en_us.json")), french = json(assets.resolve("lang/fr_fr.json"));
        // Both language files hold 20 entries, so a key added to one language but not the other
        // breaks a count.
        assertEquals(20, english.size());
        assertEquals(20, french.size());
        assertEquals("guard suit helmet", english.get("item.young-hee-and-co.guard_rond_suit_helmet").getAsString());
        assertEquals("casque de costume de garde", french.get("item.young-hee-and-co.guard_rond_suit_helmet").getAsString());
        try (var models = Files.list(assets.resolve("models/item"))) {
            // 19 item models, one fewer than the 20 translations.
            assertEquals(19, models.count());
        }
        JsonObject helmet = json(assets.resolve("models/item/guard_rond_suit_helmet.json"));
        assertEquals("minecraft:item/generated", helmet.get("parent").getAsString());
        assertEquals("young-hee-and-co:item/guard_rond_suit_helmet", helmet.getAsJsonObject("textures").get("layer0").getAsString());
        JsonObject variants = json(assets.resolve("blockstates/star.json")).getAsJsonObject("variants");
        // One variant per horizontal facing; west is rotated 270 degrees about y, and north uses
        // the star block model.
        assertEquals(4, variants.size());
        assertEquals(270, variants.getAsJsonObject("facing=west").get("y").getAsInt());
        assertEquals("young-hee-and-co:block/star", variants.getAsJsonObject("facing=north").get("model").getAsString());
    }
}
