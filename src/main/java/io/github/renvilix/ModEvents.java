/*
 * Hooks four server-side events that keep player numbers in step with clients and that handle
 * deaths and attacks. Each call to registerModEvents registers the handlers again, so it belongs
 * in one-time setup. When a server player entity loads, its number is sent to the players of that
 * world and the full number table goes to the loading player. Respawns resend the number to every
 * player on the server, deaths leave a numbered corpse with copies of the player's equipment, and
 * attacks on guard-suit wearers by players tagged "player" are refused.
 */
package io.github.renvilix;

import io.github.renvilix.entity.ModEntities;
import io.github.renvilix.entity.custom.CorpseEntity;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.utils.PlayerNumberAccess;
import io.github.renvilix.utils.PlayerNumberHandler;

import java.util.Objects;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ModEvents {
    public static void registerModEvents() {

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_3222 player) {
                NumberSetS2CPayload packet = new NumberSetS2CPayload(player.method_5667(), PlayerNumberHandler.getOrCreatePlayerNumber(player.method_5667()));
                for (class_3222 otherPlayer : world.method_18456()) {
                    ServerPlayNetworking.send(otherPlayer, packet);
                }
                // Only the loading player gets the whole table, which gives it the numbers of
                // players who were already present.
                InitPlayerNumbersS2CPayload helloPacket = new InitPlayerNumbersS2CPayload(PlayerNumberHandler.getAllPlayerNumbers());
                ServerPlayNetworking.send(player, helloPacket);
            }
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // Send the player's assigned number to all clients
            int assignedNumber = PlayerNumberHandler.getOrCreatePlayerNumber(oldPlayer.method_5667());
            NumberSetS2CPayload packet = new NumberSetS2CPayload(oldPlayer.method_5667(), assignedNumber);
            // Objects.requireNonNull throws at once if the old player has no server reference,
            // instead of failing later on a bare null.
            for (class_3222 player : Objects.requireNonNull(oldPlayer.method_5682()).method_3760().method_14571()) {
                ServerPlayNetworking.send(player, packet);
            }
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_1657 player) {
                CorpseEntity body = new CorpseEntity(ModEntities.CORPSE, player.method_37908());
                body.setSkinUUID(player.method_5667());
                // Yaw is rounded to the nearest whole degree, so 179.6 becomes 180, because
                // Math.round on a float yields an int.
                body.setDataYaw(Math.round(player.method_36454()));
                for (class_1304 slot : class_1304.values()) {
                    class_1799 stack = player.method_6118(slot);
                    if (stack == null) {
                        stack = class_1799.field_8037;
                    }
                    // Each stack is copied so the corpse holds its own stack objects, not the dead
                    // player's; a null slot is turned into the empty stack first.
                    body.method_5673(slot, stack.method_7972());
                }

                // Apply the entity's final pose
                body.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), 0.0F);

                if (player instanceof PlayerNumberAccess numberAccess) {
                    body.method_5665(class_2561.method_43470(String.valueOf(PlayerNumberHandler.getOrCreatePlayerNumber(player.method_5667()))));
                    body.setSquidgameNumber(PlayerNumberHandler.getOrCreatePlayerNumber(player.method_5667()));
                    // The number is stored both as the custom name text and in the corpse's own
                    // number field, while the name itself is kept hidden.
                    body.method_5880(false);
                }


                // Spawn the entity
                player.method_37908().method_8649(body);
            }
        });

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Tags match exactly, so only an attacker carrying the tag "player" reaches the
            // guard-suit check.
            if (player.method_5752().contains("player")) {
                if (entity instanceof class_1657 playerTarget) {
                    if (ModItems.isWearingGuardSuit(playerTarget)) {
                        return class_1269.field_5814;
                    }
                }
            }
            return class_1269.field_5811;
        });
    }
}
