/*
 * Data-generation provider that writes the English translation table for the mod's armor items.
 * Fabric's data generator builds it with the "en_us" code and then calls generateTranslations,
 * where each entry pairs a key with its display name. Its key set matches the French provider one
 * for one, so both languages cover the same twenty items.
 */
package io.github.renvilix.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * Annotated for the client environment only, so Fabric does not provide this class in a dedicated
 * server run.
 */
@Environment(EnvType.CLIENT)
public class ModEnglishLangProvider extends FabricLanguageProvider {
    // Provider public pour generate la lang pour tout les items
    public ModEnglishLangProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // The language code given here names the output file, so these entries land in en_us.json.
        super(dataOutput, "en_us", registryLookup);
    }

    // Ajoute la traduction de chaque item du modpack
    // Ici ca concerne que l'anglais, une classe est apelé pour chaque langue differente
    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Keys follow item.<namespace>.<item path> with the young-hee-and-co namespace; a key that
        // does not match a registered item id leaves the game showing the raw key instead of this
        // name.
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_helmet", "guard suit helmet");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_chestplate", "guard suit chestplate");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_leggings", "guard suit leggings");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_boots", "guard suit boots");

        // The carre set is shown with the "sup" prefix and the triangle set with "triangle", while
        // the rond set gets no qualifier.
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_helmet", "sup guard suit helmet");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_chestplate", "sup guard suit chestplate");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_leggings", "sup guard suit leggings");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_boots", "sup guard suit boots");

        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_helmet", "triangle guard suit helmet");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_chestplate", "triangle guard suit chestplate");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_leggings", "triangle guard suit leggings");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_boots", "triangle guard suit boots");

        translationBuilder.add("item.young-hee-and-co.doll_helmet", "doll helmet");
        translationBuilder.add("item.young-hee-and-co.doll_chestplate", "doll chestplate");
        translationBuilder.add("item.young-hee-and-co.doll_leggings", "doll leggings");
        translationBuilder.add("item.young-hee-and-co.doll_boots", "doll boots");

        translationBuilder.add("item.young-hee-and-co.player_suit_helmet", "player suit helmet");
        translationBuilder.add("item.young-hee-and-co.player_suit_chestplate", "player suit chestplate");
        translationBuilder.add("item.young-hee-and-co.player_suit_leggings", "player suit leggings");
        translationBuilder.add("item.young-hee-and-co.player_suit_boots", "player suit boots");
    }
}
