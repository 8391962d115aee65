// Stand-in for Minecraft 1.21.1 EntityRenderer (intermediary class_897): draws an entity's name label.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // A label is drawn for any custom name here; Minecraft also needs hasLabel and a near
        // enough camera.
        if (entity.method_5797() != null) {
            method_3926(entity, entity.method_5477(), matrices, vertexConsumers, light, tickDelta);
        }
    }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        textRenderer.method_27521(text.getString(), -textRenderer.method_1727(text.getString()) / 2.0f, 0, -1, false,
                matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33993, 0, light);
    }
}
