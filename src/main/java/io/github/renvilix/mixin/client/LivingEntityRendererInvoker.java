/*
 * Exposes addFeature on class_922 so other code can attach a class_3887 feature to an existing
 * renderer; the boolean is whatever addFeature returns.
 */
package io.github.renvilix.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3887;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public interface LivingEntityRendererInvoker {
    @Invoker("addFeature")
    boolean invokeAddFeature(class_3887<?, ?> feature);
}
