package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of CompleteProjectAdapter.animateHide (kind 4): the shrunk check mark toggles, a hidden one
 * grows back into view and a shown one is hidden.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public ViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.view.getVisibility() == View.GONE) {
            this.view.setVisibility(View.VISIBLE);
            this.view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100L).start();
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
