/*
 * Data-generation entry point: it creates one pack and adds three providers to it, for models and
 * for French and English language data.
 */
package io.github.renvilix;

import io.github.renvilix.datagen.ModEnglishLangProvider;
import io.github.renvilix.datagen.ModFrenchLangProvider;
import io.github.renvilix.datagen.ModModelProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class YoungHeeAndCoDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator (FabricDataGenerator fabricDataGenerator) {
        // All three providers are added to this single pack from createPack, not to separate
        // packs.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Add data providers

        pack.addProvider(ModModelProvider::new);

        pack.addProvider(ModFrenchLangProvider::new);

        pack.addProvider(ModEnglishLangProvider::new);

    }

}
