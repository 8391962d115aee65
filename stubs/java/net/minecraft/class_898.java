// Stand-in for Minecraft 1.21.1 EntityRenderDispatcher (intermediary class_898): renders an entity with the renderer made
// by the factory registered for its type, players with the game's own renderer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<Object, class_897<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        if (entity instanceof class_742 player) {
            boolean slim = class_310.method_1551().method_1582().method_52862(player.method_7334()).comp_1629() == class_8685.class_7920.field_41122;
            return (class_897<? super T>) renderers.computeIfAbsent(slim, s -> new class_1007(new class_5617.class_5618(), slim));
        }
        return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(),
                type -> EntityRendererRegistry.getFactory(entity.method_5864()).create(new class_5617.class_5618()));
    }

    /**
     * Only translates and renders here, whereas Minecraft's dispatcher also applies the renderer's
     * position offset and draws fire, shadow and hitboxes.
     */
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
                                                  class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
