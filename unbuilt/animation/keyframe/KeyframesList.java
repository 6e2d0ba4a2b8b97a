// Out of the build: whole-file copy merging Lottie's AnimatablePathValue with Glide's
// TranscoderRegistry. The registry half reads TranscoderRegistry.Entry, a package-private class of Glide, so the file
// can't compile against the real jars, which hold both classes.
package animation.keyframe;

import animation.KeyframeAnimation;
import animation.PathKeyframeAnimation;
import animation.VectorKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import frame.Keyframe;
import transcode.IdentityTranscoder;
import transcode.Transcoder;
import transcode.TranscoderEntry;

public final class KeyframesList implements Keyframes {
    /**
     * A single list serves two roles: keyframes for the animation methods and TranscoderEntry
     * objects for the transcoder lookups. Each side casts elements to its own type, so a list that
     * mixes both kinds throws ClassCastException.
     */
    public final ArrayList entries;

    public KeyframesList(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override
    public KeyframeAnimation createContent() {
        ArrayList arrayList = this.entries;
        // The first keyframe decides: a static one gives VectorKeyframeAnimation with code 1,
        // otherwise PathKeyframeAnimation; an empty list throws IndexOutOfBoundsException.
        return ((Keyframe) arrayList.get(0)).isStatic() ? new VectorKeyframeAnimation(1, arrayList) : new PathKeyframeAnimation(arrayList);
    }

    @Override
    public List getKeyframes() {
        return this.entries;
    }

    @Override
    public boolean isStatic() {
        ArrayList arrayList = this.entries;
        // True only for exactly one static keyframe; an empty list or several keyframes give
        // false, and the size check runs first, so an empty list is never indexed.
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }

    /**
     * Both branches create an empty list, so the argument does not change the result.
     */
    public KeyframesList(int i) {
        switch (i) {
            case 2:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
                break;
        }
    }

    /**
     * Returns the identity transcoder when cls already fits cls2. Otherwise it returns the first
     * entry, in registration order, whose from-type accepts cls and whose to-type fits cls2; e.g.
     * an entry registered for a superclass matches a subclass source.
     */
    public synchronized Transcoder getTranscoder(Class cls, Class cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return IdentityTranscoder.INSTANCE;
        }
        ArrayList arrayList = this.entries;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            TranscoderEntry entry = (TranscoderEntry) arrayList.get(i);
            i++;
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        // No match is an error rather than a null result.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    /**
     * Collects the distinct to-types that can serve, in registration order. When cls already fits
     * cls2, the result is just cls2 and no entries are scanned; an empty result means no route
     * exists.
     */
    public synchronized ArrayList getTranscodeTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            ArrayList registered = this.entries;
            int size = registered.size();
            int i = 0;
            while (i < size) {
                TranscoderEntry entry = (TranscoderEntry) registered.get(i);
                i++;
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }
}
