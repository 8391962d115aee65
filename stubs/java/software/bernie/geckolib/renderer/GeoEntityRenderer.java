// Stand-in for GeckoLib's GeoEntityRenderer: runs the entity's animation controllers, then records the model drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    public class_2960 getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return getTextureLocation(animatable);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (AnimationController<T> controller : entity.getAnimatableInstanceCache().<T>getManagerForId(entity.method_5667().getMostSignificantBits()).getAnimationControllers().values()) {
            controller.process();
        }
        // Only resource ids are recorded here; GeckoLib bakes the model, poses its bones from the
        // animation and renders it with the texture.
        vertexConsumers.drawn.add("geo " + model.getModelResource(entity) + " " + method_3931(entity) + " " + model.getAnimationResource(entity));
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
