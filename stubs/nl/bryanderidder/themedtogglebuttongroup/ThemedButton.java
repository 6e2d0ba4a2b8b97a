// Stand-in for the unserved library nl.bryanderidder.themedtogglebuttongroup (ThemedButton): one
// toggle button of a ThemedToggleButtonGroup, a layout holding its label, which comes from
// android:text; a click both runs the app's own click listener and selects the button in its group.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ThemedButton extends RelativeLayout {
    private static final int SELECTED_BACKGROUND = 0xFF3F51B5;
    private static final int UNSELECTED_BACKGROUND = 0xFFEEEEEE;
    private static final int UNSELECTED_TEXT = 0xFF424242;

    private final GradientDrawable background = new GradientDrawable();
    private final TextView label;

    public ThemedButton(Context context) {
        this(context, null);
    }

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(20 * density);
        setBackground(background);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        int padding = (int) (10 * density);
        label.setPadding(2 * padding, padding, 2 * padding, padding);
        // The label is read from android:text here, while the library's ThemedButton takes it from
        // its own toggle_text attribute. The library also takes its selected and unselected
        // colours from attributes; this stub uses the fixed ones above.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(label, params);
        setClickable(true);
        updateColors();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (getParent() instanceof ThemedToggleButtonGroup) {
            ((ThemedToggleButtonGroup) getParent()).selectButton(getId());
            return true;
        }
        return handled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateColors();
    }

    private void updateColors() {
        background.setColor(isSelected() ? SELECTED_BACKGROUND : UNSELECTED_BACKGROUND);
        if (label != null) {
            label.setTextColor(isSelected() ? Color.WHITE : UNSELECTED_TEXT);
        }
    }
}
