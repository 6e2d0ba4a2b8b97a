package app.pager.listeners;

import viewpager.PartViewHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PagerAnimatorListener extends AnimatorListenerAdapter {
    public final CabinetClickListener pager;

    public final int position;

    public PagerAnimatorListener(CabinetClickListener pager, int position) {
        super();
        this.pager = pager;
        this.position = position;
    }

    /**
     * On cancel the fake drag is ended without setting a page, so the pager stays wherever the
     * drag left it.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        PartViewHolder viewPager = this.pager.viewPager;
        if (viewPager.fakeDragging) {
            viewPager.endFakeDrag();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CabinetClickListener pager = this.pager;
        PartViewHolder viewPager = pager.viewPager;
        // The fake drag must end before setCurrentItem so the final page is set outside drag mode.
        if (viewPager.fakeDragging) {
            viewPager.endFakeDrag();
        }
        pager.viewPager.setCurrentItem(this.position);
    }
}
