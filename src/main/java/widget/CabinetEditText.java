package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the cabinet and plate part forms. The forms' own keypad types into the focused
 * field only when it is of this class, so the system keyboard is not shown for it.
 */
public class CabinetEditText extends AppCompatEditText {

    public CabinetEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }
}
