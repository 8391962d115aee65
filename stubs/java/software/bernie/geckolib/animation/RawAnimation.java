// Stand-in for GeckoLib's RawAnimation: the stages of an animation to play.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stages can be added only through then() here, unlike GeckoLib's RawAnimation, which also offers
 * thenLoop, thenPlay and thenWait.
 */
public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        animationList.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return animationList;
    }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
