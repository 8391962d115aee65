/*
 * Client-side hooks on class_1297 that outline marked players and color-code them, but only for a
 * local player who is wearing the guard suit. Both injections run at the head of the entity's glow
 * query and team-color query and check the same conditions. They override the result only when
 * every check passes; otherwise the vanilla logic runs unchanged.
 */
package io.github.renvilix.mixin.client;

import io.github.renvilix.DollClientGlowHandler;
import io.github.renvilix.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_583;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class LivingEntityRendererForceGlowMixin<T extends class_1309, M extends class_583<T>> {

    @Shadow
    protected abstract boolean method_5795(int index);

    @Shadow
    protected abstract void method_5729(int index, boolean value);


    /**
     * Returning true here forces the outline even when the entity has no glowing effect, while any
     * failed check sets nothing and the normal result stands.
     */
    @Inject(method = "isGlowing", at = @At("HEAD"), cancellable = true)
    private void forceOutlineLayer(CallbackInfoReturnable<Boolean> cir) {
        class_1297 self = (class_1297) (Object) this;
        class_310 client = class_310.method_1551();
        // Seuls les joueurs marqués brillent, et uniquement pour un joueur local en tenue de garde
        if (self instanceof class_1657 && DollClientGlowHandler.shouldGlow(self) && client != null && client.field_1724 != null) {
            if (ModItems.isWearingGuardSuit(client.field_1724)) {
                cir.setReturnValue(true); // Force isGlowing à vrai
            }
        }
    }

    @Inject(method = "getTeamColorValue", at = @At("HEAD"), cancellable = true)
    private void changeGlowingColor(CallbackInfoReturnable<Integer> cir) {
        class_1297 self = (class_1297) (Object) this;
        class_310 client = class_310.method_1551();
        if (self instanceof class_1657 && DollClientGlowHandler.shouldGlow(self) && client != null && client.field_1724 != null) {
            if (ModItems.isWearingGuardSuit(client.field_1724)) {
                // The outline color follows DollClientGlowHandler.hasMoved: 1 gives red 0xAA0000,
                // 0 gives green 0x00AA00, and any other value falls back to white 0xFFFFFF.
                if (DollClientGlowHandler.hasMoved(self) == 1) {
                    cir.setReturnValue(0xAA0000);
                } else if (DollClientGlowHandler.hasMoved(self) == 0) {
                    cir.setReturnValue(0x00AA00);
                } else {
                    cir.setReturnValue(0xFFFFFF);
                }
            }
        }
    }
}
