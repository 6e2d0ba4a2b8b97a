/*
 * Keyframe source contract: list the keyframes, report whether static, build the matching
 * animation.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface Keyframes {
    BaseKeyframeAnimation createContent();

    List getKeyframes();

    boolean isStatic();
}
