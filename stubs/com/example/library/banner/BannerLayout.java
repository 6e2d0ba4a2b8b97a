// Stand-in for the unserved library com.example.library.banner (BannerLayout): a horizontally
// scrolling banner that shows the items of a RecyclerView adapter one slide at a time and, while
// auto playing and in sight, moves on to the next slide every few seconds.
package com.example.library.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayout extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Runnable autoPlayStep = this::showNextSlide;
    private boolean loop;
    private boolean autoPlaying;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // A slide the user drags is not moved on under the finger; the timer restarts once it rests.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(autoPlayStep);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleAutoPlay();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's items as slides. With loop, auto play goes from the last slide back to
     * the first; without it, it stops at the last. With startAtEnd the banner opens on the last
     * slide instead of the first.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter, boolean loop, boolean startAtEnd) {
        this.loop = loop;
        recyclerView.setAdapter(adapter);
        if (startAtEnd && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        scheduleAutoPlay();
    }

    /** Starts or stops moving on to the next slide every few seconds. */
    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        scheduleAutoPlay();
    }

    private void scheduleAutoPlay() {
        removeCallbacks(autoPlayStep);
        if (autoPlaying && isAttachedToWindow() && isShown()) {
            postDelayed(autoPlayStep, AUTO_PLAY_INTERVAL);
        }
    }

    private void showNextSlide() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int current = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (current == RecyclerView.NO_POSITION) {
            current = layoutManager.findFirstVisibleItemPosition();
        }
        int next = current + 1;
        if (next >= adapter.getItemCount()) {
            if (!loop) {
                return;
            }
            next = 0;
        }
        recyclerView.smoothScrollToPosition(next);
        scheduleAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    /** Stops moving on while the banner is out of sight (its screen hidden) and goes on once it shows again. */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayStep);
        super.onDetachedFromWindow();
    }
}
