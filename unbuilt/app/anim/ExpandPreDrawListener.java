// Out of the build: whole-file copy of the OnPreDrawListener inside Material's
// ExpandableBehavior.onLayoutChild. It reads ExpandableBehavior's private currentState, calls its protected
// onExpandedStateChange from outside the class, and reads FloatingActionButton's private expandableWidgetHelper,
// so it can't compile against the real Material jar, which holds the listener.
package app.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import app.expand.ExpandableView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * Pre-draw callback that replays an expanded-state change once layout is done, but only if the
 * behavior's state has not changed since this listener was registered.
 */
public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final ExpandableView target;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View view, int expectedState, ExpandableView target) {
        this.behavior = behavior;
        this.view = view;
        this.expectedState = expectedState;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        View view = this.view;
        // Deregisters itself first, so it runs at most once per registration. Returning false
        // cancels the draw of this one frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // If the state moved on before this frame, the stale change is skipped.
        if (behavior.currentState == this.expectedState) {
            ExpandableView target = this.target;
            behavior.onExpandedStateChange((View) target, view, ((FloatingActionButton) target).expandableWidgetHelper.expanded, false);
        }
        return false;
    }
}
