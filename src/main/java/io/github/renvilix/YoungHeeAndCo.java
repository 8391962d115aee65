/*
 * Mod entry point. It fills the shared static ZONES list from a JSON config, then calls each
 * module's register method in a fixed order. ZONES is public, and loadConfig can be called again
 * to rebuild it from the file.
 */
package io.github.renvilix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.renvilix.block.ModBlocks;
import io.github.renvilix.command.ModCommands;
import io.github.renvilix.entity.ModEntities;
import io.github.renvilix.network.ModPayloads;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YoungHeeAndCo implements ModInitializer {
	public static final String MOD_ID = "young-hee-and-co";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Filled only by loadConfig, which clears the list before parsing, so a second load replaces
	 * the zones instead of adding duplicates.
	 */
	public static final List<NoSneakZone> ZONES = new ArrayList<>();
	private static final Path CONFIG_PATH =
			FabricLoader.getInstance().getConfigDir().resolve("young-hee-and-co/no_sneak_zones.json");

	@Override
	public void onInitialize() {
		LOGGER.info("Young Hee and Co mod is initializing...");
		// Zones load before anything else registers. A file IOException surfaces as a
		// RuntimeException and stops initialization.
		loadConfig();
		ModItemGroups.registerItemGroups();
		ModItems.registerModItems();
		ModSounds.registerModSounds();
		ModBlocks.registerModBlocks();
		ModEntities.registerModEntities();
		ModPayloads.registerModPayloads();
		ModCommands.registerModCommands();
		ModEvents.registerModEvents();
	}

	public static void loadConfig() {
		ZONES.clear();
		try {
			// On first run, an example file is written and then read back. Its "enabled" is the
			// string "false", and Gson's getAsBoolean parses that as false, so zero zones load
			// until it is edited.
			if (!Files.exists(CONFIG_PATH)) {
				Files.createDirectories(CONFIG_PATH.getParent());
				String example = """
                [
                  {
                    "enabled":"false",
                    "dimension":"minecraft:overworld",
                    "x1":0,
                    "y1":64,
                    "z1":0,
                    "x2":10,
                    "y2":70,
                    "z2":10
                  }
                ]""";
				Files.writeString(CONFIG_PATH, example);
			}

			String json = Files.readString(CONFIG_PATH);
			JsonArray array = JsonParser.parseString(json).getAsJsonArray();

			for (JsonElement el : array) {
				JsonObject o = el.getAsJsonObject();
				// An entry without "enabled", or with it false, is skipped. An enabled entry
				// missing any of the other seven keys gets null from o.get, and the call on that
				// null throws.
				if (o.get("enabled") != null && o.get("enabled").getAsBoolean()) {
					ZONES.add(new NoSneakZone(
							o.get("dimension").getAsString(),
							o.get("x1").getAsInt(),
							o.get("y1").getAsInt(),
							o.get("z1").getAsInt(),
							o.get("x2").getAsInt(),
							o.get("y2").getAsInt(),
							o.get("z2").getAsInt()
					));
				}
			}

			LOGGER.info("Zones charg\u00e9es: {}", ZONES.size());
		} catch (IOException e) {
			throw new RuntimeException("Impossible de charger la config des zones anti-sneak", e);
		}
	}
}
