/*
 * Skips rendering any sign whose first text line contains "[Invisible]" unless the local player
 * wears the guard suit, so only suit wearers see those signs.
 */
package io.github.renvilix.mixin.client;

import io.github.renvilix.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_837.class)
public abstract class SignBlockEntityRendererMixin {
    @Inject(method = "render*", at = @At("HEAD"), cancellable = true)
    private void onRender(class_2625 signBlockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // If the state, the client or the player is missing, rendering is left untouched and the
        // sign is drawn normally rather than hidden.
        if(signBlockEntity.method_11010() == null || client == null || client.field_1724 == null)
            return;
        boolean hasHelmet = ModItems.isWearingGuardSuit(client.field_1724);

        String line0 = signBlockEntity.method_49853().method_49859(0, false).getString();
        if(line0.contains("[Invisible]") && !hasHelmet) {
            ci.cancel();
        }
    }
}
