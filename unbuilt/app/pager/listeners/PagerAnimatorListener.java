/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: material-intro IntroActivity.smoothScrollPagerTo's AnimatorListenerAdapter (ends the
 * fake drag, sets the page).
 * Why: needs IntroActivity and its ViewPager internals (fakeDragging, endFakeDrag); material-intro
 * is not served here (only a stand-in InkPageIndicator) and the app never constructs it.
 */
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
