package listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of CenterLayoutManager (kind 0): it scrolls until the target item sits in the
 * middle of the list instead of at its nearest edge.
 */
public final class DialogShowListener extends LinearSmoothScroller {
    public final int kind;

    public DialogShowListener(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
