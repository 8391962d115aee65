/*
 * Data-generation provider for the French translation table, built like the English one but with
 * the "fr_fr" code. generateTranslations adds one display name for each of the same twenty item
 * keys, in the same five groups of helmet, chestplate, leggings and boots. Keys stay identical
 * across languages and only the right-hand strings change.
 */
package io.github.renvilix.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * Client-only like the other providers, so it runs from the data generator and not on a dedicated
 * server.
 */
@Environment(EnvType.CLIENT)
public class ModFrenchLangProvider extends FabricLanguageProvider {
    // Provider public pour generate la lang pour tout les items
    public ModFrenchLangProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // fr_fr selects the output file; the keys below must be spelled exactly as in the English
        // provider, or one language ends up without a translation for that item.
        super(dataOutput, "fr_fr", registryLookup);
    }

    // Ajoute la traduction de chaque item du modpack
    // Ici le francais, une classe est apelée pour chaque langue differente
    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_helmet", "casque de costume de garde");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_chestplate", "plastron de costume de garde");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_leggings", "jamières de costume de garde");
        translationBuilder.add("item.young-hee-and-co.guard_rond_suit_boots", "bottes de costume de garde");

        // The carre set maps to "supérieur", matching the "sup" label in English.
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_helmet", "casque de costume de garde supérieur");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_chestplate", "plastron de costume de garde supérieur");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_leggings", "jamières de costume de garde supérieur");
        translationBuilder.add("item.young-hee-and-co.guard_carre_suit_boots", "bottes de costume de garde supérieur");

        // The triangle set maps to "lieutenant" here while the English text says "triangle", so
        // the two languages name this rank differently.
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_helmet", "casque de costume de garde lieutenant");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_chestplate", "plastron de costume de garde lieutenant");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_leggings", "jamières de costume de garde lieutenant");
        translationBuilder.add("item.young-hee-and-co.guard_triangle_suit_boots", "bottes de costume de garde lieutenant");

        translationBuilder.add("item.young-hee-and-co.doll_helmet", "casque de poupé");
        translationBuilder.add("item.young-hee-and-co.doll_chestplate", "plastron de poupé");
        translationBuilder.add("item.young-hee-and-co.doll_leggings", "jamières de poupé");
        translationBuilder.add("item.young-hee-and-co.doll_boots", "bottes de poupé");

        // Each group keeps the order helmet, chestplate, leggings, boots, which makes a missing or
        // extra line easy to spot against the English list.
        translationBuilder.add("item.young-hee-and-co.player_suit_helmet", "casque de costume de joueur");
        translationBuilder.add("item.young-hee-and-co.player_suit_chestplate", "plastron de costume de joueur");
        translationBuilder.add("item.young-hee-and-co.player_suit_leggings", "jambières de costume de joueur");
        translationBuilder.add("item.young-hee-and-co.player_suit_boots", "bottes de costume de joueur");
    }
}
