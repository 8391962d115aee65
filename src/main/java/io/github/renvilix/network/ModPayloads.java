/*
 * Registers the four server-to-client payload types with Fabric's play-phase registry, pairing
 * each payload's ID with its codec so the networking layer can encode and decode it.
 */
package io.github.renvilix.network;

import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.network.custom.DollGlowS2CPayload;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.network.custom.ResetDollGlowS2CPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ModPayloads {

    /**
     * Needs to run once at startup, before any of these payloads is sent or a client receiver is
     * set up for them.
     */
    public static void registerModPayloads() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Payloads for young-hee-and-co");
        PayloadTypeRegistry.playS2C().register(DollGlowS2CPayload.ID, DollGlowS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ResetDollGlowS2CPayload.ID, ResetDollGlowS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(NumberSetS2CPayload.ID, NumberSetS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(InitPlayerNumbersS2CPayload.ID, InitPlayerNumbersS2CPayload.CODEC);
    }
}
