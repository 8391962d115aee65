// Stand-in for GeckoLib's AnimationController: its handler chooses the animation to play.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        // The animatable and transition time are dropped here; GeckoLib uses them to blend between
        // animations.
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        this.currentRawAnimation = rawAnimation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    public PlayState process() {
        return stateHandler.handle(new AnimationState<>(this));
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
