/*
 * Draws the same three-character number on the back of rendered players who wear the player suit
 * chestplate, reading it through the PlayerNumberAccess interface. A player whose class doesn't
 * implement that interface, or whose number is -1, gets no text. The number is drawn twice in
 * separate saved transforms tied to model part field_3391: one larger and turned 180 degrees, one
 * smaller with its own offset.
 */
package io.github.renvilix;

import io.github.renvilix.utils.PlayerNumberAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class BackNumberFeatureRenderer extends class_3887<class_742, class_591<class_742>> {

    public BackNumberFeatureRenderer(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                            class_742 player, float limbAngle, float limbDistance, float tickDelta,
                            float animationProgress, float headYaw, float headPitch) {

        // Check if player is wearing the player suit
        if (player.method_6118(class_1304.field_6174).method_7909() != ModItems.PLAYER_SUIT_CHESTPLATE) {
            return;
        }

        // The number getter is reachable only through this interface, so every later step sits
        // behind this check.
        if (player instanceof PlayerNumberAccess access) {
            // Get player number
            int number = access.young_hee_and_co_1_21$getSquidNumber();
            if (number == -1) return; // No number assigned

            // Get model and text renderer
            class_591<class_742> model = this.method_17165();
            class_327 textRenderer = class_310.method_1551().field_1772;

            // Format number
            String text = String.valueOf(number);
            text = text.length() < 3 ? "0" + text : text;
            // For example 5 becomes "05" then "005"; anything already three or more characters
            // long passes both checks unchanged.
            text = text.length() < 3 ? "0" + text : text;

            // Larger text, turned 180 degrees
            matrices.method_22903();
            model.field_3391.method_22703(matrices);
            matrices.method_22904(0, 0.2, 0.2);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
            matrices.method_22905(0.03f, 0.03f, 0.03f);

            // Using minus half the text width as the x start centres the string on the anchor
            // point.
            textRenderer.method_27521(text,
                    -textRenderer.method_1727(text) / 2.0f, 0,
                    -1, false, matrices.method_23760().method_23761(),
                    vertexConsumers,
                    class_327.class_6415.field_33993,
                    0, light);

            matrices.method_22909();

            // Smaller text with its own offset and scale
            matrices.method_22903();
            model.field_3391.method_22703(matrices);
            matrices.method_46416(0.15F, 0.22F, -0.2F);
            // Unlike the first copy this one has no turn and a smaller 0.02 scale, so the two
            // copies differ in size, placement and orientation.
            matrices.method_22905(0.02f, 0.02f, 0.02f);

            textRenderer.method_27521(text,
                    -textRenderer.method_1727(text) / 2.0f, 0,
                    -1, false, matrices.method_23760().method_23761(),
                    vertexConsumers,
                    class_327.class_6415.field_33993,
                    0, light);

            // Each push is matched by a pop, so later feature renderers get the stack back as it
            // was passed in.
            matrices.method_22909();
        }
    }
}
