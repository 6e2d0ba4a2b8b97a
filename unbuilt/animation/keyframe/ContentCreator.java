// Out of the build: whole-file copy of Lottie's AnimatableColorValue/IntegerValue/PointValue/
// ScaleValue/GradientColorValue/ShapeValue, merged by R8 into one class with a type code. It extends Lottie's
// BaseAnimatableValue (package-private in com.airbnb.lottie.model.animatable) and builds the keyframe
// animations by renamed names; the real lottie jar holds these classes. Still named by app/ui/MultiTypeHolder.java.
package animation.keyframe;

import animation.KeyframeAnimation;
import animation.ScalarKeyframeAnimation;
import animation.ShapeKeyframeAnimation;
import animation.VectorKeyframeAnimation;

import value.AnimatableBase;

import java.util.List;

/**
 * The type code chooses the animation class and variant. Codes 0 to 5 are mapped explicitly.
 */
public final class ContentCreator extends AnimatableBase {
    public final int type;

    public ContentCreator(int i, List list) {
        super(1, list);
        this.type = i;
    }

    @Override
    public final KeyframeAnimation createContent() {
        switch (type) {
            case 0:
                return new ScalarKeyframeAnimation(0, (List) this.keyframes);
            case 1:
                return new VectorKeyframeAnimation(0, (List) this.keyframes);
            case 2:
                return new ScalarKeyframeAnimation(1, (List) this.keyframes);
            case 3:
                return new VectorKeyframeAnimation(1, (List) this.keyframes);
            case 4:
                return new VectorKeyframeAnimation(2, (List) this.keyframes);
            case 5:
                return new ShapeKeyframeAnimation((List) this.keyframes);
            // Any other code, negative ones included, gets scalar variant 2.
            default:
                return new ScalarKeyframeAnimation(2, (List) this.keyframes);
        }
    }
}
