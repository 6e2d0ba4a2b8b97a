package app.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * End of OrderFragment.animateHide: once a step tab has shrunk away it loses the selected
 * background and tick colour that AnimatorEndListener gave it, and grows back into view. The
 * shadow was already reset by animateHide.
 */
public final class AnimatorHideListener extends AnimatorListenerAdapter {
    public final OrderFragment fragment;
    public final View view;
    public final ImageView imageView;

    public AnimatorHideListener(OrderFragment fragment, View view, ImageView imageView, ShadowLayout shadowLayout) {
        this.fragment = fragment;
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (fragment.getActivity() == null) {
            return;
        }
        view.setBackground(null);
        imageView.clearColorFilter();
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f),
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }
}
