/*
 * Client-only GeckoLib renderer for DollEntity that pairs each renderer with its own new
 * DollModel.
 */
package io.github.renvilix.entity.doll;

import io.github.renvilix.entity.custom.DollEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class DollRenderer extends GeoEntityRenderer<DollEntity> {
    public DollRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new DollModel());
    }

    /**
     * Returns the same texture path as DollModel for any instance, so if either path changes the
     * other must change with it.
     */
    @Override
    public class_2960 getTextureLocation(DollEntity instance) {
        return class_2960.method_60655("young-hee-and-co", "textures/entity/doll.png");
    }
}
