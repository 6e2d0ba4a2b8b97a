/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: an R8 lambda group of library AnimatorUpdateListeners - material-intro IntroActivity
 * fake drag (0), InkPageIndicator (1, 2), Material TextInputLayout (3), CollapsingToolbarLayout
 * scrim (4), BottomSheetBehavior shape interpolation (5), MeowBottomNavigation bezier (6),
 * AVLoadingIndicatorView Indicator (default).
 * Why: it reaches the libraries' private/package members (IntroActivity and ViewPager fields,
 * InkPageIndicator fields, TextInputLayout's collapsing text helper, CollapsingToolbarLayout
 * setScrimAlpha, BottomSheetBehavior's shape drawable, MeowBottomNavigation's bezier view);
 * material-intro is not served here. Only the libraries construct it; the app never does.
 */
package app.pager.listeners;

import viewpager.PartViewHolder;

import indicator.IndicatorHolder;

import shape.ShapeDrawable;
import shape.ShapeState;

import bezier.BezierView;
import drawable.IndicatorDrawable;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.heinrichreimersoftware.materialintro.view.InkPageIndicator;

import runtime.Intrinsics;

/**
 * One class serves several animators. The kind passed at construction picks the type that target
 * is cast to and how the animated value is applied, so kind and target must match or the cast
 * throws ClassCastException.
 */
public final class PagerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final  Object target;
    public final int kind;

    public PagerAnimationUpdateListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MotionEvent obtain;
        switch (this.kind) {
            case 0:
                // Fake-drags the pager so that it follows the animated page value
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                CabinetClickListener pager = (CabinetClickListener) this.target;
                int scrollX = pager.viewPager.getScrollX();
                int width = pager.viewPager.getWidth();
                int currentItem = pager.viewPager.getCurrentItem();
                // Before dragging, if the animated page value lies strictly between pages past the
                // current item, the current item jumps without smooth scrolling to the nearest
                // page toward the value. For example, current 1 and value 2.4 set item 2 by floor,
                // and current 3 and value 1.6 set item 2 by ceil. Whole values fail the modulo
                // test and cause no jump.
                if (floatValue > ((float) currentItem) && Math.floor((double) floatValue) != ((double) currentItem) && floatValue % 1.0f != 0.0f) {
                    PartViewHolder floorPager = pager.viewPager;
                    int floor = (int) Math.floor((double) floatValue);
                    floorPager.populatePending = false;
                    floorPager.setCurrentItemInternal(floor, 0, false, false);
                } else if (floatValue < ((float) currentItem) && Math.ceil((double) floatValue) != ((double) currentItem) && floatValue % 1.0f != 0.0f) {
                    PartViewHolder ceilPager = pager.viewPager;
                    int ceil = (int) Math.ceil((double) floatValue);
                    ceilPager.populatePending = false;
                    ceilPager.setCurrentItemInternal(ceil, 0, false, false);
                }
                PartViewHolder dragPager = pager.viewPager;
                // A fake drag starts only once. If one is already running this block is skipped,
                // and if a real drag is in progress the whole update is dropped.
                if (!dragPager.fakeDragging) {
                    if (dragPager.beingDragged) {
                        return;
                    }
                    // Starts the fake drag by hand: scroll state 1, both motion positions reset to
                    // 0, the velocity tracker created or cleared, and a down event at the current
                    // uptime added to it, giving later fake moves a starting point and begin time.
                    dragPager.fakeDragging = true;
                    dragPager.setScrollState(1);
                    dragPager.initialMotionX = 0.0f;
                    dragPager.lastMotionX = 0.0f;
                    VelocityTracker velocityTracker = dragPager.velocityTracker;
                    if (velocityTracker == null) {
                        dragPager.velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 0.0f, 0.0f, 0);
                    dragPager.velocityTracker.addMovement(obtain);
                    obtain.recycle();
                    dragPager.fakeDragBeginTime = uptimeMillis;
                }
                // Drags by the gap between the current scroll and width times the value; for
                // example, width 1000, value 2.4 and scrollX 2000 give 2000 − 2400 = −400.
                pager.viewPager.fakeDragBy(((float) scrollX) - (((float) width) * floatValue));
                return;
            // Cases 1 and 2 read the value as a Float and end with postInvalidateOnAnimation, so
            // the indicator redraws on the next animation frame rather than at once.
            case 1:
                InkPageIndicator inkPageIndicator = (InkPageIndicator) this.target;
                inkPageIndicator.t = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                inkPageIndicator.J.a(inkPageIndicator.t);
                inkPageIndicator.postInvalidateOnAnimation();
                return;
            case 2:
                // The holder pairs an indicator with an index, so each such animator writes only
                // its own slot of the indicator's array; the index must lie inside that array.
                IndicatorHolder holder = (IndicatorHolder) this.target;
                InkPageIndicator inkPageIndicator2 = holder.indicator;
                int index = holder.index;
                inkPageIndicator2.z[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                inkPageIndicator2.postInvalidateOnAnimation();
                return;
            // Cases 3 and 5 also read a Float, while case 4 reads an Integer, so its animator must
            // be built with int values.
            case 3:
                ((TextInputLayout) this.target).B0.p(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 4:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 5:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Does nothing when the sheet has no shape drawable or the value is unchanged;
                // otherwise it marks the drawable dirty before invalidating, so the next draw uses
                // the new interpolation.
                ShapeDrawable shapeDrawable = ((BottomSheetBehavior) this.target).o;
                if (shapeDrawable != null) {
                    ShapeState state = shapeDrawable.state;
                    if (state.interpolation != floatValue2) {
                        state.interpolation = floatValue2;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Ignores the animated value and uses the fraction instead, doubled, so progress
                // runs from 0 to 2 over the animation; a null bezier view ends in a throw rather
                // than being skipped.
                Intrinsics.checkNotNull(valueAnimator, "it");
                float animatedFraction = valueAnimator.getAnimatedFraction();
                BezierView bezierView = ((MeowBottomNavigation) this.target).z;
                if (bezierView != null) {
                    bezierView.setProgress(animatedFraction * 2.0f);
                    return;
                } else {
                    Intrinsics.throwUninitialized("bezierView");
                    throw null;
                }
            // Any other kind, including every value above 6, only invalidates the drawable and
            // ignores the animated value.
            default:
                ((IndicatorDrawable) this.target).invalidateSelf();
                return;
        }
    }
}
