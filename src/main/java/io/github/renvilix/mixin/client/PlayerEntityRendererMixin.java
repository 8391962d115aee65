/*
 * Client-only Mixin into class_1007 that, at the end of each of its constructors, adds a
 * BackNumberFeatureRenderer wrapping that renderer through
 * LivingEntityRendererInvoker.invokeAddFeature.
 */
package io.github.renvilix.mixin.client;

import io.github.renvilix.BackNumberFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_5617;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injecting at TAIL puts this feature after those the constructor itself registers; the cast to
 * class_1007 through Object holds because Mixin merges this code into that class.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {
    // Ajoute le numéro dans le dos des joueurs
    @Inject(method = "<init>", at = @At("TAIL"))
    private void addBackNumberFeature(class_5617.class_5618 ctx, boolean slim, CallbackInfo ci) {
        ((LivingEntityRendererInvoker) (Object) this).invokeAddFeature(new BackNumberFeatureRenderer((class_1007) (Object) this));
    }
}
