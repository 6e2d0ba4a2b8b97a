package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.order.AnimatorEndListener;
import app.order.OrderFragment;

/**
 * Last phase of selecting a step tab of OrderFragment (kind 8): once the tab has come back into
 * view, the orders of that step are loaded into the list.
 */
public final class AnimatorStepListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatorEndListener tab;

    public AnimatorStepListener(int kind, AnimatorEndListener tab) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        OrderFragment fragment = this.tab.fragment;
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.pageMode = this.tab.index + 1;
        OrderFragment.setupRecycler(fragment);
    }
}
