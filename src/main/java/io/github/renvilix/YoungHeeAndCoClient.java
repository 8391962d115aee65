/*
 * Client-side setup. It registers renderers for the DOLL and CORPSE entities, four receivers for
 * server payloads, an end-of-tick task, and a glow_states_list command. Glow payloads replace or
 * clear state in DollClientGlowHandler, which the command prints. A single number payload is
 * applied to its player right away. A bulk init payload fills
 * ClientPlayerNumberCache.pendingNumbers instead, and the tick task drains each entry once its
 * player appears in the world.
 */
package io.github.renvilix;

import io.github.renvilix.entity.ModEntities;
import io.github.renvilix.entity.corpse.CorpseEntityRenderer;
import io.github.renvilix.entity.doll.DollRenderer;
import io.github.renvilix.network.custom.DollGlowS2CPayload;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.network.custom.ResetDollGlowS2CPayload;
import io.github.renvilix.utils.PlayerNumberAccess;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class YoungHeeAndCoClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register Entity Renderers
        EntityRendererRegistry.register(ModEntities.DOLL, DollRenderer::new);
        EntityRendererRegistry.register(ModEntities.CORPSE, CorpseEntityRenderer::new);

        // Register Payloads

        ClientPlayNetworking.registerGlobalReceiver(DollGlowS2CPayload.ID, (payload, context) -> {
            // Update the glow handler
            DollClientGlowHandler.setGlowStates(payload.movedPlayers());
        });

        ClientPlayNetworking.registerGlobalReceiver(ResetDollGlowS2CPayload.ID, (payload, context) -> {

            DollClientGlowHandler.resetGlowStates();
        });

        // Applied at once or not at all. With no world, or no player for the UUID, the number is
        // dropped (logged in the second case) and never queued.
        ClientPlayNetworking.registerGlobalReceiver(NumberSetS2CPayload.ID, (payload, context) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1687 == null) return;

            class_1657 player = client.field_1687.method_18470(payload.playerUuid());
            if (player == null) {
                YoungHeeAndCo.LOGGER.warn("Player with UUID " + payload.playerUuid() + " not found in the world.");
                return;
            }

            if (player instanceof PlayerNumberAccess access) {
                access.young_hee_and_co_1_21$setSquidNumber(payload.number());
            }
        });

        // The pending map is replaced, not merged, so entries still pending from an earlier init
        // payload are discarded. With no world loaded, the payload is ignored and the old map
        // stays.
        ClientPlayNetworking.registerGlobalReceiver(InitPlayerNumbersS2CPayload.ID, (payload, context) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1687 == null) return;

            ClientPlayerNumberCache.pendingNumbers.clear();
            ClientPlayerNumberCache.pendingNumbers.putAll(payload.playersNumber());
        });

        // Each tick, every pending entry is matched against the world's players by method_5667. A
        // match is applied and removed through the iterator, since removing through the map during
        // the loop would throw ConcurrentModificationException. Example: with {A:1, B:2} pending
        // and only A present, the map is {B:2} after the tick, and B is retried on later ticks.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 == null) return;

            Iterator<Map.Entry<UUID, Integer>> it = ClientPlayerNumberCache.pendingNumbers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, Integer> entry = it.next();
                UUID uuid = entry.getKey();
                int number = entry.getValue();

                // On cherche le joueur dans le monde
                for (class_1657 player : client.field_1687.method_18456()) {
                    // A player with the right UUID who is not a PlayerNumberAccess never matches,
                    // so that entry stays pending on every later tick.
                    if (player.method_5667().equals(uuid) && player instanceof PlayerNumberAccess access) {
                        access.young_hee_and_co_1_21$setSquidNumber(number);
                        it.remove(); // appliqué, on supprime du cache
                        break;
                    }
                }
            }
        });

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("glow_states_list")
                .executes(context -> {
                    context.getSource().sendFeedback(class_2561.method_43470("=== Glow States List ==="));

                    for (Map.Entry<UUID, Boolean> entry : DollClientGlowHandler.getAllStates().entrySet()) {
                        UUID uuid = entry.getKey();
                        Boolean isGlowing = entry.getValue();

                        // A UUID with no matching player in the current world is printed as
                        // "Unknown Player" instead of being skipped.
                        class_1657 player = class_310.method_1551().field_1687.method_18470(uuid);
                        String playerName = player != null ? player.method_5477().getString() : "Unknown Player";

                        context.getSource().sendFeedback(
                                class_2561.method_43470("Player: " + playerName + " | UUID: " + uuid + " | Glowing: " + isGlowing)
                        );
                    }

                    return 1;
                })
        ));

    }
}
