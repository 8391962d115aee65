// Stand-in for Fabric API's ServerPlayNetworking: a payload is encoded with its registered codec and decoded at the
// player's end; the client connected as that player hands it to its receiver.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        send(player, payload.method_56479(), payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void send(class_3222 player, class_8710.class_9154<T> id, class_8710 payload) {
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playS2C().get(id);
        class_9129 buf = new class_9129();
        codec.encode(buf, (T) payload);
        T received = codec.decode(buf);
        player.receivedPayloads.add(received);
        if (class_310.method_1551().isConnectedAs(player.method_5667())) {
            class_310.method_1551().sync(); // the game has sent the players' spawns before any payload
            ClientPlayNetworking.receive(id, received);
        }
    }
}
