/*
 * Draws a corpse as a humanoid model lying flat, with an armor layer and a back-number layer added
 * on top. The texture lookup finds the player skin for the corpse's stored UUID in the client's
 * player list and falls back to a bundled default texture when it cannot. As a side effect, the
 * lookup records a profile that isSlimModel reads later. Name labels are never drawn.
 */
package io.github.renvilix.entity.corpse;

import com.mojang.authlib.GameProfile;

import io.github.renvilix.BackNumberCorpseFeatureRenderer;
import io.github.renvilix.entity.custom.CorpseEntity;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_8136;
import net.minecraft.class_8685;
import net.minecraft.class_922;
import net.minecraft.class_970;

@Environment(EnvType.CLIENT)
public class CorpseEntityRenderer extends class_922<CorpseEntity, class_591<CorpseEntity>> {
    private static final class_2960 DEFAULT_TEXTURE = class_2960.method_60655("young-hee-and-co", "textures/default_skin_texture.png");
    /**
     * Overwritten by every texture lookup, so it holds the profile of whichever corpse had its
     * texture resolved last, shared by all corpses this renderer draws.
     */
    private GameProfile skinProfile;

    public CorpseEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new class_591<>(ctx.method_32167(class_5602.field_27577), false), 0.5f);

        this.method_4046(new class_970<>(this, new class_8136<>(ctx.method_32167(class_5602.field_27579)), new class_8136<>(ctx.method_32167(class_5602.field_27580)), ctx.method_48481()));

        this.method_4046(new BackNumberCorpseFeatureRenderer(this));
    }

    /**
     * Returns false until a texture lookup has stored a profile. Otherwise it checks whether the
     * skin model name for that profile is "slim".
     */
    public boolean isSlimModel() {
        if (this.skinProfile == null) return false;

        class_310 client = class_310.method_1551();
        class_8685 texture = client.method_1582().method_52862(skinProfile);
        return texture.comp_1629().method_52856().equals("slim");
    }

    @Override
    public class_2960 method_3931(CorpseEntity entity) {
        UUID uuid = entity.getSkinUUID();
        if (uuid == null) return DEFAULT_TEXTURE;
        // Stored before the player-list check, so isSlimModel can query a profile even when this
        // method falls back to the default texture.
        this.skinProfile = new GameProfile(uuid, String.valueOf(entity.method_5477()));
        if (class_310.method_1551().method_1562() == null || class_310.method_1551().method_1562().method_2871(uuid) == null)
            return DEFAULT_TEXTURE;
        return class_310.method_1551().method_1562().method_2871(uuid).method_52810().comp_1626();
    }

    @Override
    protected void method_3926(CorpseEntity livingEntity, class_2561 text, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, float f) {

    }

    @Override
    public void method_4054(CorpseEntity entity, float f, float g, class_4587 matrixStack,
                            class_4597 vertexConsumerProvider, int i) {
        matrixStack.method_22903();
        // Raises the body a quarter block, turns it 90 degrees to lay it flat, then applies the
        // synced yaw. The push before and the pop after super keep these transforms from reaching
        // later renders.
        matrixStack.method_22904(0.0, 0.25, 0.0);
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(90.0f));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(entity.getDataYaw()));

        super.method_4054(entity, f, g, matrixStack, vertexConsumerProvider, i);
        matrixStack.method_22909();
    }
}
