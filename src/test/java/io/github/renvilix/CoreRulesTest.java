/*
 * Checks rules that need no running game. Every network payload codec must encode and decode to an
 * equal value with no bytes left over. A NoSneakZone must accept its corners in either order and
 * match only its own dimension. PlayerNumberHandler must report -1 for a player with no number,
 * and DollEntity.getLookDirection must turn a player's yaw and pitch into a direction vector.
 */
package io.github.renvilix;

import com.mojang.authlib.GameProfile;

import io.github.renvilix.entity.custom.DollEntity;
import io.github.renvilix.network.custom.DollGlowS2CPayload;
import io.github.renvilix.network.custom.InitPlayerNumbersS2CPayload;
import io.github.renvilix.network.custom.NumberSetS2CPayload;
import io.github.renvilix.network.custom.ResetDollGlowS2CPayload;
import io.github.renvilix.utils.PlayerNumberHandler;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CoreRulesTest {
    /**
     * Encodes into a fresh buffer and decodes it back; requiring zero readable bytes afterwards
     * catches a decoder that reads less than the encoder wrote.
     */
    private static <T> void assertRoundTrip(class_9139<class_9129, T> codec, T payload) {
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        assertEquals(payload, codec.decode(buf));
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void payloadCodecsRoundTrip() {
        UUID a = UUID.randomUUID(), b = UUID.randomUUID();
        assertRoundTrip(DollGlowS2CPayload.CODEC, new DollGlowS2CPayload(Map.of(a, true, b, false)));
        assertRoundTrip(ResetDollGlowS2CPayload.CODEC, new ResetDollGlowS2CPayload(Map.of(a, false)));
        // -1 is the default number, so the codec must carry negative values.
        assertRoundTrip(InitPlayerNumbersS2CPayload.CODEC, new InitPlayerNumbersS2CPayload(Map.of(a, 42, b, -1)));
        assertRoundTrip(NumberSetS2CPayload.CODEC, new NumberSetS2CPayload(a, 7));
    }

    @Test
    void noSneakZoneBoundsInAnyCornerOrder() {
        // Corners are given max-first on x and y and min-first on z, so the zone has to order each
        // axis itself; the box spans x 0..10, y 64..70, z 0..10.
        NoSneakZone zone = new NoSneakZone("minecraft:overworld", 0, 70, 10, 10, 64, 0);
        class_2960 overworld = class_2960.method_60654("minecraft:overworld");
        assertTrue(zone.isInZone(new class_243(5, 65, 5), overworld));
        // A point exactly on the upper corner counts as inside, so the bounds are inclusive.
        assertTrue(zone.isInZone(new class_243(10, 70, 0), overworld));
        // 10.5 lies half a block past max x and 63.9 just under min y, so both points are outside.
        assertFalse(zone.isInZone(new class_243(10.5, 65, 5), overworld));
        assertFalse(zone.isInZone(new class_243(5, 63.9, 5), overworld));
        assertFalse(zone.isInZone(new class_243(5, 65, 5), class_2960.method_60654("minecraft:the_nether")));
    }

    @Test
    void playerNumbersDefaultToMinusOne() {
        UUID uuid = UUID.randomUUID();
        // A fresh random UUID has no stored number, so the lookup gives -1.
        assertEquals(-1, PlayerNumberHandler.getOrCreatePlayerNumber(uuid));
        PlayerNumberHandler.setPlayerNumber(uuid, 42);
        assertEquals(42, PlayerNumberHandler.getOrCreatePlayerNumber(uuid));
        assertEquals(42, PlayerNumberHandler.getAllPlayerNumbers().get(uuid));
    }

    @Test
    void lookDirectionFromHeadYawAndPitch() {
        class_742 player = new class_742(new class_638(), new GameProfile(UUID.randomUUID(), "Eve"));
        // Yaw 90 must point along -x with no z part (west); pitch -90 then points straight up.
        player.method_5847(90);
        class_243 west = DollEntity.getLookDirection(player);
        assertEquals(-1, west.x(), 1e-6);
        assertEquals(0, west.z(), 1e-6);
        player.method_5847(0);
        player.method_36457(-90);
        assertEquals(1, DollEntity.getLookDirection(player).y(), 1e-6);
        player.method_36457(30);
        // At pitch 30 method_5027 must come out as 1, which holds for a unit vector whether it
        // measures length or squared length.
        assertEquals(1, DollEntity.getLookDirection(player).method_1027(), 1e-6);
    }
}
