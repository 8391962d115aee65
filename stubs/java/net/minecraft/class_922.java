// Stand-in for Minecraft 1.21.1 LivingEntityRenderer (intermediary class_922): draws the model with the entity's
// texture, then its features, then its label.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M method_4038() {
        return model;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        vertexConsumers.drawn.add("model " + method_3931(entity));
        for (class_3887<T, M> feature : features) {
            // Limb angle, limb distance and animation progress are always 0 here; Minecraft
            // computes them from the entity's movement and age.
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, 0, entity.method_5791(), entity.method_36455());
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
