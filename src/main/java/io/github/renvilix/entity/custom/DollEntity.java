/*
 * Runs a server-driven red-light/green-light doll whose state is stored as a synced enum ordinal,
 * so clients choose the matching animation from it. On the server, each tick advances timed
 * transitions: START or GREEN_LIGHT to IDLE_COUNT, IDLE_COUNT to RED_LIGHT after a random
 * countdown, RED_LIGHT to INSPECT, and STOPPED to IDLE. While in INSPECT, the doll compares each
 * player's position, look direction and sneaking with the previous tick and sends the resulting
 * moved map to every player. Entering GREEN_LIGHT or dying sends a reset payload instead. Ticking,
 * scanning and animation all pause while method_5987 is true.
 */
package io.github.renvilix.entity.custom;

import io.github.renvilix.ModSounds;
import io.github.renvilix.network.custom.DollGlowS2CPayload;
import io.github.renvilix.network.custom.ResetDollGlowS2CPayload;
import io.github.renvilix.utils.DollVisionHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class DollEntity extends class_1308 implements GeoEntity {
    public enum DollState {
        IDLE, START, RED_LIGHT, INSPECT, GREEN_LIGHT, IDLE_COUNT, STOPPED
    }

    private int countTick = 0;
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Kept from the constructor and cast to a server world whenever payloads are sent, so the
     * GREEN_LIGHT change, the scan and the death handling must run on the server.
     */
    private class_1937 world;
    /**
     * Per-player values from the last INSPECT tick, keyed by UUID. They are cleared during START,
     * GREEN_LIGHT and on death, so the next scan starts from a fresh baseline.
     */
    private Map<UUID, class_243> previousPositions = new HashMap<>();
    private Map<UUID, class_243> previousDirections = new HashMap<>();
    private Map<UUID, Boolean> previousSneak = new HashMap<>();
    /**
     * Both tolerances are compared against squared distances, so 0.005 allows about 0.07 blocks of
     * movement, or a similar change in the unit look vector.
     */
    private float MOVEMENT_TOLERANCE = 0.005f;
    private float DIRECTION_TOLERANCE = 0.005f;

    public DollEntity(class_1299<? extends class_1308> entityType, class_1937 world_) {
        super(entityType, world_);
        this.world = world_;
    }

    public void setDollState(DollState state) {
        // Setting the current state again does nothing, so the timer, countdown and sound are not
        // restarted.
        if(this.getDollState() == state) return;
        if (state == DollState.GREEN_LIGHT) {
            for(class_3222 viewer : ((class_3218)world).method_18456()) {
                sendResetMovedPlayer(viewer);
            }
        }
        // A countdown of 100 to 119 ticks before RED_LIGHT.
        if (state == DollState.IDLE_COUNT) countTick = new Random().nextInt(20) + 100;
        // Every state change restarts the shared animationTimer used by the timed states.
        animationTimer = 0;
        playStateSound(state);
        this.field_6011.method_12778(DOLL_STATE, state.ordinal());
    }

    public DollState getDollState() {
        // Indexes values() by the synced ordinal, so reordering the enum changes what stored
        // values mean, and an out-of-range value throws.
        return DollState.values()[
                this.field_6011.method_12789(DOLL_STATE)
                ];
    }

    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 200)
                .method_26868(class_5134.field_23719, 0)
                .method_26868(class_5134.field_23721, 0)
                .method_26868(class_5134.field_23718, 9999999);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<GeoAnimatable>(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        AnimationController<T> controller = state.getController();
        // With method_5987 true, the controller is parked on the idle loop and stopped, matching
        // the early return in the tick method.
        if (method_5987()) {
            controller.setAnimation(RawAnimation.begin().then("animation.doll.idle", Animation.LoopType.LOOP));
            return PlayState.STOP;
        }
        String currentAnim = switch(this.getDollState()){
            case IDLE -> "animation.doll.idle";
            case START -> "animation.doll.start";
                case RED_LIGHT -> "animation.doll.red_light";
                case INSPECT -> "animation.doll.inspect";
                case GREEN_LIGHT -> "animation.doll.green_light";
                case IDLE_COUNT -> "animation.doll.idle_count";
                case STOPPED -> "animation.doll.stop";
        };

        // The animation is replaced only when its name differs from the first stage now playing,
        // so a looping or held animation is not restarted every frame.
        if (controller.getCurrentRawAnimation() == null || !controller.getCurrentRawAnimation().getAnimationStages()
                .getFirst().animationName().equals(currentAnim)) {
            controller.setAnimation(RawAnimation.begin().then(currentAnim, getLoopType(getDollState())));
        }

        return PlayState.CONTINUE;
    }

    private Animation.LoopType getLoopType(DollState state) {
        return switch (state) {
            // Waiting states loop, while transition states hold on their last frame until the next
            // state change.
            case IDLE, INSPECT, IDLE_COUNT -> Animation.LoopType.LOOP;
            case START, RED_LIGHT, GREEN_LIGHT, STOPPED -> Animation.LoopType.HOLD_ON_LAST_FRAME;
        };
    }

    /**
     * Counts ticks spent in START, GREEN_LIGHT, RED_LIGHT or STOPPED. Because the check
     * pre-increments and tests above 30, each of those states switches on its 31st tick.
     */
    private int animationTimer = 0;

    @Override
    public void method_5773() {
        super.method_5773();

        if(method_5987()) return;

        if (this.world.field_9236) {
            // CLIENTSIDE
            return;
        }

        // SERVERSIDE
        // ANIMATION
        switch (this.getDollState()) {
            // Clearing on every tick of these states means the first INSPECT scan falls back to
            // each player's current values and reports no movement.
            case START, GREEN_LIGHT -> {
                previousPositions.clear();
                previousDirections.clear();
                previousSneak.clear();

                if (++animationTimer > 30) {
                    this.setDollState(DollState.IDLE_COUNT);
                }
            }
            case RED_LIGHT -> {
                if (++animationTimer > 30) {
                    this.setDollState(DollState.INSPECT);
                }
            }
            case IDLE_COUNT -> {
                // Once countTick reaches 0, the next tick switches to RED_LIGHT.
                if (countTick > 0) {
                    countTick--;
                } else {
                    this.setDollState(DollState.RED_LIGHT);
                }
            }
            case STOPPED -> {
                if (++animationTimer > 30) {
                    this.setDollState(DollState.IDLE);
                }
            }
        }

        // SCAN
        if(getDollState() == DollState.INSPECT && !this.method_37908().field_9236) {
            Map<UUID, Boolean> movedPlayers = new HashMap<>();
            for(class_1657 p : this.world.method_18456()) {
                if(p.method_7325()) continue;
                // player pos
                boolean oldSneaking = previousSneak.getOrDefault(p.method_5667(), p.method_5715());
                class_243 oldPos = previousPositions.getOrDefault(p.method_5667(), p.method_19538());
                class_243 oldDir = previousDirections.getOrDefault(p.method_5667(), getLookDirection(p));
                double distPos = p.method_19538().method_1025(oldPos);
                double distDir = getLookDirection(p).method_1025(oldDir);
                boolean distSneak = oldSneaking != p.method_5715();
                // For example, a step of 0.1 blocks gives a squared distance of 0.01, which is
                // above 0.005, so the player counts as moved. Any change in sneaking counts
                // whatever the distance.
                boolean moved = distPos > MOVEMENT_TOLERANCE || distDir > DIRECTION_TOLERANCE || distSneak;
                // check if moved
                if(DollVisionHelper.canSeePlayer(this, p)) {
                    movedPlayers.put(p.method_5667(), moved);
                } else {
                    movedPlayers.put(p.method_5667(), false);
                }
                previousSneak.put(p.method_5667(), p.method_5715());
                previousPositions.put(p.method_5667(), p.method_19538());
                previousDirections.put(p.method_5667(), getLookDirection(p));
            }
            // The whole map goes to every player in the server world on each INSPECT tick,
            // including players skipped by the method_7325 check.
            for(class_3222 viewer : ((class_3218)world).method_18456()) {
                sendMovedPlayer(viewer, movedPlayers);
            }
        }
    }

    public static void sendMovedPlayer(class_3222 viewer, Map<UUID, Boolean> movedPlayers) {
        DollGlowS2CPayload payload = new DollGlowS2CPayload(movedPlayers);
        ServerPlayNetworking.send(viewer, payload);
    }

    public static void sendResetMovedPlayer(class_3222 viewer) {
        ResetDollGlowS2CPayload payload = new ResetDollGlowS2CPayload(new HashMap<>());
        ServerPlayNetworking.send(viewer, payload);
    }

    private void playStateSound(DollState state) {
        class_3414 sound = switch(state){
            case RED_LIGHT, GREEN_LIGHT -> ModSounds.DOLL_TURN;
            case INSPECT -> ModSounds.DOLL_SCAN;
            case IDLE_COUNT -> ModSounds.DOLL_SING;
            default -> null;
        };

        if(sound != null) {
            // Volume 10 widens the range at which the sound can be heard, and pitch 1 leaves the
            // pitch unchanged.
            this.method_5783(sound, 10f, 1f);
        }
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        if(method_5987()) return;
        // On the client only the base handling runs. The server first returns the doll to IDLE,
        // drops the scan baseline and clears the glow for every player, and only then calls super.
        if (this.world.field_9236) {
            // CLIENTSIDE
            super.method_6078(damageSource);
            return;
        }
        setDollState(DollState.IDLE);
        previousPositions.clear();
        previousDirections.clear();
        previousSneak.clear();
        for(class_3222 viewer : ((class_3218)world).method_18456()) {
            sendResetMovedPlayer(viewer);
        }
        super.method_6078(damageSource);
    }

    public void method_48922(class_1282 source) {
    }

    private static final class_2940<Integer> DOLL_STATE =
            class_2945.method_12791(DollEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // New dolls start in IDLE, stored as the ordinal that getDollState indexes.
        builder.method_56912(DOLL_STATE, DollState.IDLE.ordinal());
    }

    public static class_243 getLookDirection(class_1657 player) {
        // Converts the two angles to a unit vector. Yaw 0 and pitch 0 give (0, 0, 1), yaw 90 gives
        // (-1, 0, 0), and pitch -90 gives (0, 1, 0).
        float yaw = player.method_5791();
        float pitch = player.method_36455();

        float yawRad = (float) Math.toRadians(-yaw);
        float pitchRad = (float) Math.toRadians(-pitch);

        double x = Math.sin(yawRad) * Math.cos(pitchRad);
        double y = Math.sin(pitchRad);
        double z = Math.cos(yawRad) * Math.cos(pitchRad);

        return new class_243(x, y, z);
    }
}
