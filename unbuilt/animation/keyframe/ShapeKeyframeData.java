// Out of the build: whole-file copy of Lottie's AnimatableTransform (ContentModel with nine
// animatable parts). Its parts are the other copies in this folder (left out too), and the real lottie jar
// holds AnimatableTransform.
package animation.keyframe;

import drawing.AnimatedDrawable;
import app.tasks.ResultValue;

import layer.Layer;

import content.Content;

import contentmodel.ContentFactory;

/**
 * Holds nine keyframe parts as given and produces no drawable content of its own.
 */
public final class ShapeKeyframeData implements ContentFactory {
    /**
     * Typed as the concrete KeyframesList, while keyframes below accepts any Keyframes
     * implementation.
     */
    public final KeyframesList shapeKeyframes;
    public final Keyframes keyframes;
    public final ContentCreator inContent;
    public final SingleContentCreator outContent;
    public final ContentCreator vertexContent;
    public final SingleContentCreator startContent;
    public final SingleContentCreator endContent;
    public final SingleContentCreator fillContent;
    public final SingleContentCreator strokeContent;

    public boolean dirty = false;

    /**
     * The no-argument form sets all nine parts to null.
     */
    public ShapeKeyframeData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * References are stored as given with no null checks, so any part may be null and code reading
     * a part has to handle that.
     */
    public ShapeKeyframeData(KeyframesList shapeKeyframes, Keyframes keyframes, ContentCreator inContent, SingleContentCreator outContent, ContentCreator vertexContent,
                      SingleContentCreator startContent, SingleContentCreator endContent, SingleContentCreator fillContent, SingleContentCreator strokeContent) {
        this.shapeKeyframes = shapeKeyframes;
        this.keyframes = keyframes;
        this.inContent = inContent;
        this.outContent = outContent;
        this.vertexContent = vertexContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.fillContent = fillContent;
        this.strokeContent = strokeContent;
    }

    @Override
    public final Content createAnimation(AnimatedDrawable layer, ResultValue animationImpl, Layer boundingBox) {
        // Returns null for every input, so this model adds no content to the layer.
        return null;
    }
}
