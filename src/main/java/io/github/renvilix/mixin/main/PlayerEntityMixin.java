/*
 * Adds a squid number to each class_1657 through PlayerNumberAccess and keeps it in the player's
 * NBT under "SquidNumber". It also skips the sneak movement adjustment while the player stands
 * inside any zone listed in YoungHeeAndCo.ZONES.
 */
package io.github.renvilix.mixin.main;

import com.mojang.authlib.GameProfile;

import io.github.renvilix.NoSneakZone;
import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.utils.PlayerNumberAccess;
import io.github.renvilix.utils.PlayerNumberHandler;

import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerNumberAccess {

    @Unique
    private int squidNumber = -1; // -1 until a number is assigned

    @Shadow public abstract GameProfile method_7334();

    @Override
    public void young_hee_and_co_1_21$setSquidNumber(int number) {
        this.squidNumber = number;
    }

    @Override
    public int young_hee_and_co_1_21$getSquidNumber() {
        return this.squidNumber;
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    public void OnReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // A tag without the key resets the field to -1 rather than keeping a number that was set
        // before loading.
        if(nbt.method_10545("SquidNumber"))
            this.squidNumber = nbt.method_10550("SquidNumber");
        else
            this.squidNumber = -1;
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    public void OnWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // Saves the number PlayerNumberHandler holds for the profile's UUID, creating one if
        // needed, instead of the field itself, so the handler decides what is written.
        nbt.method_10569("SquidNumber", PlayerNumberHandler.getOrCreatePlayerNumber(this.method_7334().getId()));
    }

    @Inject(method = "adjustMovementForSneaking", at = @At("HEAD"), cancellable = true)
    public void adjustMovementForSneaking(class_243 movement, class_1313 type, CallbackInfoReturnable<class_243> cir) {
        class_1657 self = (class_1657) (Object) this;
        class_243 pos = self.method_19538();
        // The first zone that contains the player's position, checked together with the world's
        // key, returns the movement unchanged and skips the vanilla adjustment; if no zone
        // matches, or the list is empty, the vanilla logic runs.
        for (NoSneakZone zone : YoungHeeAndCo.ZONES) {
            if (zone.isInZone(pos, self.method_37908().method_27983().method_29177())){
                cir.setReturnValue(movement);
                cir.cancel();
                return;
            }
        }
    }
}
