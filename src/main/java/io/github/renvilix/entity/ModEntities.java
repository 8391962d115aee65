/*
 * Registers the doll and corpse entity types in the game's entity registry under the
 * young-hee-and-co namespace as static fields, then gives each type its default attributes.
 * Calling registerModEntities initializes the class, so the static fields register both types
 * before the attributes are attached to them.
 */
package io.github.renvilix.entity;

import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.entity.custom.CorpseEntity;
import io.github.renvilix.entity.custom.DollEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<DollEntity> DOLL = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("young-hee-and-co", "doll"),
            class_1299.class_1300.method_5903(DollEntity::new, class_1311.field_17715)
                    .method_17687(1.5f, 7f).method_27299(100).method_5905(null));
    public static final class_1299<CorpseEntity> CORPSE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("young-hee-and-co", "corpse"),
            class_1299.class_1300.method_5903(CorpseEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f).method_27299(100).method_5905(null));

    public static void registerModEntities() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Entities for young-hee-and-co");

        // Attribute registration needs the type object, which is why it comes after the static
        // fields above.
        FabricDefaultAttributeRegistry.register(ModEntities.DOLL, DollEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.CORPSE, CorpseEntity.setAttributes());
    }
}
