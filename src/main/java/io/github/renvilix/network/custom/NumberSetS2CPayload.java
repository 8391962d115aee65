/*
 * A server-to-client payload announcing a single player's number as a UUID and an int, identified
 * as young-hee-and-co:number_set.
 */
package io.github.renvilix.network.custom;

import io.github.renvilix.network.CustomCodecs;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record NumberSetS2CPayload(UUID playerUuid, int number) implements class_8710 {
    public static final class_2960 NUMBER_SET_PAYLOAD_ID = class_2960.method_60655("young-hee-and-co", "number_set");
    public static final class_8710.class_9154<NumberSetS2CPayload> ID = new class_8710.class_9154<>(NUMBER_SET_PAYLOAD_ID);

    /**
     * Composes two field codecs, the shared UUID codec and then class_9135.field_49675 for the
     * int. Both are written and read in that order, and the decoded values are passed to the
     * record constructor.
     */
    public static final class_9139<class_9129, NumberSetS2CPayload> CODEC = class_9139.method_56435(
            CustomCodecs.UUID_CODEC, NumberSetS2CPayload::playerUuid,
            class_9135.field_49675, NumberSetS2CPayload::number,
            NumberSetS2CPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
