// Stand-in for Minecraft 1.21.1 ArmorFeatureRenderer (intermediary class_970): draws each worn armor piece.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    public class_970(class_3883<T, M> context, A innerModel, A outerModel, class_1092 modelManager) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Nothing is drawn with the inner or outer model here; each armor item is only recorded by
        // name.
        for (class_1799 stack : entity.method_5661()) {
            if (stack.method_7909() instanceof class_1738) {
                vertexConsumers.drawn.add("armor " + stack.method_7909());
            }
        }
    }
}
