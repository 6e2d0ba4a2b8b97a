// Out of the build: whole-file copy of Lottie's AnimatableFloatValue. It extends Lottie's
// BaseAnimatableValue, which is package-private in com.airbnb.lottie.model.animatable; the real lottie jar
// holds the class.
package animation.keyframe;

import animation.FloatKeyframeAnimation;

import value.AnimatableBase;

import java.util.List;

/**
 * Always produces a FloatKeyframeAnimation over the stored keyframes.
 */
public final class SingleContentCreator extends AnimatableBase {
    @Override
    public final FloatKeyframeAnimation createContent() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }

    public SingleContentCreator(int i, Object obj) {
        super(i, obj);
    }
}
