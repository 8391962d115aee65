/*
 * Replaces the panorama background of class_437 screens with one fixed 16:9 image, scaled to cover
 * the whole window with its aspect ratio kept. The image is centered so that any overflow is
 * cropped equally on both sides. The injection draws the image and then cancels, so the vanilla
 * panorama never renders.
 */
package io.github.renvilix.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public class ScreenMixin {

    @Unique
    private static final class_2960 CUSTOM_BACKGROUND = class_2960.method_60655("young-hee-and-co", "textures/gui/background.png");

    @Inject(method = "renderPanoramaBackground(Lnet/minecraft/client/gui/DrawContext;F)V", at = @At("HEAD"), cancellable = true)
    private void renderCustomBackground(class_332 context, float delta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        float ratioImage = 16f / 9f;
        // This is width over height: a 2560x1080 window gives about 2.37, which is wider than
        // 1.78, so the first branch runs.
        float ratioWindow = (float) client.method_22683().method_4486() / client.method_22683().method_4502();

        // Si la fenêtre est plus large que l'image, l'image prend toute la largeur
        // et est centrée verticalement ; sinon elle prend toute la hauteur
        if (ratioImage < ratioWindow) {
            int newHeight = Math.round (client.method_22683().method_4486() / ratioImage);

            // The offset is negative when the image is taller than the window: 2560 / 1.78 gives
            // 1440, and (1080 - 1440) / 2 = -180, so 180 pixels are cut off above and below.
            int offset = Math.round((client.method_22683().method_4502() - newHeight) / 2f);

            context.method_25290(
                    CUSTOM_BACKGROUND,
                    0,
                    offset,
                    0.0f,
                    0.0f,  // u, v = 0, si c'est l'image entière
                    client.method_22683().method_4486(),
                    newHeight,
                    client.method_22683().method_4486(),
                    newHeight
            );
        } else {
            int newWidth = Math.round(client.method_22683().method_4502() * ratioImage);

            // For a 1280x1024 window, 1024 x 1.78 rounds to 1820 and (1280 - 1820) / 2 = -270, so
            // the image shifts left and each side loses 270 pixels.
            int offset = Math.round((client.method_22683().method_4486() - newWidth) / 2f);

            context.method_25290(
                    CUSTOM_BACKGROUND,
                    offset,
                    0,
                    0.0f,
                    0.0f,  // u, v = 0, si c'est l'image entière
                    newWidth,
                    client.method_22683().method_4502(),
                    newWidth,
                    client.method_22683().method_4502()
            );
        }

        // Annule le rendu par défaut
        ci.cancel();
    }

}
