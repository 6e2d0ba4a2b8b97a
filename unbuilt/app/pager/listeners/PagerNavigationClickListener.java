/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: material-intro IntroActivity's next/back/skip button click lambdas.
 * Why: needs IntroActivity's non-public goToPage/backButtonMode/getSkipTarget and its ViewPager;
 * material-intro is not served here and the app never constructs it.
 */
package app.pager.listeners;

import android.view.View;

/**
 * Click handler for the pager's navigation buttons; kind selects the button.
 */
public final class PagerNavigationClickListener implements View.OnClickListener {
    public final CabinetClickListener pager;
    public final int kind;

    public PagerNavigationClickListener(CabinetClickListener cabinetClickListener, int i) {
        this.kind = i;
        this.pager = cabinetClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CabinetClickListener pager = this.pager;
                // Kind 0 moves one page forward.
                pager.goToPage(pager.viewPager.getCurrentItem() + 1);
                return;
            }
            case 1: {
                CabinetClickListener pager = this.pager;
                int i = pager.backButtonMode;
                // backButtonMode 2 jumps to the skip target, 1 steps back one page, and any other
                // value does nothing.
                if (i == 2) {
                    pager.goToPage(pager.getSkipTarget());
                    return;
                } else {
                    if (i == 1) {
                        pager.goToPage(pager.viewPager.getCurrentItem() - 1);
                        return;
                    }
                    return;
                }
            }
            default:
                // Every kind other than 0 and 1 goes to the skip target.
                CabinetClickListener pager2 = this.pager;
                pager2.goToPage(pager2.getSkipTarget());
                return;
        }
    }
}
