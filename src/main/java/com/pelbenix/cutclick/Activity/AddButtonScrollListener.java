package com.pelbenix.cutclick.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Scroll listener of AccountingProjectActivity's entry list (kind 1): the add button hides while
 * the list scrolls down and comes back when it scrolls up.
 */
public final class AddButtonScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final AccountingProjectActivity activity;

    public AddButtonScrollListener(int kind, AccountingProjectActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FloatingActionButton addButton = (FloatingActionButton) activity.binding.footer;
        if (dy > 0) {
            addButton.hide();
        } else if (dy < 0) {
            addButton.show();
        }
    }
}
