// Stand-in for Minecraft 1.21.1 SignBlockEntityRenderer (intermediary class_837): draws the sign's lines.
package net.minecraft;

public class class_837 {
    /**
     * Draws only the front lines as text, whereas Minecraft also renders the sign model and the
     * back text.
     */
    public void method_3569(class_2625 sign, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        for (int line = 0; line < 4; line++) {
            String text = sign.method_49853().method_49859(line, false).getString();
            if (!text.isEmpty()) {
                textRenderer.method_27521(text, -textRenderer.method_1727(text) / 2.0f, line * 10, 0, false,
                        matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33993, 0, light);
            }
        }
    }
}
