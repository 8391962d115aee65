/*
 * A server-to-client payload with the same shape as the doll-glow one, a UUID-to-boolean map, but
 * under its own identifier, young-hee-and-co:reset_doll_glow, so the two can be handled
 * separately. Its wire layout is an int count followed by that many UUID and boolean pairs.
 */
package io.github.renvilix.network.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ResetDollGlowS2CPayload(Map<UUID, Boolean> movedPlayers) implements class_8710 {
    public static final class_2960 RESET_DOLL_GLOW_PAYLOAD_ID = class_2960.method_60655("young-hee-and-co", "reset_doll_glow");
    public static final class_8710.class_9154<ResetDollGlowS2CPayload> ID = new class_8710.class_9154<>(
            RESET_DOLL_GLOW_PAYLOAD_ID);
    // Int size prefix, then UUID/boolean pairs
    public static final class_9139<class_9129, ResetDollGlowS2CPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                // The count is written first, and the decoder needs it to know how many pairs to
                // read.
                buf.method_53002(payload.movedPlayers().size());
                payload.movedPlayers().forEach((uuid, moved) -> {
                    buf.method_10797(uuid);
                    buf.method_52964(moved);
                });
            },
            buf -> {
                // A count of zero or less produces an empty map.
                int size = buf.readInt();
                Map<UUID, Boolean> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    UUID uuid = buf.method_10790();
                    boolean value = buf.readBoolean();
                    // A repeated UUID in the stream keeps only its last boolean.
                    map.put(uuid, value);
                }
                return new ResetDollGlowS2CPayload(map);
            }
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
