/*
 * Finishes one step of a tab-selection animation: once an earlier animator ends, it restyles a
 * view and its icon from resources, runs a short scale-and-fade-in animation on that view, and
 * attaches an AnimatorStepListener that is handed this object.
 */
package app.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

import com.lijiankun24.shadowlayout.ShadowLayout;

import animators.AnimatorStepListener;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final OrderFragment fragment;
    public final View view;
    public final ImageView imageView;
    public final ShadowLayout shadowLayout;
    public final int index;

    public AnimatorEndListener(OrderFragment orderFragment, View view, ImageView imageView, ShadowLayout shadowLayout, int i) {
        super();
        this.fragment = orderFragment;
        this.view = view;
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.index = i;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Fragment fragment1 = fragment;
        // getActivity() returns null once the fragment is detached, so returning here keeps the
        // resource lookups below from failing after the screen is gone.
        if (fragment1.getActivity() == null) {
            return;
        }
        View view = this.view;
        view.setBackground(ContextCompat.getDrawable(fragment1.getActivity(), 2131230877));
        imageView.setColorFilter(fragment1.getActivity().getResources().getColor(2131099648));
        // With only one value, ObjectAnimator takes the view's current scale as the start, so a
        // view left shrunk by the earlier animation grows back to full size 1.0.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
        // Alpha is given both ends, so the view jumps to fully transparent and then fades in over
        // the 100 ms duration.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{scaleX, scaleY, alpha});
        // The step listener receives this object, and through its public fields the fragment and
        // all three views plus the index.
        objectAnimator.addListener(new AnimatorStepListener(8, this));
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }
}
