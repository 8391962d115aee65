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
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Add data providers

        pack.addProvider((FabricDataGenerator.Pack.Factory<ModModelProvider>) ModModelProvider::new);

        pack.addProvider((FabricDataGenerator.Pack.RegistryDependentFactory<ModFrenchLangProvider>) ModFrenchLangProvider::new);

        pack.addProvider((FabricDataGenerator.Pack.RegistryDependentFactory<ModEnglishLangProvider>) ModEnglishLangProvider::new);

    }

}
