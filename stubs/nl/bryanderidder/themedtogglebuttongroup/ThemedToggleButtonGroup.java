// Stand-in for the unserved library nl.bryanderidder.themedtogglebuttongroup
// (ThemedToggleButtonGroup): a row of ThemedButtons of which one is selected at a time; selecting
// a button, by a click or by selectButton(id), tells the select listener which button it was.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThemedToggleButtonGroup extends LinearLayout {
    private Function1<? super ThemedButton, Unit> selectListener;

    public ThemedToggleButtonGroup(Context context) {
        this(context, null);
    }

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Sets the listener that is given each button when it becomes selected. */
    public void setOnSelectListener(Function1<? super ThemedButton, Unit> listener) {
        selectListener = listener;
    }

    /**
     * Selects the child button with the given view id, deselects the others and tells the select
     * listener. An id that is no ThemedButton of this group changes nothing.
     */
    public void selectButton(int buttonId) {
        ThemedButton selected = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton && child.getId() == buttonId) {
                selected = (ThemedButton) child;
            }
        }
        if (selected == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                child.setSelected(child == selected);
            }
        }
        if (selectListener != null) {
            selectListener.invoke(selected);
        }
    }
}
