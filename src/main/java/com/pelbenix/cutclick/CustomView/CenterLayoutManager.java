/*
 * Linear layout manager whose smooth scrolls run through a DialogShowListener built with the
 * RecyclerView's context and 0, used as the smooth scroller.
 */
package com.pelbenix.cutclick.CustomView;

import listener.DialogShowListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The int is passed on as the orientation, and reverse layout is always off.
     */
    public CenterLayoutManager(Context context, int horizontal) {
        super(context, horizontal, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a new scroller, and sets its target before starting it.
        RecyclerView.SmoothScroller smoothScroller = new DialogShowListener(recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
