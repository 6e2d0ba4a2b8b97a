// Out of the build: whole-file copy of Lottie's AnimatableSplitDimensionPathValue. It is built on
// SingleContentCreator (the AnimatableFloatValue copy, left out because it extends a package-private Lottie
// class); the real lottie jar holds the class.
package animation.keyframe;

import animation.KeyframeAnimation;
import animation.SplitDimensionAnimation;

import java.util.List;

/**
 * Animates x and y separately and combines them into one animation.
 */
public final class SplitDimensionKeyframes implements Keyframes {
    public final SingleContentCreator xKeyframes;
    public final SingleContentCreator yKeyframes;

    public SplitDimensionKeyframes(SingleContentCreator x, SingleContentCreator y) {
        this.xKeyframes = x;
        this.yKeyframes = y;
    }

    @Override
    public final KeyframeAnimation createContent() {
        return new SplitDimensionAnimation(xKeyframes.createContent(), yKeyframes.createContent());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for two independent axes, so this always throws.
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only if both axes are static.
        return xKeyframes.isStatic() && yKeyframes.isStatic();
    }
}
