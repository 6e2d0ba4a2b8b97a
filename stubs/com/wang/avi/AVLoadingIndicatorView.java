// Stand-in for the unserved library com.wang.avi (AVLoadingIndicatorView): a loading spinner of
// three pulsing dots, shown and hidden by the app with setVisibility, smoothToShow() and hide().
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(readColor(context, attrs, "indicatorColor", Color.GRAY));
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Makes the spinner visible with a short fade-in and starts its animation. */
    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        startAnimation(fadeIn);
        setVisibility(VISIBLE);
    }

    /** Stops the animation and removes the spinner from the layout. */
    public void hide() {
        clearAnimation();
        setVisibility(GONE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    // The dots move only while the view is attached and shown.
    private void updateAnimation() {
        boolean shown = isAttachedToWindow() && isShown();
        if (shown && !animator.isStarted()) {
            animator.start();
        } else if (!shown && animator.isStarted()) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = width / 12f;
        float maxRadius = Math.min((width - 2 * gap) / 6f, height / 2f);
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < 3; i++) {
            // Each dot is a third of a cycle behind the previous one and scales between 30% and 100%.
            float t = (phase + i / 3f) % 1f;
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * t));
            float centerX = getPaddingLeft() + maxRadius + i * (2 * maxRadius + gap);
            canvas.drawCircle(centerX, centerY, maxRadius * scale, paint);
        }
    }

    // Reads a colour attribute given by its name, either a colour resource or a literal colour.
    static int readColor(Context context, AttributeSet attrs, String name, int fallback) {
        if (attrs == null) {
            return fallback;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                return resId != 0 ? context.getColor(resId) : attrs.getAttributeIntValue(i, fallback);
            }
        }
        return fallback;
    }
}
