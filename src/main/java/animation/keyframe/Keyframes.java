package animation.keyframe;

import animation.KeyframeAnimation;

import java.util.List;

/**
 * Source of keyframes that can build its animation and report whether it ever changes.
 */
public interface Keyframes {
    KeyframeAnimation createContent();

    List getKeyframes();

    boolean isStatic();
}
