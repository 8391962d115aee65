/*
 * Builds the mod's one custom block and registers it, plus an item that places it, as "star" under
 * the "young-hee-and-co" namespace.
 */
package io.github.renvilix.block;

import io.github.renvilix.ModItems;
import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.block.custom.StarBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 STAR_BLOCK = registerBlock("star", new StarBlock(class_4970.class_2251.method_9637().method_22488()));

    private static class_2248 registerBlock(String name, class_2248 block) {
        // The item goes in first, then the block; both use the same name, so the two registries
        // share one id.
        registrerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("young-hee-and-co", name) ,block);
    }

    private static void registrerBlockItem(String name, class_2248 block) {
        ModItems.registerItem(name, new class_1747(block, new class_1792.class_1793()));
    }
    /**
     * Only logs, but calling it initializes the class, which runs the static field above and so
     * performs both registrations.
     */
    public static void registerModBlocks() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Blocks for young-hee-and-co");

    }
}
