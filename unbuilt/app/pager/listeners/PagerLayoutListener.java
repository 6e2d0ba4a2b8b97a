/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: material-intro IntroActivity's one-shot OnLayoutChangeListener (updateViewPositions).
 * Why: needs IntroActivity's non-public updateViewPositions; material-intro is not served here
 * and the app never constructs it.
 */
package app.pager.listeners;

import android.view.View;

/**
 * Layout listener that fires once, then unregisters itself.
 */
public final class PagerLayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public PagerLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ((CabinetClickListener) this.target).updateViewPositions();

                // Removed after the first call so positions are recomputed on a single layout pass
                // only.
                view.removeOnLayoutChangeListener(this);
                return;
            default:
                // Any kind other than 0 throws a NullPointerException.
                throw null;
        }
    }
}
