/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: material-intro IntroActivity.IntroPageChangeListener (ViewPager.OnPageChangeListener).
 * Why: needs IntroActivity's non-public position fields and update methods; material-intro is not
 * served here and the app never constructs it.
 */
package app.pager.listeners;

import viewpager.OnPageChangeListener;

public final class PagerPageChangeListener implements OnPageChangeListener {
    public final  CabinetClickListener pager;

    public PagerPageChangeListener(CabinetClickListener pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(float offset, int position, int offsetPixels) {
        // The parameters arrive as offset, then position. Example: position 2 with offset -0.3
        // gives 1.7, so position 1 and fraction 0.7.
        float scrollPosition = ((float) position) + offset;
        int floor = (int) Math.floor((double) scrollPosition);
        CabinetClickListener pager = this.pager;
        pager.position = floor;
        // Keeps the fraction within [0, 1) also for negative scroll positions
        pager.positionOffset = ((scrollPosition % 1.0f) + 1.0f) % 1.0f;
        if (pager.shouldIgnoreScroll()) {
            return;
        }
        // Controls are refreshed only near a page boundary, to avoid doing it on every scroll
        // frame.
        if (Math.abs(offset) < 0.1f) {
            pager.updateControls();
        }
        pager.updateScrollEffects();
        pager.updateViewPositions();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        CabinetClickListener pager = this.pager;
        // The position is stored before handlePageSelected, so it sees the new page.
        pager.position = position;
        pager.handlePageSelected();
        pager.updateControls();
    }
}
