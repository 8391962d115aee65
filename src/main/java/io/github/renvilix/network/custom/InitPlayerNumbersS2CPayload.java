/*
 * A server-to-client payload sending a whole table of player numbers keyed by UUID, identified as
 * young-hee-and-co:init_player_numbers. The encoder writes the entry count as an int and then each
 * UUID with its int number. The decoder reads the count and rebuilds the pairs into a new HashMap.
 */
package io.github.renvilix.network.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record InitPlayerNumbersS2CPayload(Map<UUID, Integer> playersNumber) implements class_8710 {
    public static final class_2960 INIT_PLAYER_NUMBERS_PAYLOAD_ID = class_2960.method_60655("young-hee-and-co",
            "init_player_numbers");
    public static final class_8710.class_9154<InitPlayerNumbersS2CPayload> ID = new class_8710.class_9154<>(
            INIT_PLAYER_NUMBERS_PAYLOAD_ID);
    // Int size prefix, then UUID/int pairs
    public static final class_9139<class_9129, InitPlayerNumbersS2CPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_53002(payload.playersNumber().size());
                payload.playersNumber().forEach((uuid, number) -> {
                    buf.method_10797(uuid);
                    // Values are unboxed to int here, so every number in the map must be non-null.
                    buf.method_53002(number);
                });
            },
            buf -> {
                // With a count of 2 the loop reads UUID, int, UUID, int, so the field order must
                // match the encoder exactly or later fields are misread.
                int size = buf.readInt();
                Map<UUID, Integer> playersMap = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    UUID playerUuid = buf.method_10790();
                    int playerNumber = buf.readInt();
                    // If a UUID appears twice in the stream, the later number replaces the earlier
                    // one.
                    playersMap.put(playerUuid, playerNumber);
                }
                return new InitPlayerNumbersS2CPayload(playersMap);
            });

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
