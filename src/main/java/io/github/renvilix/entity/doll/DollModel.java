/*
 * Supplies GeckoLib with the geometry, texture and animation files for DollEntity, all under the
 * "young-hee-and-co" namespace. Each getter ignores its entity argument, so every doll shares the
 * same three assets, and DollRenderer builds one of these for each renderer.
 */
package io.github.renvilix.entity.doll;

import io.github.renvilix.entity.custom.DollEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class DollModel extends GeoModel<DollEntity> {
    @Override
    public class_2960 getModelResource(DollEntity animatable) {
        return class_2960.method_60655("young-hee-and-co", "geo/doll.geo.json");
    }

    @Override
    public class_2960 getTextureResource(DollEntity entity) {
        return class_2960.method_60655("young-hee-and-co", "textures/entity/doll.png");
    }

    @Override
    public class_2960 getAnimationResource(DollEntity animatable) {
        return class_2960.method_60655("young-hee-and-co", "animations/doll.animation.json");
    }
}
