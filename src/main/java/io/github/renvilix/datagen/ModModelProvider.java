/*
 * Data-generation provider that hands the mod's block and armor items to the game's model
 * generators. Fabric's data generator calls generateBlockStateModels for blocks and
 * generateItemModels for items, and the produced model files are written through the
 * FabricDataOutput given to the constructor. Only STAR_BLOCK goes through the block path, while
 * the armor pieces go through the item path.
 */
package io.github.renvilix.datagen;

import io.github.renvilix.ModItems;
import io.github.renvilix.block.ModBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1738;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

@Environment(EnvType.CLIENT)
public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        blockStateModelGenerator.method_25708(ModBlocks.STAR_BLOCK);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Each ModItems field is cast to class_1738 because the generator method takes that type;
        // if a field held an item of another class, the cast would throw and stop the data run.
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_ROND_SUIT_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_ROND_SUIT_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_ROND_SUIT_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_ROND_SUIT_BOOTS);

        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_CARRE_SUIT_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_CARRE_SUIT_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_CARRE_SUIT_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_CARRE_SUIT_BOOTS);

        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_TRIANGLE_SUIT_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_TRIANGLE_SUIT_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_TRIANGLE_SUIT_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.GUARD_TRIANGLE_SUIT_BOOTS);

        itemModelGenerator.method_48523((class_1738) ModItems.DOLL_HELMET);
        itemModelGenerator.method_48523((class_1738) ModItems.DOLL_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.DOLL_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.DOLL_BOOTS);

        // Pieces are grouped per suit in the same order as the language providers, so a new suit
        // should be added to all three lists.
        itemModelGenerator.method_48523((class_1738) ModItems.PLAYER_SUIT_CHESTPLATE);
        itemModelGenerator.method_48523((class_1738) ModItems.PLAYER_SUIT_LEGGINGS);
        itemModelGenerator.method_48523((class_1738) ModItems.PLAYER_SUIT_BOOTS);
    }
}
