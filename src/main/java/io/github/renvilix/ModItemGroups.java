/*
 * Builds and registers one creative item tab with the id young-hee-and-co:squidgame_armor, whose
 * icon is GUARD_ROND_SUIT_HELMET and whose entries are the mod's suit pieces plus the star block.
 * The tab is registered in a static initializer, so it exists as soon as the class is initialized.
 */
package io.github.renvilix;

import io.github.renvilix.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * The icon comes from a lambda, so the helmet is read only when the tab icon is needed.
     */
    public static final class_1761 SQUIDGAME_ARMOR_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("young-hee-and-co", "squidgame_armor"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.GUARD_ROND_SUIT_HELMET))
                    .method_47321(class_2561.method_43470("Squid Game Armor"))
                    .method_47317((displayContext, entries) -> {
                        // Items appear in the tab in this order: the three guard suits with four
                        // pieces each, the player suit with no helmet, the doll's four pieces,
                        // then the star block, 20 entries in all.
                        entries.method_45421(ModItems.GUARD_ROND_SUIT_HELMET);
                        entries.method_45421(ModItems.GUARD_ROND_SUIT_CHESTPLATE);
                        entries.method_45421(ModItems.GUARD_ROND_SUIT_LEGGINGS);
                        entries.method_45421(ModItems.GUARD_ROND_SUIT_BOOTS);
                        entries.method_45421(ModItems.GUARD_CARRE_SUIT_HELMET);
                        entries.method_45421(ModItems.GUARD_CARRE_SUIT_CHESTPLATE);
                        entries.method_45421(ModItems.GUARD_CARRE_SUIT_LEGGINGS);
                        entries.method_45421(ModItems.GUARD_CARRE_SUIT_BOOTS);
                        entries.method_45421(ModItems.GUARD_TRIANGLE_SUIT_HELMET);
                        entries.method_45421(ModItems.GUARD_TRIANGLE_SUIT_CHESTPLATE);
                        entries.method_45421(ModItems.GUARD_TRIANGLE_SUIT_LEGGINGS);
                        entries.method_45421(ModItems.GUARD_TRIANGLE_SUIT_BOOTS);
                        entries.method_45421(ModItems.PLAYER_SUIT_CHESTPLATE);
                        entries.method_45421(ModItems.PLAYER_SUIT_LEGGINGS);
                        entries.method_45421(ModItems.PLAYER_SUIT_BOOTS);
                        entries.method_45421(ModItems.DOLL_HELMET);
                        entries.method_45421(ModItems.DOLL_CHESTPLATE);
                        entries.method_45421(ModItems.DOLL_LEGGINGS);
                        entries.method_45421(ModItems.DOLL_BOOTS);
                        entries.method_45421(ModBlocks.STAR_BLOCK);
                    }).method_47324());

    /**
     * Only logs, but calling it forces the class to initialize, which registers the tab if that
     * hasn't happened yet.
     */
    public static void registerItemGroups() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Item Groups for young-hee-and-co");
    }
}
