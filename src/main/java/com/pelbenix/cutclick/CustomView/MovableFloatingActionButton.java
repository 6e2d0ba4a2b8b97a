package com.pelbenix.cutclick.CustomView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbenix.cutclick.R;

/**
 * Floating button that follows the finger while dragged and, on release, slides to a margin beside
 * the nearest edge pair. A short tap still clicks.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    public CoordinatorLayout.LayoutParams coordinatorLayout;

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN. ACTION_UP compares against them to tell
     * a tap from a drag.
     */
    public float touchStartX;
    public float touchStartY;
    public float viewOffsetX;
    public float viewOffsetY;

    public CoordinatorLayout.LayoutParams getCoordinatorLayout() {
        return this.coordinatorLayout;
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Add the OnTouchListener to the view
        setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Save the initial touch coordinates
                Log.d("MovableFAB", "ACTION_DOWN");
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                // Calculate the offset between the view's top-left corner and the touch position
                viewOffsetX = view.getX() - touchStartX;
                viewOffsetY = view.getY() - touchStartY;

                return true;

            case MotionEvent.ACTION_MOVE:
                // Calculate the new x and y coordinates of the button based on the touch position
                // minus the initial offset between the view's top-left corner and the touch position
                int screenWidth = view.getWidth();
                int screenHeight = view.getHeight();
                View parentView = (View) view.getParent();
                int parentWidth = parentView.getWidth();
                int parentHeight = parentView.getHeight();

                // Clamps the button into 0..(parent size - button size) so it cannot be dragged
                // outside the parent.
                float x = Math.min(parentWidth - screenWidth,            Math.max(0, event.getRawX() + viewOffsetX));
                float y = Math.min(parentHeight - screenHeight,
                        Math.max(0, event.getRawY() + viewOffsetY));

                // Animate the button to the new position
                view.animate()
                        .x(x)
                        .y(y)
                        .setDuration(0)
                        .start();

                return true;

            // Under 10 px of travel on both axes counts as a tap. If performClick handles it, the
            // button keeps its place and does not snap.
            case MotionEvent.ACTION_UP:
                // Get the movement delta
                float deltaX = event.getRawX() - touchStartX;
                float deltaY = event.getRawY() - touchStartY;

                // If the movement delta is small and performClick() returns true, consume the touch event
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10 && performClick()) {
                    return true;
                }

                // Get the parent view
                View parent = (View) view.getParent();

                // Get the view's current position
                float viewX = view.getX();
                float viewY = view.getY();
                // getDimension returns the margin in pixels, matching the pixel coordinates used
                // below.
                float MARGIN = getResources().getDimension(R.dimen.registration_margin);

                // Calculate the distance from the view to the closest edge
                float distanceToTopOrBottom = Math.min(view.getY() - parent.getTop(), parent.getBottom() - view.getY());
                float distanceToLeftOrRight = Math.min(view.getX() - parent.getLeft(), parent.getRight() - view.getX());

                // The button snaps to the closer edge pair: top/bottom when the horizontal edges
                // are farther away, otherwise left/right.
                if (distanceToLeftOrRight > distanceToTopOrBottom) {
                    // The distance to the left or right edge is greater than the distance to the top or bottom edge
                    // so calculate the new position on the top or bottom edge
                    if (view.getY() > parent.getHeight() / 2f) {
                        viewY = Math.min(parent.getBottom() - view.getHeight(), parent.getHeight() - view.getHeight()) - MARGIN;
                    } else {
                        viewY = Math.max(0, parent.getTop()) + MARGIN;
                    }
                    // Keep the view at least a margin away from the parent's left and right edges
                    if (view.getX() + parent.getLeft() < MARGIN) {
                        viewX = parent.getLeft() + MARGIN;
                    }
                    if (parent.getRight() - view.getX() - view.getWidth() < MARGIN) {
                        viewX = parent.getRight() - view.getWidth() - MARGIN;
                    }
                } else {
                    // The distance to the top or bottom edge is greater than or equal to
                    // the distance to the left or right edge, so calculate the new position
                    // on the left or right edge
                    if (view.getX() > parent.getWidth() / 2f) {
                        viewX = Math.max(0, parent.getRight() - view.getWidth()) - MARGIN;
                    } else {
                        viewX = Math.min(parent.getWidth() - view.getWidth(), parent.getLeft()) + MARGIN;
                    }
                    // Keep the view at least a margin away from the parent's top and bottom edges
                    if (view.getY() + parent.getTop() < MARGIN) {
                        viewY = parent.getTop() + MARGIN;
                    }
                    if (parent.getBottom() - view.getY() - view.getHeight() < MARGIN) {
                        viewY = parent.getBottom() - view.getHeight() - MARGIN;
                    }
                }

                // Animate the view to the new position
                view.animate().x(viewX).y(viewY).setDuration(400).start();
                Log.d("MovableFAB", "ACTION_UP");
                return false;

            default:
                // Other actions, such as ACTION_CANCEL, fall through to the FloatingActionButton's
                // own touch handling.
                return onTouchEvent(event);
        }
    }

    public void setCoordinatorLayout(CoordinatorLayout.LayoutParams coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }
}
