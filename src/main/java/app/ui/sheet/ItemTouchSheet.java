package app.ui.sheet;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.action.ActionTask;

/**
 * Bottom sheet of a list screen (ProjectPlateActivity's plates, ProjectCabinetActivity's cabinets).
 * Its touchListener goes on the list: a long press on a row hands the row's position to
 * itemCallback, which acts on that row of its list. height is the screen's bottom panel, which the
 * sheet opens to, and topInset the status bar it must stay below (LayoutHeightListener).
 */
public final class ItemTouchSheet extends BottomSheetDialog {
    public ActionTask itemCallback;
    public RecyclerView recycler;
    public int height;
    public int topInset;
    public final RecyclerView.OnItemTouchListener touchListener;
    /** Whether the touch going on was a long press, which the row's own click must not follow. */
    private boolean longPressed;

    public ItemTouchSheet(Context context) {
        super(context);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                View row = recycler.findChildViewUnder(event.getX(), event.getY());
                if (row != null && itemCallback != null) {
                    longPressed = true;
                    itemCallback.onMenuAction(recycler.getChildAdapterPosition(row));
                }
            }
        });
        this.touchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    longPressed = false;
                }
                detector.onTouchEvent(event);
                return longPressed;
            }
        };
    }

    @Override
    public void show() {
        if (this.height > 0) {
            getBehavior().setPeekHeight(this.height);
        }
        getBehavior().setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels - this.topInset);
        super.show();
    }
}
