/*
 * Hides the tab content panes that should not show while one tab's pane fades in. When the
 * animation starts, three of the fragment's four tab content views are set to GONE, and the
 * variant code chooses which three. TabStyleClickListener attaches one of these to each fade-in
 * animator, so the pane that stays is the one being animated.
 */
package app.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewsAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Pane left untouched: 0 the second, 1 the first, 2 the third, and any other value the fourth;
     * for example 3 falls to default and hides the first, second and third panes.
     */
    public final int              variant;
    public final ServicesFragment fragment;

    // region Constructors

    public HideViewsAnimatorListener(ServicesFragment fragment, int variant) {
        this.variant  = variant;
        this.fragment = fragment;
    }

    // endregion Constructors

    // region Override Methods

    @Override
    public void onAnimationStart(Animator animation) {
        // The hiding runs at the start rather than the end, so the old panes vanish while the new
        // pane is still near alpha 0. Placing default first does not change matching, since a
        // switch selects by value.
        switch (variant) {
            default:
                super.onAnimationStart(animation);

                fragment.binding.secondTabContent.setVisibility(View.GONE);
                fragment.binding.thirdTabContent.setVisibility(View.GONE);
                fragment.binding.firstTabContent.setVisibility(View.GONE);
                break;
            case 2:
                super.onAnimationStart(animation);

                fragment.binding.fourthTabContent.setVisibility(View.GONE);
                fragment.binding.secondTabContent.setVisibility(View.GONE);
                fragment.binding.firstTabContent.setVisibility(View.GONE);
                break;
            case 1:
                super.onAnimationStart(animation);

                fragment.binding.secondTabContent.setVisibility(View.GONE);
                fragment.binding.thirdTabContent.setVisibility(View.GONE);
                fragment.binding.fourthTabContent.setVisibility(View.GONE);
                break;
            case 0:
                super.onAnimationStart(animation);

                fragment.binding.thirdTabContent.setVisibility(View.GONE);
                fragment.binding.fourthTabContent.setVisibility(View.GONE);
                fragment.binding.firstTabContent.setVisibility(View.GONE);
                break;
        }
    }

}
