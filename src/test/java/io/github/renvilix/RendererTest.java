/*
 * Renders entities through the client's entity render dispatcher into a recording vertex consumer
 * and checks the recorded draw calls. render returns every recorded line and texts keeps only the
 * "text ..." ones. suited builds a numbered player with or without the player suit. The tests
 * cover the number drawn on suited players, the GeckoLib animation the doll picks for each
 * DollState, and the corpse's skin, armour and number.
 */
package io.github.renvilix;

import com.mojang.authlib.GameProfile;

import io.github.renvilix.entity.ModEntities;
import io.github.renvilix.entity.custom.CorpseEntity;
import io.github.renvilix.entity.custom.DollEntity;
import io.github.renvilix.utils.PlayerNumberAccess;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_742;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.RawAnimation;

import static org.junit.jupiter.api.Assertions.*;

class RendererTest {
    private static List<String> render(class_1297 entity) {
        class_4597 drawn = new class_4597();
        // Every call draws at the origin with the same fixed arguments, so the output changes only
        // with the entity's state.
        class_310.method_1551().method_1561().method_3954(entity, 0, 0, 0, 0, 1, new class_4587(), drawn, 0);
        return drawn.drawn;
    }

    private static List<String> texts(class_1297 entity) {
        return render(entity).stream().filter(line -> line.startsWith("text ")).toList();
    }

    private static class_742 suited(class_638 world, boolean suit, int number) {
        class_742 player = new class_742(world, new GameProfile(UUID.randomUUID(), "P" + number));
        player.method_5673(class_1304.field_6174, suit ? new class_1799(ModItems.PLAYER_SUIT_CHESTPLATE) : class_1799.field_8037);
        ((PlayerNumberAccess) player).young_hee_and_co_1_21$setSquidNumber(number);
        return player;
    }

    @Test
    void playersInThePlayerSuitShowTheirNumberOnTheBack() {
        class_638 world = new class_638();
        // Numbers are padded to three digits, 42 to 042 and 7 to 007, and drawn twice; without the
        // suit, or with the default -1, no number is drawn.
        assertEquals(List.of("text 042", "text 042"), texts(suited(world, true, 42)));
        assertEquals(List.of("text 007", "text 007"), texts(suited(world, true, 7)));
        assertEquals(List.of(), texts(suited(world, false, 42)));
        assertEquals(List.of(), texts(suited(world, true, -1)));
    }

    @Test
    void dollRendererPlaysTheAnimationOfItsState() {
        DollEntity doll = ModEntities.DOLL.method_5883(new TestGame("Dot").server.method_30002());
        // Names in DollState declaration order, looked up by ordinal below, so adding or
        // reordering a state must be matched here.
        String[] animations = {"idle", "start", "red_light", "inspect", "green_light", "idle_count", "stop"};
        for (DollEntity.DollState state : DollEntity.DollState.values()) {
            doll.setDollState(state);
            assertTrue(render(doll).contains("geo young-hee-and-co:geo/doll.geo.json young-hee-and-co:textures/entity/doll.png young-hee-and-co:animations/doll.animation.json"));
            RawAnimation.Stage stage = doll.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller")
                    .getCurrentRawAnimation().getAnimationStages().getFirst();
            assertEquals("animation.doll." + animations[state.ordinal()], stage.animationName());
            // IDLE, INSPECT and IDLE_COUNT loop; every other state holds on its last frame.
            boolean loops = List.of(DollEntity.DollState.IDLE, DollEntity.DollState.INSPECT, DollEntity.DollState.IDLE_COUNT).contains(state);
            assertEquals(loops ? Animation.LoopType.LOOP : Animation.LoopType.HOLD_ON_LAST_FRAME, stage.loopType());
        }
        // After method_5977(true) the renderer plays idle even though the last state set is still
        // in place.
        doll.method_5977(true);
        render(doll);
        assertEquals("animation.doll.idle", doll.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller")
                .getCurrentRawAnimation().getAnimationStages().getFirst().animationName());
    }

    @Test
    void corpseRendererUsesTheSkinAndShowsTheNumberOnlyOnTheSuit() {
        TestGame game = new TestGame("Vic");
        CorpseEntity corpse = ModEntities.CORPSE.method_5883(game.server.method_30002());
        // With no skin UUID, or one matching no known player, the default skin texture is used.
        assertTrue(render(corpse).contains("model young-hee-and-co:textures/default_skin_texture.png"));
        corpse.setSkinUUID(UUID.randomUUID());
        assertTrue(render(corpse).contains("model young-hee-and-co:textures/default_skin_texture.png"));
        corpse.setSkinUUID(game.player("Vic").method_5667());
        corpse.setSquidgameNumber(42);
        corpse.method_5665(net.minecraft.class_2561.method_43470("42"));
        // Vic's UUID selects Vic's skin, but neither the number nor the name 42 draws any text
        // until the suit is worn; then the armour and the padded 042, drawn twice, follow the
        // model.
        assertEquals(List.of("model minecraft:skins/vic"), render(corpse));
        corpse.method_5673(class_1304.field_6174, new class_1799(ModItems.PLAYER_SUIT_CHESTPLATE));
        assertEquals(List.of("model minecraft:skins/vic", "armor young-hee-and-co:player_suit_chestplate", "text 042", "text 042"), render(corpse));
    }
}
